/*
 * Wraps a required list of DicomMetadataMapping values in an immutable object, created through the
 * nested Builder either by the companion invoke lambda or by copy(), which starts from an existing
 * instance. build() hands the builder to the private constructor, where a null list makes
 * requireNotNull throw IllegalArgumentException, while an empty list is accepted.
 */
package aws.sdk.kotlin.services.medicalimaging.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Holds the metadata mappings used for a JSON metadata import.
 *
 * @param dicomMetadataMappings
 *   A list of DicomMetadataMappings.
 */
public class DicomJsonMetadataImportConfiguration private constructor(builder: Builder) {
    public val dicomMetadataMappings: List<aws.sdk.kotlin.services.medicalimaging.model.DicomMetadataMapping> = requireNotNull(builder.dicomMetadataMappings) { "A non-null value must be provided for dicomMetadataMappings" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.medicalimaging.model.DicomJsonMetadataImportConfiguration = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DicomJsonMetadataImportConfiguration(")
        // The list's toString calls each mapping's own toString, so the UIDs inside it appear
        // redacted here as well.
        append("dicomMetadataMappings=$dicomMetadataMappings")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // List hashCode and equals work element by element and depend on order, so two
        // configurations match only when their mappings are equal pair by pair in the same order.
        var result = dicomMetadataMappings.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.medicalimaging.model.DicomJsonMetadataImportConfiguration

        if (dicomMetadataMappings != other.dicomMetadataMappings) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.medicalimaging.model.DicomJsonMetadataImportConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var dicomMetadataMappings: List<aws.sdk.kotlin.services.medicalimaging.model.DicomMetadataMapping>? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.medicalimaging.model.DicomJsonMetadataImportConfiguration) : this() {
            this.dicomMetadataMappings = x.dicomMetadataMappings
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.medicalimaging.model.DicomJsonMetadataImportConfiguration = aws.sdk.kotlin.services.medicalimaging.model.DicomJsonMetadataImportConfiguration(this)

        internal fun correctErrors(): Builder {
            // Substitutes an empty list so that a later build() passes the non-null check, and
            // keeps any list already set.
            if (dicomMetadataMappings == null) dicomMetadataMappings = emptyList()
            return this
        }
    }
}
