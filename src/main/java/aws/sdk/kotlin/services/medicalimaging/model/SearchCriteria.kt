/*
 * Groups the optional filter list and sort setting of a search. Neither is checked at build, so an
 * empty builder yields criteria with both fields null. The builder is filled in the invoke block
 * and read once in build.
 */
package aws.sdk.kotlin.services.medicalimaging.model

import aws.smithy.kotlin.runtime.SdkDsl

public class SearchCriteria private constructor(builder: Builder) {
    /**
     * Null means no filter list was given, while an empty list stays empty.
     */
    public val filters: List<aws.sdk.kotlin.services.medicalimaging.model.SearchFilter>? = builder.filters
    public val sort: aws.sdk.kotlin.services.medicalimaging.model.Sort? = builder.sort

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.medicalimaging.model.SearchCriteria = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var filters: List<aws.sdk.kotlin.services.medicalimaging.model.SearchFilter>? = null
        public var sort: aws.sdk.kotlin.services.medicalimaging.model.Sort? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.medicalimaging.model.SearchCriteria = aws.sdk.kotlin.services.medicalimaging.model.SearchCriteria(this)
    }
}
