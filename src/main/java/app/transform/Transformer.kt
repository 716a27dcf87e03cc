package app.transform

/** Turns one value into another. */
interface Transformer {
    fun apply(input: Any?): Any?
}
