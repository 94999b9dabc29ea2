// Stand-in for the SDK runtime's error metadata: typed attributes that an exception carries; not the runtime itself.
package aws.smithy.kotlin.runtime

open class ServiceErrorMetadata {
    val attributes: Attributes = Attributes()

    class Key<T : Any>(val name: String) {
        override fun toString(): String = name
    }

    class Attributes {
        private val values = mutableMapOf<Key<*>, Any>()

        @Suppress("UNCHECKED_CAST")
        operator fun <T : Any> get(key: Key<T>): T? = values[key] as T?

        operator fun <T : Any> set(key: Key<T>, value: T) {
            values[key] = value
        }
    }

    companion object {
        val ErrorType: Key<ServiceException.ErrorType> = Key("ErrorType")
        val ErrorCode: Key<String> = Key("ErrorCode")
        val ErrorMessage: Key<String> = Key("ErrorMessage")
        val ProtocolResponse: Key<Any> = Key("ProtocolResponse")
    }
}
