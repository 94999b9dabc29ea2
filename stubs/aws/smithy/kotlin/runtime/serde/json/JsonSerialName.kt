// Stand-in for the SDK runtime's JSON key of a field; not the runtime itself.
package aws.smithy.kotlin.runtime.serde.json

class JsonSerialName(val name: String)
