package app.recycler

/**
 * Denotes instances that can supply a text string.
 */
interface TextContent : Renderable {
    /**
     * Must return a non-null string; null is not allowed by the type.
     */
    fun getText(): String
}
