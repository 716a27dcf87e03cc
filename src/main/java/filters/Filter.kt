package filters

/** A filter of a list, known by its value. */
data class Filter(val value: Any?)
