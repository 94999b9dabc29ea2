/*
 * Writes a Sort as a JSON object, with each enum's string value under "sortField" and "sortOrder",
 * the mirror of deserializeSortDocument.
 */
package aws.sdk.kotlin.services.medicalimaging.serde

import aws.sdk.kotlin.services.medicalimaging.model.Sort
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeSortDocument(serializer: Serializer, input: Sort) {
    val SORTFIELD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("sortField"))
    val SORTORDER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("sortOrder"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SORTFIELD_DESCRIPTOR)
        field(SORTORDER_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Member order carries no meaning in a JSON object, so writing sortOrder before sortField
        // does not change how deserializeSortDocument reads it back.
        field(SORTORDER_DESCRIPTOR, input.sortOrder.value)
        field(SORTFIELD_DESCRIPTOR, input.sortField.value)
    }
}
