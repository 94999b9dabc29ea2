/*
 * Base type for this service's exceptions; each constructor passes its message and cause straight
 * to AwsServiceException.
 */
package aws.sdk.kotlin.services.medicalimaging.model

import aws.sdk.kotlin.runtime.AwsServiceException

open class MedicalImagingException : AwsServiceException {
    constructor() : super()

    constructor(message: String?) : super(message)

    constructor(message: String?, cause: Throwable?) : super(message, cause)

    constructor(cause: Throwable?) : super(cause)
}
