package app.velderio.model

/**
 * tag and extraId are optional and stay null when not passed. The sports screen reads the tag as
 * the sport slug and extraId as the event id.
 */
class TaggedEntry(val id: Long, val tag: String? = null, val extraId: Long? = null) {
    val sportSlug: String? get() = tag
    val eventId: Long? get() = extraId
}
