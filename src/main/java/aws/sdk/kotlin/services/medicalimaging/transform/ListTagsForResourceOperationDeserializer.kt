/*
 * Turns a ListTagsForResource HTTP call into a response. A non-success status is routed to
 * throwListTagsForResourceError. Otherwise the body is read, parsed into a builder, and built.
 */
package aws.sdk.kotlin.services.medicalimaging.transform

import aws.sdk.kotlin.services.medicalimaging.model.ListTagsForResourceResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListTagsForResourceOperationDeserializer : HttpDeserialize<ListTagsForResourceResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): ListTagsForResourceResponse {
        if (!call.response.status.isSuccess()) {
            throwListTagsForResourceError(context, call)
        }

        val builder = ListTagsForResourceResponse.Builder()
        // An absent body skips parsing and leaves the builder's defaults in place.
        call.response.body.readAll()?.let { deserializeListTagsForResourceOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
