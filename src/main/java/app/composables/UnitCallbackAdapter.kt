/*
 * Wraps a no-argument action as a function object that forwards each call.
 */
package app.composables

internal class UnitCallbackAdapter(private val action: () -> kotlin.Unit) : () -> kotlin.Unit {
  override fun invoke() = action()
}
