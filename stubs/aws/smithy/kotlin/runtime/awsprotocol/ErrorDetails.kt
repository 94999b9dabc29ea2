// Stand-in for the SDK runtime's parsed error envelope; not the runtime itself.
package aws.smithy.kotlin.runtime.awsprotocol

data class ErrorDetails(val code: String?, val message: String?)
