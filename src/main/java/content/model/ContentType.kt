package content.model

/** What a ContentSection holds: only widgets, only renderables, or both. */
enum class ContentType {
    WIDGET,
    RENDERABLE,
    MIXED
}
