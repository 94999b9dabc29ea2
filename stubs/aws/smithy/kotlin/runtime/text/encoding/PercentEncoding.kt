// Stand-in for the SDK runtime's percent-encoding (RFC 3986) of UTF-8 bytes; not the runtime itself.
package aws.smithy.kotlin.runtime.text.encoding

class PercentEncoding private constructor(private val validChars: Set<Char>) {
    fun encode(decoded: String): String = buildString {
        for (byte in decoded.encodeToByteArray()) {
            val code = byte.toInt() and 0xff
            if (code.toChar() in validChars) append(code.toChar()) else append("%%%02X".format(code))
        }
    }

    companion object {
        private val unreserved = ('A'..'Z') + ('a'..'z') + ('0'..'9') + "-._~".toList()
        private val segmentChars = unreserved + "!$&'()*+,;=:@".toList()

        /**
         * A path: the characters of a segment and the '/' between segments stay as they are.
         */
        val Path: PercentEncoding = PercentEncoding((segmentChars + '/').toSet())

        /**
         * One label of a path: '/' is escaped too, so the label stays one segment.
         */
        val SmithyLabel: PercentEncoding = PercentEncoding(segmentChars.toSet())
    }
}
