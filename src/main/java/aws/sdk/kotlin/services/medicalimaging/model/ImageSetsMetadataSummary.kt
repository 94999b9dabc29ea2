/*
 * Summarizes one image set's metadata; only imageSetId is required, and correctErrors turns a
 * missing one into "" so build succeeds even when it was never set.
 */
package aws.sdk.kotlin.services.medicalimaging.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * There is no equals or hashCode override, so instances compare by identity, unlike
 * ImageSetProperties.
 */
public class ImageSetsMetadataSummary private constructor(builder: Builder) {
    public val createdAt: aws.smithy.kotlin.runtime.time.Instant? = builder.createdAt
    /**
     * A nested DicomTags whose own fields are all optional.
     */
    public val dicomTags: aws.sdk.kotlin.services.medicalimaging.model.DicomTags? = builder.dicomTags
    public val imageSetId: kotlin.String = requireNotNull(builder.imageSetId) { "A non-null value must be provided for imageSetId" }
    public val isPrimary: kotlin.Boolean? = builder.isPrimary
    public val lastAccessedAt: aws.smithy.kotlin.runtime.time.Instant? = builder.lastAccessedAt
    public val storageTier: aws.sdk.kotlin.services.medicalimaging.model.StorageTier? = builder.storageTier
    public val updatedAt: aws.smithy.kotlin.runtime.time.Instant? = builder.updatedAt
    /**
     * A nullable Int, so an absent version is null rather than zero.
     */
    public val version: kotlin.Int? = builder.version

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.medicalimaging.model.ImageSetsMetadataSummary = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var createdAt: aws.smithy.kotlin.runtime.time.Instant? = null
        public var dicomTags: aws.sdk.kotlin.services.medicalimaging.model.DicomTags? = null
        public var imageSetId: kotlin.String? = null
        public var isPrimary: kotlin.Boolean? = null
        public var lastAccessedAt: aws.smithy.kotlin.runtime.time.Instant? = null
        public var storageTier: aws.sdk.kotlin.services.medicalimaging.model.StorageTier? = null
        public var updatedAt: aws.smithy.kotlin.runtime.time.Instant? = null
        public var version: kotlin.Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.medicalimaging.model.ImageSetsMetadataSummary = aws.sdk.kotlin.services.medicalimaging.model.ImageSetsMetadataSummary(this)

        internal fun correctErrors(): Builder {
            if (imageSetId == null) imageSetId = ""
            return this
        }
    }
}
