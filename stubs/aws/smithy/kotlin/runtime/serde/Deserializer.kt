// Stand-in for the SDK runtime's deserializer: the calls that this library's readers make; not the runtime itself.
package aws.smithy.kotlin.runtime.serde

import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat

interface Deserializer {
    fun beginStruct(descriptor: SdkObjectDescriptor)
    fun beginList(descriptor: SdkFieldDescriptor)

    /**
     * The index of the next field's descriptor, an index that no descriptor has for an unknown key, or null at the
     * object's end.
     */
    fun findNextFieldIndex(): Int?
    fun skipValue()
    fun deserializeString(): String
    fun deserializeInt(): Int
    fun deserializeBoolean(): Boolean
    fun deserializeInstant(format: TimestampFormat): Instant
    fun deserializeNull(): Nothing?

    /**
     * False, having read the list's end, when the list holds no more elements.
     */
    fun hasNextElement(): Boolean
    fun nextHasValue(): Boolean
}

inline fun <T> Deserializer.deserializeStruct(descriptor: SdkObjectDescriptor, block: Deserializer.() -> T): T {
    beginStruct(descriptor)
    return block()
}

inline fun <T> Deserializer.deserializeList(descriptor: SdkFieldDescriptor, block: Deserializer.() -> T): T {
    beginList(descriptor)
    return block()
}
