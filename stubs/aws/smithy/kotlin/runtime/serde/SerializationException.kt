// Stand-in for the SDK runtime's serialization error; not the runtime itself.
package aws.smithy.kotlin.runtime.serde

class SerializationException(message: String?) : RuntimeException(message)
