/*
 * Builds the HTTP request for StartDICOMImportJob: a POST to
 * startDICOMImportJob/datastore/{datastoreId} with a JSON body holding the other request members.
 * The serializer class sets the method and URL first. It then calls the body function, which
 * writes a JSON object and returns its bytes. Content-Type is set to application/json only if the
 * resulting body is not empty, and only when no value is already present.
 */
package aws.sdk.kotlin.services.medicalimaging.serde

import aws.sdk.kotlin.services.medicalimaging.model.StartDicomImportJobRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class StartDICOMImportJobOperationSerializer : HttpSerializer.NonStreaming<StartDicomImportJobRequest> {

    override fun serialize(context: ExecutionContext, input: StartDicomImportJobRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        builder.url {
            // datastoreId is part of the path, so a null value fails here with
            // IllegalArgumentException before any body is built.
            require(input.datastoreId != null) { "datastoreId is bound to the URI and must not be null" }
            path.encodedSegments {
                // The two literal segments use path encoding, and the datastoreId label uses label
                // encoding. Each segment is encoded on its own before it is added to the list of
                // encoded segments.
                add(PercentEncoding.Path.encode("startDICOMImportJob"))
                add(PercentEncoding.Path.encode("datastore"))
                add(PercentEncoding.SmithyLabel.encode(input.datastoreId))
            }
        }

        val payload = serializeStartDICOMImportJobOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/json")

        return builder
    }
}

internal fun serializeStartDICOMImportJobOperationBody(context: ExecutionContext, input: StartDicomImportJobRequest): ByteArray {
    val serializer = JsonSerializer()
    val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clientToken"))
    val DATAACCESSROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("dataAccessRoleArn"))
    val IMPORTCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("importConfiguration"))
    val INPUTOWNERACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("inputOwnerAccountId"))
    val INPUTS3URI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("inputS3Uri"))
    val JOBNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("jobName"))
    val OUTPUTS3URI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("outputS3Uri"))
    // datastoreId has no descriptor here, because it travels only in the URL.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLIENTTOKEN_DESCRIPTOR)
        field(DATAACCESSROLEARN_DESCRIPTOR)
        field(IMPORTCONFIGURATION_DESCRIPTOR)
        field(INPUTOWNERACCOUNTID_DESCRIPTOR)
        field(INPUTS3URI_DESCRIPTOR)
        field(JOBNAME_DESCRIPTOR)
        field(OUTPUTS3URI_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // clientToken, dataAccessRoleArn, inputS3Uri and outputS3Uri are passed straight to field.
        // importConfiguration, inputOwnerAccountId and jobName are written only when non-null,
        // through let. importConfiguration is nested as an object via
        // serializeImportConfigurationDocument.
        field(CLIENTTOKEN_DESCRIPTOR, input.clientToken)
        field(DATAACCESSROLEARN_DESCRIPTOR, input.dataAccessRoleArn)
        input.importConfiguration?.let { field(IMPORTCONFIGURATION_DESCRIPTOR, it, ::serializeImportConfigurationDocument) }
        input.inputOwnerAccountId?.let { field(INPUTOWNERACCOUNTID_DESCRIPTOR, it) }
        field(INPUTS3URI_DESCRIPTOR, input.inputS3Uri)
        input.jobName?.let { field(JOBNAME_DESCRIPTOR, it) }
        field(OUTPUTS3URI_DESCRIPTOR, input.outputS3Uri)
    }
    return serializer.toByteArray()
}
