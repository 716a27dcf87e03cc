package json

import com.urbanairship.json.JsonException
import org.json.JSONException
import org.json.JSONObject
import org.json.JSONTokener

/** A parsed JSON value of a push-service answer; reading a missing or mistyped field gives an empty value. */
class JsonElement private constructor(private val value: Any?) {

    /** The object's fields; a value that is no object has none. */
    fun asMap(): JsonElement = JsonElement(value as? JSONObject ?: JSONObject())

    /** The named field of an object; a missing field is null. */
    fun field(name: String): JsonElement = JsonElement((value as? JSONObject)?.opt(name)?.takeUnless { it == JSONObject.NULL })

    /** The text of a string value; any other value gives an empty text. */
    fun asText(): String = value as? String ?: ""

    companion object {
        /** Parses [text]; null or blank text is a null value, malformed text throws [JsonException]. */
        @JvmStatic
        @Throws(JsonException::class)
        fun parse(text: String?): JsonElement {
            if (text.isNullOrBlank()) return JsonElement(null)
            return try {
                JsonElement(JSONTokener(text).nextValue())
            } catch (e: JSONException) {
                throw JsonException("Unable to parse string", e)
            }
        }
    }
}
