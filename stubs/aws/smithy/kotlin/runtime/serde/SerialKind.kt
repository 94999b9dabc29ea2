// Stand-in for the SDK runtime's kinds of serialized values; not the runtime itself.
package aws.smithy.kotlin.runtime.serde

enum class SerialKind { String, Enum, Timestamp, Struct, List, Boolean, Integer }
