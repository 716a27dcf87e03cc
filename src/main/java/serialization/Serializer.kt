package serialization

import com.fasterxml.jackson.databind.ObjectMapper

/** The app's JSON serializer, backed by [mapper]. */
class Serializer(val mapper: ObjectMapper)
