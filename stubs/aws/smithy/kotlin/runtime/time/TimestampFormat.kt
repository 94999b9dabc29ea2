// Stand-in for the SDK runtime's timestamp formats: the one that this library uses; not the runtime itself.
package aws.smithy.kotlin.runtime.time

enum class TimestampFormat {
    /**
     * Seconds since the epoch as a JSON number, a fraction allowed.
     */
    EPOCH_SECONDS,
}
