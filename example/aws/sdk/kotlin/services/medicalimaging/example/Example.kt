/*
 * Exercises two Medical Imaging operations without a network: each request is built through its
 * DSL, turned into an HTTP request by the operation's serializer and printed, and each operation's
 * deserializer is then given a status, headers and JSON body written inline here. The replies are
 * independent of the printed requests, so changing a request never changes what is parsed. One
 * ExecutionContext is passed to every call, and the last call hands the delete deserializer a 404
 * reply, printing any MedicalImagingException it raises.
 */
package aws.sdk.kotlin.services.medicalimaging.example

import aws.sdk.kotlin.services.medicalimaging.model.DeleteImageSetRequest
import aws.sdk.kotlin.services.medicalimaging.model.DicomJsonMetadataImportConfiguration
import aws.sdk.kotlin.services.medicalimaging.model.DicomMetadataMapping
import aws.sdk.kotlin.services.medicalimaging.model.ImportConfiguration
import aws.sdk.kotlin.services.medicalimaging.model.MedicalImagingException
import aws.sdk.kotlin.services.medicalimaging.model.StartDicomImportJobRequest
import aws.sdk.kotlin.services.medicalimaging.serde.DeleteImageSetOperationDeserializer
import aws.sdk.kotlin.services.medicalimaging.serde.DeleteImageSetOperationSerializer
import aws.sdk.kotlin.services.medicalimaging.serde.StartDICOMImportJobOperationDeserializer
import aws.sdk.kotlin.services.medicalimaging.serde.StartDICOMImportJobOperationSerializer
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Plays a caller of the library: serializes two requests, and hands each operation's deserializer a reply made up
 * here in place of the service's.
 */
fun main() {
    val context = ExecutionContext()

    val startRequest = StartDicomImportJobRequest {
        datastoreId = "datastore-1"
        clientToken = "token-1"
        dataAccessRoleArn = "role/importer"
        inputS3Uri = "bucket://incoming/"
        outputS3Uri = "bucket://results/"
        jobName = "morning import"
        // ImportConfiguration is chosen by variant; this one wraps a
        // DicomJsonMetadataImportConfiguration built with its own DSL.
        importConfiguration = ImportConfiguration.DicomJsonMetadataImportConfiguration(
            DicomJsonMetadataImportConfiguration {
                // The second mapping also sets seriesInstanceUid while the first leaves it unset,
                // so the two mappings differ only in that field.
                dicomMetadataMappings = listOf(
                    DicomMetadataMapping { metadataFilePath = "study1/meta.json"; studyInstanceUid = "1.2.3" },
                    DicomMetadataMapping { metadataFilePath = "study2/meta.json"; studyInstanceUid = "1.2.4"; seriesInstanceUid = "1.2.4.1" },
                )
            },
        )
    }
    // The serializer returns an HttpRequestBuilder, which is only printed and never sent.
    printRequest(StartDICOMImportJobOperationSerializer().serialize(context, startRequest))
    // The status and the JSON bytes reach the deserializer separately; submittedAt is given as a
    // numeric timestamp with a fractional part.
    val started = StartDICOMImportJobOperationDeserializer().deserialize(
        context,
        reply(200),
        """{"datastoreId":"datastore-1","jobId":"job-7","jobStatus":"SUBMITTED","submittedAt":1700000000.5}""".toByteArray(),
    )
    println("started: datastoreId=${started.datastoreId} jobId=${started.jobId} jobStatus=${started.jobStatus} submittedAt=${started.submittedAt}")

    val deleteRequest = DeleteImageSetRequest {
        datastoreId = "datastore-1"
        imageSetId = "image set/9"
    }
    // The imageSetId contains a space, and printRequest shows the encoded path, so the output
    // shows how that id was placed in the URL.
    printRequest(DeleteImageSetOperationSerializer().serialize(context, deleteRequest))
    val deleted = DeleteImageSetOperationDeserializer().deserialize(
        context,
        reply(200),
        """{"datastoreId":"datastore-1","imageSetId":"image set/9","imageSetState":"LOCKED","imageSetWorkflowStatus":"DELETING"}""".toByteArray(),
    )
    println("deleted: imageSetId=${deleted.imageSetId} imageSetState=${deleted.imageSetState} imageSetWorkflowStatus=${deleted.imageSetWorkflowStatus}")

    try {
        // Status 404 with an X-Amzn-Errortype header whose value is an error code followed by a
        // colon and more text; the body carries only a message.
        DeleteImageSetOperationDeserializer().deserialize(
            context,
            reply(404, "X-Amzn-Errortype" to "ResourceNotFoundException:http://internal.example/"),
            """{"message":"image set not found"}""".toByteArray(),
        )
    } catch (e: MedicalImagingException) {
        // The error code is read from the exception's sdkErrorMetadata attributes, not from its
        // class.
        println("error: ${e::class.simpleName} code=${e.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorCode]} message=${e.message}")
    }
}

/**
 * The response has the given status and headers but no body; callers pass the body bytes to
 * deserialize themselves.
 */
private fun reply(status: Int, vararg headers: Pair<String, String>): HttpCall {
    val responseHeaders = Headers()
    headers.forEach { (name, value) -> responseHeaders[name] = value }
    return HttpCall(HttpResponse(HttpStatusCode(status), responseHeaders))
}

private fun printRequest(request: HttpRequestBuilder) {
    // A body that is not HttpBody.Bytes, or has no bytes, prints as "(none)"; bytes are decoded as
    // UTF-8.
    val body = (request.body as? HttpBody.Bytes)?.bytes?.decodeToString() ?: "(none)"
    println("${request.method} ${request.url.path.encoded} Content-Type=${request.headers["Content-Type"] ?: "(none)"}")
    println("  body: $body")
}
