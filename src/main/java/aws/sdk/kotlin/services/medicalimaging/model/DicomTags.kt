/*
 * Carries nine DICOM tag values, all nullable, so build never fails.
 */
package aws.sdk.kotlin.services.medicalimaging.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The class overrides neither equals nor hashCode, so two instances with the same tags are equal
 * only if they are the same object.
 */
public class DicomTags private constructor(builder: Builder) {
    public val dicomAccessionNumber: kotlin.String? = builder.dicomAccessionNumber
    /**
     * Counts are nullable Ints, so an absent count is null rather than zero.
     */
    public val dicomNumberOfStudyRelatedInstances: kotlin.Int? = builder.dicomNumberOfStudyRelatedInstances
    public val dicomNumberOfStudyRelatedSeries: kotlin.Int? = builder.dicomNumberOfStudyRelatedSeries
    /**
     * Dates, ids, names and sex are kept as raw strings without any format check.
     */
    public val dicomPatientBirthDate: kotlin.String? = builder.dicomPatientBirthDate
    public val dicomPatientId: kotlin.String? = builder.dicomPatientId
    public val dicomPatientName: kotlin.String? = builder.dicomPatientName
    public val dicomPatientSex: kotlin.String? = builder.dicomPatientSex
    public val dicomSeriesBodyPart: kotlin.String? = builder.dicomSeriesBodyPart
    public val dicomSeriesInstanceUid: kotlin.String? = builder.dicomSeriesInstanceUid

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.medicalimaging.model.DicomTags = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var dicomAccessionNumber: kotlin.String? = null
        public var dicomNumberOfStudyRelatedInstances: kotlin.Int? = null
        public var dicomNumberOfStudyRelatedSeries: kotlin.Int? = null
        public var dicomPatientBirthDate: kotlin.String? = null
        public var dicomPatientId: kotlin.String? = null
        public var dicomPatientName: kotlin.String? = null
        public var dicomPatientSex: kotlin.String? = null
        public var dicomSeriesBodyPart: kotlin.String? = null
        public var dicomSeriesInstanceUid: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.medicalimaging.model.DicomTags = aws.sdk.kotlin.services.medicalimaging.model.DicomTags(this)

        /**
         * Nothing here is required, so there is nothing to fill in and the builder is returned
         * unchanged.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
