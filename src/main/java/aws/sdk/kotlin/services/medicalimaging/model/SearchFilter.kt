/*
 * One search filter: an operator applied to a list of SearchByAttributeValue operands. Both are
 * required. build passes the builder to the private constructor, whose requireNotNull checks throw
 * IllegalArgumentException for whichever field is still null.
 */
package aws.sdk.kotlin.services.medicalimaging.model

import aws.smithy.kotlin.runtime.SdkDsl

public class SearchFilter private constructor(builder: Builder) {
    /**
     * Checked first, so when both fields are missing the error names operator.
     */
    public val operator: aws.sdk.kotlin.services.medicalimaging.model.Operator = requireNotNull(builder.operator) { "A non-null value must be provided for operator" }
    /**
     * Only null is rejected; an empty list passes.
     */
    public val values: List<aws.sdk.kotlin.services.medicalimaging.model.SearchByAttributeValue> = requireNotNull(builder.values) { "A non-null value must be provided for values" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.medicalimaging.model.SearchFilter = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var operator: aws.sdk.kotlin.services.medicalimaging.model.Operator? = null
        public var values: List<aws.sdk.kotlin.services.medicalimaging.model.SearchByAttributeValue>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.medicalimaging.model.SearchFilter = aws.sdk.kotlin.services.medicalimaging.model.SearchFilter(this)
    }
}
