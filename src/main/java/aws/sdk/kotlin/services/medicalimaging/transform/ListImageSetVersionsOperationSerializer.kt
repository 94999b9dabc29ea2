/*
 * Builds the POST request for listing an image set's versions, putting both identifiers into the
 * path and paging options into the query string. No body is set.
 */
package aws.sdk.kotlin.services.medicalimaging.transform

import aws.sdk.kotlin.services.medicalimaging.model.ListImageSetVersionsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.net.parameters
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListImageSetVersionsOperationSerializer : HttpSerialize<ListImageSetVersionsRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ListImageSetVersionsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // Each identifier is label-encoded, so reserved characters cannot add or split path
            // segments.
            path = "/datastore/${input.datastoreId.toString().encodeLabel()}/imageSet/${input.imageSetId.toString().encodeLabel()}/listImageSetVersions"
            parameters {
                // Null options are left out entirely. A maxResults of 50 becomes maxResults=50.
                input.maxResults?.let { append("maxResults", it.toString()) }
                input.nextToken?.let { append("nextToken", it) }
            }
        }
        return builder
    }
}
