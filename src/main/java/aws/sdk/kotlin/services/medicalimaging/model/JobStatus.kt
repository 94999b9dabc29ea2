/*
 * Maps the service's job-status strings to singleton objects. SdkUnknown keeps any other string
 * verbatim, so an unrecognized status still round-trips through value.
 */
package aws.sdk.kotlin.services.medicalimaging.model

sealed class JobStatus {
    abstract val value: String

    object Completed : JobStatus() {
        override val value: String = "COMPLETED"

        override fun toString(): String = "Completed"
    }

    object Failed : JobStatus() {
        override val value: String = "FAILED"

        override fun toString(): String = "Failed"
    }

    object InProgress : JobStatus() {
        override val value: String = "IN_PROGRESS"

        override fun toString(): String = "InProgress"
    }

    object Submitted : JobStatus() {
        override val value: String = "SUBMITTED"

        override fun toString(): String = "Submitted"
    }

    /**
     * A [value] not recognized by this version of the SDK.
     */
    data class SdkUnknown(override val value: String) : JobStatus() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    companion object {
        /**
         * Matching is exact and case-sensitive: "completed" yields SdkUnknown("completed"), not
         * Completed.
         */
        fun fromValue(value: String): JobStatus = when (value) {
            "COMPLETED" -> Completed
            "FAILED" -> Failed
            "IN_PROGRESS" -> InProgress
            "SUBMITTED" -> Submitted
            else -> SdkUnknown(value)
        }

        fun values(): List<JobStatus> = values

        /**
         * Holds only the four known statuses and never SdkUnknown; the list is built on the first
         * call to values().
         */
        private val values: List<JobStatus> by lazy {
            listOf(
                Completed,
                Failed,
                InProgress,
                Submitted,
            )
        }
    }
}
