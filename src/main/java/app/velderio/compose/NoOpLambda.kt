/*
 * Singleton function that ignores its argument and always returns null.
 */
package app.velderio.compose

internal object NoOpLambda : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = null
}
