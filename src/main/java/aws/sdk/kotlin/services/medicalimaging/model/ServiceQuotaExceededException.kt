/*
 * Exception reporting that a request went past a service quota. The message from its builder goes
 * to MedicalImagingException, and the init block marks the error metadata as a client error.
 */
package aws.sdk.kotlin.services.medicalimaging.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * The request caused a service quota to be exceeded.
 */
public class ServiceQuotaExceededException private constructor(builder: Builder) : MedicalImagingException(builder.message) {
    init {
        // Set at every construction, so callers reading ErrorType from sdkErrorMetadata see
        // Client.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ServiceQuotaExceededException = ServiceQuotaExceededException(this)
    }
}
