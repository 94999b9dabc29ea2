// Stand-in for the SDK runtime's Instant, wrapping java.time.Instant; not the runtime itself.
package aws.smithy.kotlin.runtime.time

data class Instant(val value: java.time.Instant) {
    override fun toString(): String = value.toString()

    companion object {
        fun fromEpochSeconds(seconds: Long, ns: Int = 0): Instant = Instant(java.time.Instant.ofEpochSecond(seconds, ns.toLong()))
    }
}
