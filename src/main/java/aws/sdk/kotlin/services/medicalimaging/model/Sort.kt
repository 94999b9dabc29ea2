/*
 * Pairs a required sort field with a required sort order. build hands the builder to the private
 * constructor, whose requireNotNull checks throw when either value is null. correctErrors can be
 * run first to fill missing values with SdkUnknown placeholders so that construction succeeds.
 */
package aws.sdk.kotlin.services.medicalimaging.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Sort private constructor(builder: Builder) {
    public val sortField: aws.sdk.kotlin.services.medicalimaging.model.SortField = requireNotNull(builder.sortField) { "A non-null value must be provided for sortField" }
    public val sortOrder: aws.sdk.kotlin.services.medicalimaging.model.SortOrder = requireNotNull(builder.sortOrder) { "A non-null value must be provided for sortOrder" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.medicalimaging.model.Sort = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var sortField: aws.sdk.kotlin.services.medicalimaging.model.SortField? = null
        public var sortOrder: aws.sdk.kotlin.services.medicalimaging.model.SortOrder? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.medicalimaging.model.Sort = aws.sdk.kotlin.services.medicalimaging.model.Sort(this)

        /**
         * With neither value set, the result holds SortField.SdkUnknown("no value provided") and
         * SortOrder.SdkUnknown("no value provided"). Values already set are left alone.
         */
        internal fun correctErrors(): Builder {
            if (sortField == null) sortField = SortField.SdkUnknown("no value provided")
            if (sortOrder == null) sortOrder = SortOrder.SdkUnknown("no value provided")
            return this
        }
    }
}
