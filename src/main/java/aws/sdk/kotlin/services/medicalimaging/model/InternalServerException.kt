/*
 * Models an unexpected server-side failure of the medical imaging service as an exception whose
 * only field is its message. Instances are made by passing a lambda to the companion invoke, which
 * fills a Builder and calls build(). copy() seeds a Builder with the current message before
 * applying its block.
 */
package aws.sdk.kotlin.services.medicalimaging.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * An unexpected error occurred during processing of the request.
 */
public class InternalServerException private constructor(builder: Builder) : MedicalImagingException(builder.message) {
    init {
        // Runs at every construction, so every instance carries the server error type in its error
        // metadata.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Server
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): InternalServerException = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("InternalServerException(")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): Int {
        // Equality and hashing look only at message, so two instances with equal messages compare
        // equal whatever else differs.
        var result = message.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as InternalServerException

        if (message != other.message) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): InternalServerException = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: InternalServerException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): InternalServerException = InternalServerException(this)

        internal fun correctErrors(): Builder {
            // Replaces a missing message with an empty string and leaves a set one untouched.
            if (message == null) message = ""
            return this
        }
    }
}
