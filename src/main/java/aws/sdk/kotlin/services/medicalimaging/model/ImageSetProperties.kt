/*
 * Describes one version of an image set. imageSetId, imageSetState and versionId are required and
 * checked at build; the other seven fields may stay null. toString, hashCode and equals each walk
 * the same ten fields in declaration order, so a new field takes part in equality only if it is
 * added to all three. correctErrors fills only the three required fields, letting build succeed on
 * a builder that lacks them.
 */
package aws.sdk.kotlin.services.medicalimaging.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ImageSetProperties private constructor(builder: Builder) {
    public val createdAt: aws.smithy.kotlin.runtime.time.Instant? = builder.createdAt
    public val deletedAt: aws.smithy.kotlin.runtime.time.Instant? = builder.deletedAt
    public val imageSetId: kotlin.String = requireNotNull(builder.imageSetId) { "A non-null value must be provided for imageSetId" }
    public val imageSetState: aws.sdk.kotlin.services.medicalimaging.model.ImageSetState = requireNotNull(builder.imageSetState) { "A non-null value must be provided for imageSetState" }
    /**
     * Optional here, unlike in DeleteImageSetResponse, where the workflow status is required.
     */
    public val imageSetWorkflowStatus: aws.sdk.kotlin.services.medicalimaging.model.ImageSetWorkflowStatus? = builder.imageSetWorkflowStatus
    public val isPrimary: kotlin.Boolean? = builder.isPrimary
    public val message: kotlin.String? = builder.message
    public val overrides: aws.sdk.kotlin.services.medicalimaging.model.Overrides? = builder.overrides
    public val updatedAt: aws.smithy.kotlin.runtime.time.Instant? = builder.updatedAt
    public val versionId: kotlin.String = requireNotNull(builder.versionId) { "A non-null value must be provided for versionId" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.medicalimaging.model.ImageSetProperties = Builder().apply(block).build()
    }

    /**
     * The output includes every field, message included.
     */
    override fun toString(): kotlin.String = buildString {
        append("ImageSetProperties(")
        append("createdAt=$createdAt,")
        append("deletedAt=$deletedAt,")
        append("imageSetId=$imageSetId,")
        append("imageSetState=$imageSetState,")
        append("imageSetWorkflowStatus=$imageSetWorkflowStatus,")
        append("isPrimary=$isPrimary,")
        append("message=$message,")
        append("overrides=$overrides,")
        append("updatedAt=$updatedAt,")
        append("versionId=$versionId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Each step multiplies by 31 and adds the next field's hash, counting null as 0; with
        // createdAt and deletedAt both null the result is still 0 after two steps, so after the
        // third it equals imageSetId.hashCode().
        var result = createdAt?.hashCode() ?: 0
        result = 31 * result + (deletedAt?.hashCode() ?: 0)
        result = 31 * result + (imageSetId.hashCode())
        result = 31 * result + (imageSetState.hashCode())
        result = 31 * result + (imageSetWorkflowStatus?.hashCode() ?: 0)
        result = 31 * result + (isPrimary?.hashCode() ?: 0)
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (overrides?.hashCode() ?: 0)
        result = 31 * result + (updatedAt?.hashCode() ?: 0)
        result = 31 * result + (versionId.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Comparing exact classes rejects null and any object of another type.
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.medicalimaging.model.ImageSetProperties

        // Fields are compared with ==, so Instant, the enums and overrides use their own equals; a
        // SdkUnknown state equals another with the same value string because it is a data class.
        if (createdAt != other.createdAt) return false
        if (deletedAt != other.deletedAt) return false
        if (imageSetId != other.imageSetId) return false
        if (imageSetState != other.imageSetState) return false
        if (imageSetWorkflowStatus != other.imageSetWorkflowStatus) return false
        if (isPrimary != other.isPrimary) return false
        if (message != other.message) return false
        if (overrides != other.overrides) return false
        if (updatedAt != other.updatedAt) return false
        if (versionId != other.versionId) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var createdAt: aws.smithy.kotlin.runtime.time.Instant? = null
        public var deletedAt: aws.smithy.kotlin.runtime.time.Instant? = null
        public var imageSetId: kotlin.String? = null
        public var imageSetState: aws.sdk.kotlin.services.medicalimaging.model.ImageSetState? = null
        public var imageSetWorkflowStatus: aws.sdk.kotlin.services.medicalimaging.model.ImageSetWorkflowStatus? = null
        public var isPrimary: kotlin.Boolean? = null
        public var message: kotlin.String? = null
        public var overrides: aws.sdk.kotlin.services.medicalimaging.model.Overrides? = null
        public var updatedAt: aws.smithy.kotlin.runtime.time.Instant? = null
        public var versionId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.medicalimaging.model.ImageSetProperties = aws.sdk.kotlin.services.medicalimaging.model.ImageSetProperties(this)

        /**
         * Null ids become "" and a null state becomes SdkUnknown("no value provided"); the
         * optional fields are left null.
         */
        internal fun correctErrors(): Builder {
            if (imageSetId == null) imageSetId = ""
            if (imageSetState == null) imageSetState = ImageSetState.SdkUnknown("no value provided")
            if (versionId == null) versionId = ""
            return this
        }
    }
}
