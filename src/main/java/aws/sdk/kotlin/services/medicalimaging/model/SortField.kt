/*
 * Closed set of sort field names that maps wire strings to singleton objects and back through
 * value. fromValue matches exact strings and wraps anything else in SdkUnknown, keeping the raw
 * text. values lists only the known members.
 */
package aws.sdk.kotlin.services.medicalimaging.model

sealed class SortField {
    abstract val value: String

    object CreatedAt : SortField() {
        override val value: String = "createdAt"

        override fun toString(): String = "CreatedAt"
    }

    object DicomStudyDateAndTime : SortField() {
        override val value: String = "DICOMStudyDateAndTime"

        override fun toString(): String = "DicomStudyDateAndTime"
    }

    object UpdatedAt : SortField() {
        override val value: String = "updatedAt"

        override fun toString(): String = "UpdatedAt"
    }

    data class SdkUnknown(override val value: String) : SortField() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    companion object {
        /**
         * Example: "updatedAt" returns UpdatedAt, while "UPDATEDAT" matches no branch and returns
         * SdkUnknown("UPDATEDAT").
         */
        fun fromValue(value: String): SortField = when (value) {
            "createdAt" -> CreatedAt
            "DICOMStudyDateAndTime" -> DicomStudyDateAndTime
            "updatedAt" -> UpdatedAt
            else -> SdkUnknown(value)
        }

        fun values(): List<SortField> = values

        /**
         * Built once, on the first call to values(); SdkUnknown is never in it.
         */
        private val values: List<SortField> by lazy {
            listOf(
                CreatedAt,
                DicomStudyDateAndTime,
                UpdatedAt,
            )
        }
    }
}
