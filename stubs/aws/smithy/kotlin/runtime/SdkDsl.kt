// Stand-in for the SDK runtime's DSL marker, written for this library's builders; not the runtime itself.
package aws.smithy.kotlin.runtime

@DslMarker
annotation class SdkDsl
