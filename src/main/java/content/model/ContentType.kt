package content.model

/** What a ContentSection holds: only renderables, only widgets, or both (VelderioPresenter branches on the ordinal). */
enum class ContentType {
    RENDERABLE,
    WIDGET,
    MIXED
}
