/*
 * Holds two optional byte arrays of attributes to remove and to update, and overrides equals and
 * hashCode to compare the arrays by content instead of by identity.
 */
package aws.sdk.kotlin.services.medicalimaging.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DicomUpdates private constructor(builder: Builder) {
    /**
     * The builder's array is taken by reference, so later writes to that array show through here.
     */
    public val removableAttributes: kotlin.ByteArray? = builder.removableAttributes
    public val updatableAttributes: kotlin.ByteArray? = builder.updatableAttributes

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.medicalimaging.model.DicomUpdates = Builder().apply(block).build()
    }

    /**
     * Arrays are interpolated directly, so toString prints the JVM's default array text, not the
     * bytes.
     */
    override fun toString(): kotlin.String = buildString {
        append("DicomUpdates(")
        append("removableAttributes=$removableAttributes,")
        append("updatableAttributes=$updatableAttributes")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null array counts as 0: with both null the hash is 0, and with only
        // updatableAttributes set it equals that array's contentHashCode, since 31 * 0 adds
        // nothing.
        var result = removableAttributes?.contentHashCode() ?: 0
        result = 31 * result + (updatableAttributes?.contentHashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.medicalimaging.model.DicomUpdates

        // Null matches null, null against an array fails, and two arrays match only with equal
        // length and equal bytes at each index.
        if (removableAttributes != null) {
            if (other.removableAttributes == null) return false
            if (!removableAttributes.contentEquals(other.removableAttributes)) return false
        } else if (other.removableAttributes != null) return false
        if (updatableAttributes != null) {
            if (other.updatableAttributes == null) return false
            if (!updatableAttributes.contentEquals(other.updatableAttributes)) return false
        } else if (other.updatableAttributes != null) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var removableAttributes: kotlin.ByteArray? = null
        public var updatableAttributes: kotlin.ByteArray? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.medicalimaging.model.DicomUpdates = aws.sdk.kotlin.services.medicalimaging.model.DicomUpdates(this)
    }
}
