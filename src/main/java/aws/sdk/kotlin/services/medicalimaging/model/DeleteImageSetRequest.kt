/*
 * Holds the two identifiers for deleting an image set; both stay nullable and build performs no
 * checks, so a missing id is not caught here.
 */
package aws.sdk.kotlin.services.medicalimaging.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteImageSetRequest private constructor(builder: Builder) {
    public val datastoreId: kotlin.String? = builder.datastoreId
    public val imageSetId: kotlin.String? = builder.imageSetId

    public companion object {
        /**
         * Applies the block to a fresh Builder, then builds from it.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.medicalimaging.model.DeleteImageSetRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var datastoreId: kotlin.String? = null
        public var imageSetId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.medicalimaging.model.DeleteImageSetRequest = aws.sdk.kotlin.services.medicalimaging.model.DeleteImageSetRequest(this)
    }
}
