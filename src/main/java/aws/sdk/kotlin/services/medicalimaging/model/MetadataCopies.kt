/*
 * Holds one required string, built through a DSL Builder whose build call runs the private
 * constructor. The constructor rejects a null copiableAttributes. toString hides the value, while
 * equals and hashCode still compare it.
 */
package aws.sdk.kotlin.services.medicalimaging.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Contains the list of copiable attributes.
 */
class MetadataCopies private constructor(builder: Builder) {
    /**
     * build throws IllegalArgumentException when the builder field is still null.
     */
    val copiableAttributes: kotlin.String = requireNotNull(builder.copiableAttributes) { "A non-null value must be provided for copiableAttributes" }

    companion object {
        /**
         * Usage: MetadataCopies { copiableAttributes = "..." }. The block fills a fresh builder
         * before the null check runs.
         */
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): MetadataCopies = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("MetadataCopies(")
        // The attribute text is never printed, so logging an instance exposes none of it.
        append("copiableAttributes=*** Sensitive Data Redacted ***")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = copiableAttributes.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as MetadataCopies

        if (copiableAttributes != other.copiableAttributes) return false

        return true
    }

    /**
     * Create a new instance from a builder pre-populated with values from this instance.
     */
    inline fun copy(block: Builder.() -> kotlin.Unit = {}): MetadataCopies = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var copiableAttributes: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: MetadataCopies) : this() {
            this.copiableAttributes = x.copiableAttributes
        }

        @PublishedApi
        internal fun build(): MetadataCopies = MetadataCopies(this)

        internal fun correctErrors(): Builder {
            // Replaces a null with an empty string, so a later build succeeds instead of throwing.
            if (copiableAttributes == null) copiableAttributes = ""
            return this
        }
    }
}
