/*
 * Holds the optional status filter and paging inputs of a data store listing request as read-only
 * values taken from a Builder. Any field may be null, meaning unset. Instances come from the
 * companion invoke lambda or from copy(), which preloads a Builder with the current values before
 * applying changes. toString, hashCode and equals all cover the same three fields.
 */
package aws.sdk.kotlin.services.medicalimaging.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListDatastoresRequest private constructor(builder: Builder) {
    /**
     * The data store status.
     */
    public val datastoreStatus: DatastoreStatus? = builder.datastoreStatus
    /**
     * The maximum number of data stores returned in a page.
     */
    public val maxResults: kotlin.Int? = builder.maxResults
    /**
     * A unique identifier that indicates that this is a follow-on request for a data store list.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ListDatastoresRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListDatastoresRequest(")
        append("datastoreStatus=$datastoreStatus,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        // Combines the fields in declaration order with factor 31, counting null as 0; maxResults
        // adds its own value. Example: only maxResults = 5 set gives 0, then 31*0+5 = 5, then
        // 31*5+0 = 155.
        var result = datastoreStatus?.hashCode() ?: 0
        result = 31 * result + (maxResults ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListDatastoresRequest

        // Every field must match for equality, and two nulls count as a match.
        if (datastoreStatus != other.datastoreStatus) return false
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): ListDatastoresRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var datastoreStatus: DatastoreStatus? = null
        public var maxResults: kotlin.Int? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: ListDatastoresRequest) : this() {
            this.datastoreStatus = x.datastoreStatus
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListDatastoresRequest = ListDatastoresRequest(this)

        internal fun correctErrors(): Builder {

            return this
        }
    }
}
