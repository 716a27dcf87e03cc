package app.core.factory

/**
 * A single-method logging seam. Implementations decide where the text ends up.
 */
interface Logger2 {
    fun log(text: String)
}
