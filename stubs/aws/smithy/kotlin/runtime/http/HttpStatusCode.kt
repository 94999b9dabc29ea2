// Stand-in for the SDK runtime's HTTP status; not the runtime itself.
package aws.smithy.kotlin.runtime.http

data class HttpStatusCode(val value: Int)

fun HttpStatusCode.isSuccess(): Boolean = value in 200..299
