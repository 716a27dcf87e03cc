package app.velderio.model

/**
 * label and extraId are optional and stay null when not passed.
 */
class TaggedEntry(val id: Long, val label: String? = null, val extraId: Long? = null)
