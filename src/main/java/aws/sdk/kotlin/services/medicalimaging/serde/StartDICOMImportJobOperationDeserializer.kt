/*
 * Turns the HTTP response of a StartDICOMImportJob call into either a StartDicomImportJobResponse
 * or a thrown exception. The deserializer class checks the status code first. Any non-success
 * status goes to throwStartDicomImportJobError, which never returns, so body parsing runs only on
 * success. Error handling parses the restJson1 error shape to get a code, picks the matching typed
 * exception deserializer, and attaches error metadata before throwing. A successful body is read
 * field by field into the builder.
 */
package aws.sdk.kotlin.services.medicalimaging.serde

import aws.sdk.kotlin.services.medicalimaging.model.JobStatus
import aws.sdk.kotlin.services.medicalimaging.model.MedicalImagingException
import aws.sdk.kotlin.services.medicalimaging.model.StartDicomImportJobResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

class StartDICOMImportJobOperationDeserializer : HttpDeserializer.NonStreaming<StartDicomImportJobResponse> {

    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StartDicomImportJobResponse {
        // Because the error function returns Nothing, the compiler treats this branch as terminal,
        // so no else branch is needed around the success path.
        if (!call.response.status.isSuccess()) {
            throwStartDicomImportJobError(context, call, payload)
        }
        val builder = StartDicomImportJobResponse.Builder()
        if (payload != null) {
            deserializeStartDICOMImportJobOperationBody(builder, payload)
        }

        return builder.correctErrors()
            .build()
    }
}

internal fun throwStartDicomImportJobError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is wrapped with the bytes already read, and the call is copied around it. This
    // way the typed error deserializers and the metadata step all receive a response carrying this
    // same payload.
    val wrappedResponse = call.response.withPayload(payload)
    val payloadCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw MedicalImagingException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, payloadCall.response, null)
        }
    }
    // The error code selects one of seven typed deserializers, each parsing the same payload. For
    // example, the code "ThrottlingException" produces the throttling exception. An unrecognized
    // code falls back to a generic MedicalImagingException carrying only the parsed message.
    val exception = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, payloadCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, payloadCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, payloadCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, payloadCall, payload)
        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, payloadCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, payloadCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, payloadCall, payload)
        else -> MedicalImagingException(errorDetails.message)
    }

    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeStartDICOMImportJobOperationBody(builder: StartDicomImportJobResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val DATASTOREID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("datastoreId"))
    val JOBID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("jobId"))
    val JOBSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("jobStatus"))
    val SUBMITTEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("submittedAt"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATASTOREID_DESCRIPTOR)
        field(JOBID_DESCRIPTOR)
        field(JOBSTATUS_DESCRIPTOR)
        field(SUBMITTEDAT_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while(true) {
            when (findNextFieldIndex()) {
                DATASTOREID_DESCRIPTOR.index -> builder.datastoreId = deserializeString()
                JOBID_DESCRIPTOR.index -> builder.jobId = deserializeString()
                JOBSTATUS_DESCRIPTOR.index -> builder.jobStatus = JobStatus.fromValue(deserializeString())
                // submittedAt is read in epoch-seconds format, so the JSON value is taken as a
                // count of seconds since the Unix epoch and becomes the matching Instant.
                SUBMITTEDAT_DESCRIPTOR.index -> builder.submittedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                null -> break
                else -> skipValue()
            }
        }
    }
}
