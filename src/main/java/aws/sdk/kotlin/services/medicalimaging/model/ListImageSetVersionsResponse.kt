/*
 * Immutable response for listing image set versions, created only through the nested DSL Builder.
 * The companion invoke runs the caller's block on a fresh Builder, and copy runs it on a Builder
 * seeded from this instance; both call build, which hands the Builder to the private constructor.
 * The constructor throws IllegalArgumentException if imageSetPropertiesList is still null, while
 * nextToken may stay null. Calling correctErrors before build swaps a null list for an empty one.
 */
package aws.sdk.kotlin.services.medicalimaging.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListImageSetVersionsResponse private constructor(builder: Builder) {
    /**
     * A list of image set properties.
     */
    public val imageSetPropertiesList: List<ImageSetProperties> = requireNotNull(builder.imageSetPropertiesList) { "A non-null value must be provided for imageSetPropertiesList" }

    /**
     * The pagination token used to fetch the next set of results.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ListImageSetVersionsResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListImageSetVersionsResponse(")
        append("imageSetPropertiesList=$imageSetPropertiesList,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // The list's hash is combined with nextToken's, and a null token counts as 0, so responses
        // that equals treats as equal also hash alike.
        var result = imageSetPropertiesList.hashCode()
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListImageSetVersionsResponse

        if (imageSetPropertiesList != other.imageSetPropertiesList) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * With the default empty block, the result equals this response, because the Builder starts
     * with this instance's values.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): ListImageSetVersionsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * A list of image set properties.
         */
        public var imageSetPropertiesList: List<ImageSetProperties>? = null

        /**
         * The pagination token used to fetch the next set of results.
         */
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListImageSetVersionsResponse) : this() {
            this.imageSetPropertiesList = x.imageSetPropertiesList
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListImageSetVersionsResponse = ListImageSetVersionsResponse(this)

        internal fun correctErrors(): Builder = apply {
            // An empty list lets the constructor's non-null check on imageSetPropertiesList pass
            // instead of throwing.
            if (imageSetPropertiesList == null) imageSetPropertiesList = emptyList()
        }
    }
}
