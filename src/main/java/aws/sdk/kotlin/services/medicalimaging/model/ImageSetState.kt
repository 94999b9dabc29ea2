/*
 * Maps image set state strings to Active, Deleted and Locked, and wraps any other string in
 * SdkUnknown so its value is kept.
 */
package aws.sdk.kotlin.services.medicalimaging.model

sealed class ImageSetState {
    abstract val value: String

    object Active : ImageSetState() {
        override val value: String = "ACTIVE"

        override fun toString(): String = "Active"
    }

    object Deleted : ImageSetState() {
        override val value: String = "DELETED"

        override fun toString(): String = "Deleted"
    }

    object Locked : ImageSetState() {
        override val value: String = "LOCKED"

        override fun toString(): String = "Locked"
    }

    data class SdkUnknown(override val value: String) : ImageSetState() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    companion object {
        /**
         * Matching is exact, so "locked" gives SdkUnknown("locked"), not Locked.
         */
        fun fromValue(value: String): ImageSetState = when (value) {
            "ACTIVE" -> Active
            "DELETED" -> Deleted
            "LOCKED" -> Locked
            else -> SdkUnknown(value)
        }

        /**
         * The list holds the three known states only.
         */
        fun values(): List<ImageSetState> = values

        private val values: List<ImageSetState> by lazy {
            listOf(
                Active,
                Deleted,
                Locked,
            )
        }
    }
}
