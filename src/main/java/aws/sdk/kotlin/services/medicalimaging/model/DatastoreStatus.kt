/*
 * Maps datastore status strings to five known singletons plus SdkUnknown, which keeps any other
 * string so its value survives unchanged.
 */
package aws.sdk.kotlin.services.medicalimaging.model

sealed class DatastoreStatus {
    abstract val value: String

    object Active : DatastoreStatus() {
        override val value: String = "ACTIVE"

        /**
         * toString gives the Kotlin name, while value holds the wire string.
         */
        override fun toString(): String = "Active"
    }

    object CreateFailed : DatastoreStatus() {
        override val value: String = "CREATE_FAILED"

        override fun toString(): String = "CreateFailed"
    }

    object Creating : DatastoreStatus() {
        override val value: String = "CREATING"

        override fun toString(): String = "Creating"
    }

    object Deleted : DatastoreStatus() {
        override val value: String = "DELETED"

        override fun toString(): String = "Deleted"
    }

    object Deleting : DatastoreStatus() {
        override val value: String = "DELETING"

        override fun toString(): String = "Deleting"
    }

    data class SdkUnknown(override val value: String) : DatastoreStatus() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    companion object {
        /**
         * Matching is exact and case-sensitive: "ACTIVE" gives Active, but "active" gives
         * SdkUnknown("active").
         */
        fun fromValue(value: String): DatastoreStatus = when (value) {
            "ACTIVE" -> Active
            "CREATE_FAILED" -> CreateFailed
            "CREATING" -> Creating
            "DELETED" -> Deleted
            "DELETING" -> Deleting
            else -> SdkUnknown(value)
        }

        /**
         * Returns only the five known statuses; SdkUnknown is never in the list.
         */
        fun values(): List<DatastoreStatus> = values

        private val values: List<DatastoreStatus> by lazy {
            listOf(
                Active,
                CreateFailed,
                Creating,
                Deleted,
                Deleting,
            )
        }
    }
}
