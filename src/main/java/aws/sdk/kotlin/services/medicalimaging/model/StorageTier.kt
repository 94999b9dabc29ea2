/*
 * Storage tiers mapped to the wire strings "ARCHIVE_INSTANT_ACCESS" and "FREQUENT_ACCESS".
 * fromValue compares the exact text and returns an SdkUnknown carrying the input for anything
 * else. toString shows the Kotlin name, so ArchiveInstantAccess prints "ArchiveInstantAccess"
 * while its value is "ARCHIVE_INSTANT_ACCESS".
 */
package aws.sdk.kotlin.services.medicalimaging.model

sealed class StorageTier {
    abstract val value: String

    object ArchiveInstantAccess : StorageTier() {
        override val value: String = "ARCHIVE_INSTANT_ACCESS"

        override fun toString(): String = "ArchiveInstantAccess"
    }

    object FrequentAccess : StorageTier() {
        override val value: String = "FREQUENT_ACCESS"

        override fun toString(): String = "FrequentAccess"
    }

    /**
     * Data class, so two SdkUnknown instances with the same text are equal.
     */
    data class SdkUnknown(override val value: String) : StorageTier() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    companion object {
        fun fromValue(value: String): StorageTier = when (value) {
            "ARCHIVE_INSTANT_ACCESS" -> ArchiveInstantAccess
            "FREQUENT_ACCESS" -> FrequentAccess
            else -> SdkUnknown(value)
        }

        fun values(): List<StorageTier> = values

        private val values: List<StorageTier> by lazy {
            listOf(
                ArchiveInstantAccess,
                FrequentAccess,
            )
        }
    }
}
