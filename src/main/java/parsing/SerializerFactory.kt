package parsing

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import inject.Factory
import serialization.Serializer

/** Builds the app's [Serializer]: a JSON mapper that skips fields it doesn't know. */
class SerializerFactory : Factory {
    override fun get(): Any = Serializer(
        ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
    )
}
