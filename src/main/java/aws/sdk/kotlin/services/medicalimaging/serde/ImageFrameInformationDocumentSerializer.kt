/*
 * Writes an ImageFrameInformation as a JSON object holding one string field, "imageFrameId", taken
 * from input.imageFrameId; nothing else is written.
 */
package aws.sdk.kotlin.services.medicalimaging.serde

import aws.sdk.kotlin.services.medicalimaging.model.ImageFrameInformation
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeImageFrameInformationDocument(serializer: Serializer, input: ImageFrameInformation) {
    val IMAGEFRAMEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("imageFrameId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(IMAGEFRAMEID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Example: an input with imageFrameId "f1" gives {"imageFrameId":"f1"}.
        field(IMAGEFRAMEID_DESCRIPTOR, input.imageFrameId)
    }
}
