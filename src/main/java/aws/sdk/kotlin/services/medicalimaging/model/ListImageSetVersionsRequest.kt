package aws.sdk.kotlin.services.medicalimaging.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Every field is nullable and nothing is checked, so a request with no identifiers can still be
 * built.
 */
public class ListImageSetVersionsRequest private constructor(builder: Builder) {
    /**
     * The identifier of the data store for which you are retrieving image set version information.
     */
    public val datastoreId: kotlin.String? = builder.datastoreId

    /**
     * The identifier of the image set.
     */
    public val imageSetId: kotlin.String? = builder.imageSetId

    /**
     * The maximum number of results returned in a single page.
     */
    public val maxResults: kotlin.Int? = builder.maxResults

    /**
     * The pagination token used to fetch the next set of results.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ListImageSetVersionsRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListImageSetVersionsRequest(")
        append("datastoreId=$datastoreId,")
        append("imageSetId=$imageSetId,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = datastoreId?.hashCode() ?: 0
        result = 31 * result + (imageSetId?.hashCode() ?: 0)
        // maxResults adds its own value to the hash, so null and 0 hash alike, though equals still
        // tells them apart.
        result = 31 * result + (maxResults ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Exact runtime class comparison, so only another ListImageSetVersionsRequest can be
        // equal.
        if (other == null || this::class != other::class) return false

        other as ListImageSetVersionsRequest

        if (datastoreId != other.datastoreId) return false
        if (imageSetId != other.imageSetId) return false
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * Starts from a builder holding this instance's values, so the block sets only what changes
     * and this instance stays as it was.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): ListImageSetVersionsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The identifier of the data store for which you are retrieving image set version information.
         */
        public var datastoreId: kotlin.String? = null

        /**
         * The identifier of the image set.
         */
        public var imageSetId: kotlin.String? = null

        /**
         * The maximum number of results returned in a single page.
         */
        public var maxResults: kotlin.Int? = null

        /**
         * The pagination token used to fetch the next set of results.
         */
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListImageSetVersionsRequest) : this() {
            this.datastoreId = x.datastoreId
            this.imageSetId = x.imageSetId
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListImageSetVersionsRequest = ListImageSetVersionsRequest(this)

        // Nothing is required here, so there is no default to fill in.
        internal fun correctErrors(): Builder = apply {
        }
    }
}
