/*
 * Turns a failed or successful ListImageSetVersions HTTP call into either a thrown typed exception
 * or a filled response builder. On the error path the body is buffered once and then parsed as a
 * restJson1 error. The error code picks which exception deserializer rereads that buffered body.
 * On the success path the JSON object's imageSetPropertiesList and nextToken keys are copied onto
 * the builder, and any other keys are ignored.
 */
package aws.sdk.kotlin.services.medicalimaging.transform

import aws.sdk.kotlin.services.medicalimaging.model.ImageSetProperties
import aws.sdk.kotlin.services.medicalimaging.model.ListImageSetVersionsResponse
import aws.sdk.kotlin.services.medicalimaging.model.MedicalImagingException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal suspend fun throwListImageSetVersionsError(context: ExecutionContext, call: HttpCall): Nothing {
    // The stream is consumed here, so the bytes are attached to a copied call; the typed
    // deserializers below read that copy, not the drained original.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If headers and body yield no error details, a generic exception is thrown with the parse
    // failure as cause and metadata but no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw MedicalImagingException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }

    // A code outside these six, for example "SomethingElse", falls back to the base exception
    // carrying the parsed message.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall)
        else -> MedicalImagingException(errorDetails.message)
    }

    // Metadata, including the parsed details, is set on whichever exception was chosen before it
    // is thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex

}

internal fun deserializeListImageSetVersionsOperationBody(builder: ListImageSetVersionsResponse.Builder, payload: ByteArray) {
    val reader = JsonDeserializer(payload)
    // Descriptors are rebuilt on every call, and their indexes come from the order of the field
    // calls below.
    val FIELD_IMAGE_SET_PROPERTIES_LIST = SdkFieldDescriptor(SerialKind.List, JsonSerialName("imageSetPropertiesList"))
    val FIELD_NEXT_TOKEN = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val descriptor = SdkObjectDescriptor.build {
        field(FIELD_IMAGE_SET_PROPERTIES_LIST)
        field(FIELD_NEXT_TOKEN)
    }

    reader.deserializeStruct(descriptor) {
        loop@while (true) {
            // A null index means the object has ended; unknown keys are skipped so extra fields do
            // not break parsing.
            when (findNextFieldIndex()) {
                FIELD_IMAGE_SET_PROPERTIES_LIST.index -> {
                    val col0 = mutableListOf<ImageSetProperties>()
                    reader.deserializeList(FIELD_IMAGE_SET_PROPERTIES_LIST) {
                        while (hasNextElement()) {
                            // JSON nulls are consumed but not kept, so [a, null, b] yields two
                            // elements.
                            if (nextHasValue()) {
                                val el0 = deserializeImageSetPropertiesDocument(reader)
                                col0.add(el0)
                            } else {
                                deserializeNull()
                            }
                        }
                    }
                    // The list is assigned even when the array is empty, so [] gives an empty list
                    // instead of leaving the property unset.
                    builder.imageSetPropertiesList = col0
                }
                FIELD_NEXT_TOKEN.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
