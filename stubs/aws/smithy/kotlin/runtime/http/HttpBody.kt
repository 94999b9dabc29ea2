// Stand-in for the SDK runtime's HTTP body; not the runtime itself.
package aws.smithy.kotlin.runtime.http

sealed class HttpBody {
    object Empty : HttpBody()

    class Bytes(val bytes: ByteArray) : HttpBody()

    companion object {
        fun fromBytes(bytes: ByteArray): HttpBody = if (bytes.isEmpty()) Empty else Bytes(bytes)
    }
}
