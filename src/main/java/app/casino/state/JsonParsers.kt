package app.casino.state

import android.util.JsonReader
import android.util.JsonToken

/**
 * Reading of JSON values from an android.util.JsonReader: an object becomes a map (in the order
 * read), an array a list, a number a Double, null stays null.
 */
object JsonParsers {

    /** Reads one object from the reader, as the merged mappers' readFromJson does. */
    interface ObjectParser {
        fun readFromJson(reader: JsonReader): Any
    }

    fun readObject(reader: JsonReader): Any {
        val values = LinkedHashMap<String, Any?>()
        reader.beginObject()
        while (reader.hasNext()) {
            values[reader.nextName()] = readValue(reader)
        }
        reader.endObject()
        return values
    }

    private fun readValue(reader: JsonReader): Any? = when (reader.peek()) {
        JsonToken.BEGIN_OBJECT -> readObject(reader)
        JsonToken.BEGIN_ARRAY -> {
            val items = ArrayList<Any?>()
            reader.beginArray()
            while (reader.hasNext()) items.add(readValue(reader))
            reader.endArray()
            items
        }
        JsonToken.BOOLEAN -> reader.nextBoolean()
        JsonToken.NUMBER -> reader.nextDouble()
        JsonToken.NULL -> reader.nextNull().let { null }
        else -> reader.nextString()
    }
}
