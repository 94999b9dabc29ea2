// Stand-in for the SDK runtime's JSON reader, handing on to jackson-core's streaming parser; not the runtime itself.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonToken
import java.math.RoundingMode

class JsonDeserializer(payload: ByteArray) : Deserializer {
    private val parser = JsonFactory().createParser(payload)

    // The token that hasNextElement or nextHasValue looked at and left for the next read.
    private var peeked: JsonToken? = null

    // The descriptors of the objects being read, innermost last.
    private val objects = ArrayDeque<SdkObjectDescriptor>()

    private fun nextToken(): JsonToken? = peeked?.also { peeked = null } ?: parser.nextToken()

    private fun peek(): JsonToken? = peeked ?: parser.nextToken().also { peeked = it }

    private fun expect(vararg tokens: JsonToken?): JsonToken? = nextToken().also {
        check(it in tokens) { "Expected ${tokens.joinToString()} but found $it at ${parser.currentLocation()}" }
    }

    // An empty payload reads as an empty object.
    override fun beginStruct(descriptor: SdkObjectDescriptor) {
        expect(JsonToken.START_OBJECT, null)
        objects.addLast(descriptor)
    }

    override fun beginList(descriptor: SdkFieldDescriptor) {
        expect(JsonToken.START_ARRAY)
    }

    override fun findNextFieldIndex(): Int? {
        val token = expect(JsonToken.FIELD_NAME, JsonToken.END_OBJECT, null)
        if (token != JsonToken.FIELD_NAME) {
            objects.removeLast()
            return null
        }
        val name = parser.currentName()
        // A member whose value is null counts as absent.
        if (peek() == JsonToken.VALUE_NULL) {
            nextToken()
            return findNextFieldIndex()
        }
        val fields = objects.last().fields
        return fields.find { it.serialName.name == name }?.index ?: fields.size
    }

    override fun skipValue() {
        nextToken()
        parser.skipChildren()
    }

    override fun deserializeString(): String {
        expect(JsonToken.VALUE_STRING)
        return parser.text
    }

    override fun deserializeInt(): Int {
        expect(JsonToken.VALUE_NUMBER_INT)
        return parser.intValue
    }

    override fun deserializeBoolean(): Boolean = expect(JsonToken.VALUE_TRUE, JsonToken.VALUE_FALSE) == JsonToken.VALUE_TRUE

    // EPOCH_SECONDS, the only format: a JSON number of seconds, a fraction allowed.
    override fun deserializeInstant(format: TimestampFormat): Instant {
        expect(JsonToken.VALUE_NUMBER_INT, JsonToken.VALUE_NUMBER_FLOAT)
        val value = parser.decimalValue
        val seconds = value.setScale(0, RoundingMode.FLOOR)
        val nanos = value.subtract(seconds).movePointRight(9).setScale(0, RoundingMode.HALF_UP)
        return Instant.fromEpochSeconds(seconds.longValueExact(), nanos.toInt())
    }

    override fun deserializeNull(): Nothing? {
        expect(JsonToken.VALUE_NULL)
        return null
    }

    override fun hasNextElement(): Boolean {
        if (peek() != JsonToken.END_ARRAY) return true
        nextToken()
        return false
    }

    override fun nextHasValue(): Boolean = peek() != JsonToken.VALUE_NULL
}
