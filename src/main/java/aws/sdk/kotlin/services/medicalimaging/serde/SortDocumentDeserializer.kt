/*
 * Reads a Sort object from a JSON deserializer by matching the "sortField" and "sortOrder" keys to
 * descriptors. Each string is mapped through its enum's fromValue, and any other keys are ignored.
 * The builder then passes through correctErrors before build.
 */
package aws.sdk.kotlin.services.medicalimaging.serde

import aws.sdk.kotlin.services.medicalimaging.model.Sort
import aws.sdk.kotlin.services.medicalimaging.model.SortField
import aws.sdk.kotlin.services.medicalimaging.model.SortOrder
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeSortDocument(deserializer: Deserializer): Sort {
    val builder = Sort.Builder()
    val SORTFIELD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("sortField"))
    val SORTORDER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("sortOrder"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SORTFIELD_DESCRIPTOR)
        field(SORTORDER_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
       while(true) {
           when (findNextFieldIndex()) {
               SORTFIELD_DESCRIPTOR.index -> builder.sortField = SortField.fromValue(deserializeString())
               SORTORDER_DESCRIPTOR.index -> builder.sortOrder = SortOrder.fromValue(deserializeString())
               // The bare break leaves the while loop, because when is not itself a loop. Null
               // from findNextFieldIndex marks the end of the object, so a key that never appears
               // just leaves its builder field untouched.
               null -> break
               else -> skipValue()
           }
       }
    }

    return builder.correctErrors()
        .build()
}
