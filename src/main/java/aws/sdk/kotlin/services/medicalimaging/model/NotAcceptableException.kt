/*
 * Client error that carries only a message. The builder's message goes to the base exception, and
 * init tags the error metadata as a Client error. equals, hashCode and toString all depend on that
 * message alone. Instances come from the companion invoke or from copy, and both fill a Builder
 * and call build.
 */
package aws.sdk.kotlin.services.medicalimaging.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * Client error raised when the request cannot be served in an acceptable form.
 */
class NotAcceptableException private constructor(builder: Builder) : MedicalImagingException(builder.message) {
    init {
        // Runs on every construction, so each instance, copies included, is classified as a client
        // error.
        this.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): NotAcceptableException = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("NotAcceptableException(")
        append("message=${this@NotAcceptableException.message}")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null message hashes to 0, which agrees with equals treating two null messages as
        // equal.
        var result = message?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as NotAcceptableException

        if (message != other.message) return false

        return true
    }

    /**
     * Create a new instance from a builder pre-populated with values from this instance.
     */
    inline fun copy(block: Builder.() -> kotlin.Unit = {}): NotAcceptableException = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: NotAcceptableException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): NotAcceptableException = NotAcceptableException(this)

        internal fun correctErrors(): Builder {
            // A null message becomes "", unlike build, which accepts null.
            if (message == null) message = ""
            return this
        }
    }
}
