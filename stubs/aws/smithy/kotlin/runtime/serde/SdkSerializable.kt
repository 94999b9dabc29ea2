// Stand-in for the SDK runtime's serializable value; not the runtime itself.
package aws.smithy.kotlin.runtime.serde

fun interface SdkSerializable {
    fun serialize(serializer: Serializer)
}

fun <T> T.asSdkSerializable(serializeFn: (Serializer, T) -> Unit): SdkSerializable = SdkSerializable { serializeFn(it, this) }
