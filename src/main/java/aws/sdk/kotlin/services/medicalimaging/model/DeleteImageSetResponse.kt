/*
 * Holds the result of deleting an image set, with all four fields required: building throws
 * IllegalArgumentException for the first field that is still null. Calling correctErrors before
 * build fills those gaps so construction succeeds.
 */
package aws.sdk.kotlin.services.medicalimaging.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteImageSetResponse private constructor(builder: Builder) {
    /**
     * Initializers run top to bottom, so with every field null the exception message names
     * datastoreId.
     */
    public val datastoreId: kotlin.String = requireNotNull(builder.datastoreId) { "A non-null value must be provided for datastoreId" }
    public val imageSetId: kotlin.String = requireNotNull(builder.imageSetId) { "A non-null value must be provided for imageSetId" }
    public val imageSetState: aws.sdk.kotlin.services.medicalimaging.model.ImageSetState = requireNotNull(builder.imageSetState) { "A non-null value must be provided for imageSetState" }
    public val imageSetWorkflowStatus: aws.sdk.kotlin.services.medicalimaging.model.ImageSetWorkflowStatus = requireNotNull(builder.imageSetWorkflowStatus) { "A non-null value must be provided for imageSetWorkflowStatus" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.medicalimaging.model.DeleteImageSetResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var datastoreId: kotlin.String? = null
        public var imageSetId: kotlin.String? = null
        public var imageSetState: aws.sdk.kotlin.services.medicalimaging.model.ImageSetState? = null
        public var imageSetWorkflowStatus: aws.sdk.kotlin.services.medicalimaging.model.ImageSetWorkflowStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.medicalimaging.model.DeleteImageSetResponse = aws.sdk.kotlin.services.medicalimaging.model.DeleteImageSetResponse(this)

        /**
         * Null ids become "" and null enums become SdkUnknown("no value provided"); fields already
         * set are left alone, and the same builder is returned for chaining into build.
         */
        internal fun correctErrors(): Builder {
            if (datastoreId == null) datastoreId = ""
            if (imageSetId == null) imageSetId = ""
            if (imageSetState == null) imageSetState = ImageSetState.SdkUnknown("no value provided")
            if (imageSetWorkflowStatus == null) imageSetWorkflowStatus = ImageSetWorkflowStatus.SdkUnknown("no value provided")
            return this
        }
    }
}
