// Stand-in for the SDK runtime's per-operation context, which this library only passes along; not the runtime itself.
package aws.smithy.kotlin.runtime.operation

class ExecutionContext
