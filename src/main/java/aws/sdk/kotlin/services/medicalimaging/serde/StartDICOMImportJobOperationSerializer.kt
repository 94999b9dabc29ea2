package aws.sdk.kotlin.services.medicalimaging.serde

import aws.sdk.kotlin.services.medicalimaging.model.StartDicomImportJobRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class StartDICOMImportJobOperationSerializer : HttpSerializer.NonStreaming<StartDicomImportJobRequest> {

    override fun serialize(context: ExecutionContext, input: StartDicomImportJobRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        builder.url {
            // datastoreId fills a path label, so null fails with IllegalArgumentException before
            // the body is serialized.
            require(input.datastoreId != null) { "datastoreId is bound to the URI and must not be null" }
            path.encodedSegments {
                // Segments are added already encoded, giving
                // /startDICOMImportJob/datastore/{datastoreId}.
                add(PercentEncoding.Path.encode("startDICOMImportJob"))
                add(PercentEncoding.Path.encode("datastore"))
                // Label encoding also escapes '/', so the id stays a single path segment.
                add(PercentEncoding.SmithyLabel.encode(input.datastoreId))
            }
        }

        val payload = serializeStartDICOMImportJobOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing keeps any Content-Type already present; an empty body gets no Content-Type.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/json")

        return builder
    }
}
