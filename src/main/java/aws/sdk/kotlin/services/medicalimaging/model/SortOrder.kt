/*
 * Sort direction: Asc and Desc carry the wire values "ASC" and "DESC". fromValue maps any other
 * string, such as "asc", to an SdkUnknown holding that text, so unmapped input is kept rather than
 * rejected.
 */
package aws.sdk.kotlin.services.medicalimaging.model

sealed class SortOrder {
    abstract val value: String

    object Asc : SortOrder() {
        override val value: String = "ASC"

        override fun toString(): String = "Asc"
    }

    object Desc : SortOrder() {
        override val value: String = "DESC"

        override fun toString(): String = "Desc"
    }

    data class SdkUnknown(override val value: String) : SortOrder() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    companion object {
        fun fromValue(value: String): SortOrder = when (value) {
            "ASC" -> Asc
            "DESC" -> Desc
            else -> SdkUnknown(value)
        }

        fun values(): List<SortOrder> = values

        /**
         * Lazily built list of the two known orders; it excludes SdkUnknown.
         */
        private val values: List<SortOrder> by lazy {
            listOf(
                Asc,
                Desc,
            )
        }
    }
}
