// Stand-in for the SDK runtime's HTTP exchange: the response that a caller received; not the runtime itself.
package aws.smithy.kotlin.runtime.http

import aws.smithy.kotlin.runtime.http.response.HttpResponse

data class HttpCall(val response: HttpResponse)
