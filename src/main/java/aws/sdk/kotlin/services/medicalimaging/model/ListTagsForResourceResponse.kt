/*
 * Response for listing tags, carrying a required map of tag keys to values. The companion invoke
 * and copy both fill a Builder through a DSL block and hand it to the private constructor. That
 * constructor throws IllegalArgumentException if tags is still null, and correctErrors supplies an
 * empty map to avoid that.
 */
package aws.sdk.kotlin.services.medicalimaging.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListTagsForResourceResponse private constructor(builder: Builder) {
    /**
     * The tags.
     */
    public val tags: Map<kotlin.String, kotlin.String> = requireNotNull(builder.tags) { "A non-null value must be provided for tags" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ListTagsForResourceResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListTagsForResourceResponse(")
        append("tags=$tags")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Hash and equals depend only on the tags map, so two responses with the same entries, in
        // any order, are equal and hash alike.
        var result = tags.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListTagsForResourceResponse

        if (tags != other.tags) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): ListTagsForResourceResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The tags.
         */
        public var tags: Map<kotlin.String, kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListTagsForResourceResponse) : this() {
            this.tags = x.tags
        }

        @PublishedApi
        internal fun build(): ListTagsForResourceResponse = ListTagsForResourceResponse(this)

        internal fun correctErrors(): Builder = apply {
            // An empty map stands for no tags and satisfies the constructor's non-null
            // requirement.
            if (tags == null) tags = emptyMap()
        }
    }
}
