/*
 * Converts between workflow status strings and fourteen singleton objects, with SdkUnknown
 * carrying any string not listed. Each singleton holds its string in value and returns its Kotlin
 * name from toString, so value is the form to send or store. fromValue and the values list spell
 * out the same fourteen entries by hand: a status added only to fromValue would parse but be
 * missing from values(), and one added only to the list would still parse as SdkUnknown.
 */
package aws.sdk.kotlin.services.medicalimaging.model

sealed class ImageSetWorkflowStatus {
    abstract val value: String

    object Copied : ImageSetWorkflowStatus() {
        override val value: String = "COPIED"

        override fun toString(): String = "Copied"
    }

    object CopyFailed : ImageSetWorkflowStatus() {
        override val value: String = "COPY_FAILED"

        override fun toString(): String = "CopyFailed"
    }

    object Copying : ImageSetWorkflowStatus() {
        override val value: String = "COPYING"

        override fun toString(): String = "Copying"
    }

    object CopyingWithReadOnlyAccess : ImageSetWorkflowStatus() {
        override val value: String = "COPYING_WITH_READ_ONLY_ACCESS"

        override fun toString(): String = "CopyingWithReadOnlyAccess"
    }

    object Created : ImageSetWorkflowStatus() {
        override val value: String = "CREATED"

        override fun toString(): String = "Created"
    }

    object Deleted : ImageSetWorkflowStatus() {
        override val value: String = "DELETED"

        override fun toString(): String = "Deleted"
    }

    object Deleting : ImageSetWorkflowStatus() {
        override val value: String = "DELETING"

        override fun toString(): String = "Deleting"
    }

    object ImportFailed : ImageSetWorkflowStatus() {
        override val value: String = "IMPORT_FAILED"

        override fun toString(): String = "ImportFailed"
    }

    object Imported : ImageSetWorkflowStatus() {
        override val value: String = "IMPORTED"

        override fun toString(): String = "Imported"
    }

    object Importing : ImageSetWorkflowStatus() {
        override val value: String = "IMPORTING"

        override fun toString(): String = "Importing"
    }

    object UpdateFailed : ImageSetWorkflowStatus() {
        override val value: String = "UPDATE_FAILED"

        override fun toString(): String = "UpdateFailed"
    }

    object Updated : ImageSetWorkflowStatus() {
        override val value: String = "UPDATED"

        override fun toString(): String = "Updated"
    }

    object Updating : ImageSetWorkflowStatus() {
        override val value: String = "UPDATING"

        override fun toString(): String = "Updating"
    }

    object UpdatingForStudyConsistency : ImageSetWorkflowStatus() {
        override val value: String = "UPDATING_FOR_STUDY_CONSISTENCY"

        override fun toString(): String = "UpdatingForStudyConsistency"
    }

    /**
     * As a data class, two SdkUnknown values with the same string are equal and hash alike;
     * toString shows the raw string, for example SdkUnknown(no value provided).
     */
    data class SdkUnknown(override val value: String) : ImageSetWorkflowStatus() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    companion object {
        /**
         * Case matters: "DELETING" yields Deleting, while "deleting" yields
         * SdkUnknown("deleting").
         */
        fun fromValue(value: String): ImageSetWorkflowStatus = when (value) {
            "COPIED" -> Copied
            "COPY_FAILED" -> CopyFailed
            "COPYING" -> Copying
            "COPYING_WITH_READ_ONLY_ACCESS" -> CopyingWithReadOnlyAccess
            "CREATED" -> Created
            "DELETED" -> Deleted
            "DELETING" -> Deleting
            "IMPORT_FAILED" -> ImportFailed
            "IMPORTED" -> Imported
            "IMPORTING" -> Importing
            "UPDATE_FAILED" -> UpdateFailed
            "UPDATED" -> Updated
            "UPDATING" -> Updating
            "UPDATING_FOR_STUDY_CONSISTENCY" -> UpdatingForStudyConsistency
            else -> SdkUnknown(value)
        }

        /**
         * Returns the same lazily built list on each call, in the order shown, without SdkUnknown.
         */
        fun values(): List<ImageSetWorkflowStatus> = values

        private val values: List<ImageSetWorkflowStatus> by lazy {
            listOf(
                Copied,
                CopyFailed,
                Copying,
                CopyingWithReadOnlyAccess,
                Created,
                Deleted,
                Deleting,
                ImportFailed,
                Imported,
                Importing,
                UpdateFailed,
                Updated,
                Updating,
                UpdatingForStudyConsistency,
            )
        }
    }
}
