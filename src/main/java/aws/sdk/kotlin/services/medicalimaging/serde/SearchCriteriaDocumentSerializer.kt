/*
 * Writes search criteria as a JSON object with an optional "filters" array and an optional "sort"
 * object. Each filter element is serialized by serializeSearchFilterDocument and the sort value by
 * serializeSortDocument. A null property is left out of the output entirely.
 */
package aws.sdk.kotlin.services.medicalimaging.serde

import aws.sdk.kotlin.services.medicalimaging.model.SearchCriteria
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeSearchCriteriaDocument(serializer: Serializer, input: SearchCriteria) {
    val FILTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("filters"))
    val SORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("sort"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FILTERS_DESCRIPTOR)
        field(SORT_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null filters list omits the key, but an empty list still opens the list, loops zero
        // times and writes "filters" as an empty array.
        input.filters?.let {listField(FILTERS_DESCRIPTOR) {
            for (el1 in it) {
                serializeSdkSerializable(el1.asSdkSerializable(::serializeSearchFilterDocument))
            }
        }}
        input.sort?.let {field(SORT_DESCRIPTOR, it, ::serializeSortDocument)}
    }
}
