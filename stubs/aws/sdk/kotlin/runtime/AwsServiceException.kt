// Stand-in for the SDK runtime's base exception of the service clients; not the runtime itself.
package aws.sdk.kotlin.runtime

import aws.smithy.kotlin.runtime.ServiceException

open class AwsServiceException : ServiceException {
    constructor() : super()

    constructor(message: String?) : super(message)

    constructor(message: String?, cause: Throwable?) : super(message, cause)

    constructor(cause: Throwable?) : super(cause)
}
