/*
 * Function object that ignores its argument and always returns null.
 */
package app.composables

internal object NullLambda : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = null
}
