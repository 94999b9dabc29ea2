// Stand-in for the SDK runtime's URL builder: the path of a request; not the runtime itself.
package aws.smithy.kotlin.runtime.http.request

class UrlBuilder {
    val path: PathBuilder = PathBuilder()

    class PathBuilder {
        val segments: MutableList<String> = mutableListOf()

        /**
         * Adds segments that are already percent-encoded.
         */
        fun encodedSegments(block: MutableList<String>.() -> Unit) {
            segments.block()
        }

        val encoded: String get() = segments.joinToString("/", prefix = "/")
    }
}
