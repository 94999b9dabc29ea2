/*
 * Maps comparison operator strings to singleton subclasses, with SdkUnknown keeping any other
 * string so parsing never fails.
 */
package aws.sdk.kotlin.services.medicalimaging.model

sealed class Operator {
    companion object {
        /**
         * Exact, case-sensitive match: "BETWEEN" gives Between, while "between" gives
         * SdkUnknown("between").
         */
        fun fromValue(value: String): Operator = when (value) {
            "BETWEEN" -> Between
            "EQUAL" -> Equal
            else -> SdkUnknown(value)
        }

        fun values(): List<Operator> = values

        /**
         * Built on first access and holds only the two known operators.
         */
        private val values: List<Operator> by lazy {
            listOf(
                Between,
                Equal,
            )
        }
    }

    object Between : Operator() {
        override val value: String = "BETWEEN"
        override fun toString(): String = "Between"
    }

    object Equal : Operator() {
        override val value: String = "EQUAL"
        override fun toString(): String = "Equal"
    }

    data class SdkUnknown(override val value: String) : Operator() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    abstract val value: String
}
