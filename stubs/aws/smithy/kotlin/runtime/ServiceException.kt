// Stand-in for the SDK runtime's base service exception; not the runtime itself.
package aws.smithy.kotlin.runtime

open class ServiceException : RuntimeException {
    constructor() : super()

    constructor(message: String?) : super(message)

    constructor(message: String?, cause: Throwable?) : super(message, cause)

    constructor(cause: Throwable?) : super(cause)

    /**
     * Whose fault an error is: the caller's (Client) or the service's (Server).
     */
    enum class ErrorType { Client, Server }

    open val sdkErrorMetadata: ServiceErrorMetadata = ServiceErrorMetadata()
}
