/*
 * Maps lossless storage format strings to singleton subclasses and keeps any unrecognized string
 * in SdkUnknown, so fromValue never throws and value gives back the matched string.
 */
package aws.sdk.kotlin.services.medicalimaging.model

sealed class LosslessStorageFormat {
    companion object {
        /**
         * Matching is exact and case-sensitive: "htj2k" yields SdkUnknown("htj2k"), not Htj2K.
         */
        fun fromValue(value: String): LosslessStorageFormat = when (value) {
            "HTJ2K" -> Htj2K
            "JPEG_2000_LOSSLESS" -> Jpeg2000Lossless
            else -> SdkUnknown(value)
        }

        fun values(): List<LosslessStorageFormat> = values

        /**
         * Lists only the two known singletons; SdkUnknown is never included.
         */
        private val values: List<LosslessStorageFormat> by lazy {
            listOf(
                Htj2K,
                Jpeg2000Lossless,
            )
        }
    }

    object Htj2K : LosslessStorageFormat() {
        override val value: String = "HTJ2K"
        override fun toString(): String = "Htj2K"
    }

    object Jpeg2000Lossless : LosslessStorageFormat() {
        override val value: String = "JPEG_2000_LOSSLESS"
        override fun toString(): String = "Jpeg2000Lossless"
    }

    data class SdkUnknown(override val value: String) : LosslessStorageFormat() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    abstract val value: String
}
