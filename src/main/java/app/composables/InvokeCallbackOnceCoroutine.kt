/*
 * Suspend wrapper that just invokes the given callback and returns its result.
 */
package app.composables

internal suspend fun invokeCallbackOnce(onEvent: () -> Unit) = onEvent.invoke()
