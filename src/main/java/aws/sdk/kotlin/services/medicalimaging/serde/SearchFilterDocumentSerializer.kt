/*
 * Writes a SearchFilter as a JSON object. Each entry of values goes through
 * serializeSearchByAttributeValueDocument as one element of the "values" array. The operator enum
 * is written as its wire string under "operator".
 */
package aws.sdk.kotlin.services.medicalimaging.serde

import aws.sdk.kotlin.services.medicalimaging.model.SearchFilter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeSearchFilterDocument(serializer: Serializer, input: SearchFilter) {
    val OPERATOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("operator"))
    val VALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("values"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(OPERATOR_DESCRIPTOR)
        field(VALUES_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Values are written before operator, so the emitted JSON has "values" first, which is the
        // order the request tests compare against.
        listField(VALUES_DESCRIPTOR) {
            for (el0 in input.values) {
                serializeSdkSerializable(el0.asSdkSerializable(::serializeSearchByAttributeValueDocument))
            }
        }
        field(OPERATOR_DESCRIPTOR, input.operator.value)
    }
}
