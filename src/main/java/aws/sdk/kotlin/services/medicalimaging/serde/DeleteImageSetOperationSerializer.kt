/*
 * Builds the HTTP request for DeleteImageSet as a POST with no body. Both identifiers go into the
 * URL path. With datastoreId "d1" and imageSetId "i1", the path becomes
 * /datastore/d1/imageSet/i1/deleteImageSet.
 */
package aws.sdk.kotlin.services.medicalimaging.serde

import aws.sdk.kotlin.services.medicalimaging.model.DeleteImageSetRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class DeleteImageSetOperationSerializer : HttpSerializer.NonStreaming<DeleteImageSetRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteImageSetRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // Both ids are checked before any segment is added, so a null id throws
            // IllegalArgumentException and no path is built.
            requireNotNull(input.datastoreId) { "datastoreId is bound to the URI and must not be null" }
            requireNotNull(input.imageSetId) { "imageSetId is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("datastore"))
                // Fixed words use Path encoding, while caller-supplied ids use SmithyLabel
                // encoding, which keeps each id inside its own segment.
                add(PercentEncoding.SmithyLabel.encode(input.datastoreId))
                add(PercentEncoding.Path.encode("imageSet"))
                add(PercentEncoding.SmithyLabel.encode(input.imageSetId))
                add(PercentEncoding.Path.encode("deleteImageSet"))
            }
        }
        return builder
    }
}
