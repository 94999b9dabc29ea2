/*
 * Turns the HTTP response of a DeleteImageSet call into either a DeleteImageSetResponse or a
 * thrown exception. The status is checked first, and the error branch returns Nothing, so the body
 * parser only ever runs on success. On failure, the error code is read from the headers and
 * payload, matched to a specific exception deserializer or a generic MedicalImagingException,
 * given error metadata, and thrown. On success, the JSON body is read field by field into a
 * response builder.
 */
package aws.sdk.kotlin.services.medicalimaging.serde

import aws.sdk.kotlin.services.medicalimaging.model.DeleteImageSetResponse
import aws.sdk.kotlin.services.medicalimaging.model.ImageSetState
import aws.sdk.kotlin.services.medicalimaging.model.ImageSetWorkflowStatus
import aws.sdk.kotlin.services.medicalimaging.model.MedicalImagingException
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

internal class DeleteImageSetOperationDeserializer : HttpDeserializer.NonStreaming<DeleteImageSetResponse> {

    /**
     * A null payload skips body parsing, so the response is built with no fields set.
     */
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteImageSetResponse {
        // No else branch is needed because throwDeleteImageSetError never returns normally.
        if (!call.response.status.isSuccess()) {
            throwDeleteImageSetError(context, call, payload)
        }
        val builder = DeleteImageSetResponse.Builder()
        if (payload != null) {
            deserializeDeleteImageSetOperationBody(builder, payload)
        }

        // correctErrors runs on every success path, including an empty body, before the response
        // is built.
        return builder.correctErrors()
            .build()
    }
}

internal fun throwDeleteImageSetError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?
): Nothing {
    // The payload has already been read, so it is attached to a new response and call. The chosen
    // exception deserializer and the error metadata then see the same bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error body or headers cannot be parsed, the caller gets a MedicalImagingException
    // wrapping the cause, with metadata set but no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw MedicalImagingException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // The code is matched exactly, so "ThrottlingException" selects
    // ThrottlingExceptionDeserializer. Any code not listed, including null, falls back to a
    // generic exception carrying the parsed message.
    val e = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer()
            .deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer()
            .deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer()
            .deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer()
            .deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer()
            .deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer()
            .deserialize(context, wrappedCall, payload)
        else -> MedicalImagingException(errorDetails.message)
    }

    // Metadata is attached to whichever exception was chosen, using the wrapped response and the
    // parsed error details.
    setAseErrorMetadata(e, wrappedResponse, errorDetails)

    throw e
}

/**
 * findNextFieldIndex gives the index of the next known key and null at the end of the object.
 * Unknown keys are skipped. For {"imageSetId":"x","extra":1}, only imageSetId is set, extra is
 * skipped, and the other builder fields stay unset.
 */
internal fun deserializeDeleteImageSetOperationBody(builder: DeleteImageSetResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    val DATASTOREID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("datastoreId"))
    val IMAGESETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("imageSetId"))
    val IMAGESETSTATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("imageSetState"))
    val IMAGESETWORKFLOWSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("imageSetWorkflowStatus"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATASTOREID_DESCRIPTOR)
        field(IMAGESETID_DESCRIPTOR)
        field(IMAGESETSTATE_DESCRIPTOR)
        field(IMAGESETWORKFLOWSTATUS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                DATASTOREID_DESCRIPTOR.index -> builder.datastoreId = deserializeString()
                IMAGESETID_DESCRIPTOR.index -> builder.imageSetId = deserializeString()
                // The enum arrives as a JSON string and is converted with ImageSetState.fromValue
                // before being stored.
                IMAGESETSTATE_DESCRIPTOR.index -> builder.imageSetState = deserializeString().let { ImageSetState.fromValue(it) }
                IMAGESETWORKFLOWSTATUS_DESCRIPTOR.index -> builder.imageSetWorkflowStatus = deserializeString().let { ImageSetWorkflowStatus.fromValue(it) }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
