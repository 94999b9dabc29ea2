// Stand-in for the SDK runtime's field descriptor; not the runtime itself.
package aws.smithy.kotlin.runtime.serde

import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class SdkFieldDescriptor(val kind: SerialKind, val serialName: JsonSerialName) {
    /**
     * The place of this field in its object descriptor; -1 until SdkObjectDescriptor.build registers it.
     */
    var index: Int = -1
        internal set
}
