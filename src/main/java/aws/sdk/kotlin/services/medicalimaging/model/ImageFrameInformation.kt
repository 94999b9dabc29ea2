/*
 * Wraps a single required image frame id; with no correctErrors, a builder left without
 * imageFrameId makes build throw IllegalArgumentException naming that field.
 */
package aws.sdk.kotlin.services.medicalimaging.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ImageFrameInformation private constructor(builder: Builder) {
    public val imageFrameId: kotlin.String = requireNotNull(builder.imageFrameId) { "A non-null value must be provided for imageFrameId" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.medicalimaging.model.ImageFrameInformation = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var imageFrameId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.medicalimaging.model.ImageFrameInformation = aws.sdk.kotlin.services.medicalimaging.model.ImageFrameInformation(this)
    }
}
