// Stand-in for the SDK runtime's HTTP methods; not the runtime itself.
package aws.smithy.kotlin.runtime.http

enum class HttpMethod { GET, POST }
