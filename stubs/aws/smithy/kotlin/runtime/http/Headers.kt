// Stand-in for the SDK runtime's HTTP headers, names matched without regard to case; not the runtime itself.
package aws.smithy.kotlin.runtime.http

import java.util.TreeMap

class Headers {
    private val values = TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER)

    operator fun get(name: String): String? = values[name]

    operator fun set(name: String, value: String) {
        values[name] = value
    }

    fun setMissing(name: String, value: String) {
        values.putIfAbsent(name, value)
    }
}
