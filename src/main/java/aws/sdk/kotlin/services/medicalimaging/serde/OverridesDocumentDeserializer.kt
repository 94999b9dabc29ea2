/*
 * Reads one JSON object into an Overrides model. It takes the boolean "forced" key, skips every
 * other key's value, and runs correctErrors on the builder before build().
 */
package aws.sdk.kotlin.services.medicalimaging.serde

import aws.sdk.kotlin.services.medicalimaging.model.Overrides
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeOverridesDocument(deserializer: Deserializer): Overrides {
    val builder = Overrides.Builder()
    val FORCED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("forced"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FORCED_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                FORCED_DESCRIPTOR.index -> builder.forced = deserializeBoolean()
                // findNextFieldIndex returns null once the object has no more keys, and that is
                // the only way out of the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
