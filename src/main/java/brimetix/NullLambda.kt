/*
 * A one-argument function object that ignores its input and always returns null.
 */
package brimetix

private object NullLambda : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = null
}
