/*
 * Pairs a required study date string with an optional study time string, both kept as plain text
 * with no parsing.
 */
package aws.sdk.kotlin.services.medicalimaging.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DicomStudyDateAndTime private constructor(builder: Builder) {
    /**
     * There is no correctErrors here, so a builder without dicomStudyDate makes build throw
     * IllegalArgumentException.
     */
    public val dicomStudyDate: kotlin.String = requireNotNull(builder.dicomStudyDate) { "A non-null value must be provided for dicomStudyDate" }
    public val dicomStudyTime: kotlin.String? = builder.dicomStudyTime

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.medicalimaging.model.DicomStudyDateAndTime = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var dicomStudyDate: kotlin.String? = null
        public var dicomStudyTime: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.medicalimaging.model.DicomStudyDateAndTime = aws.sdk.kotlin.services.medicalimaging.model.DicomStudyDateAndTime(this)
    }
}
