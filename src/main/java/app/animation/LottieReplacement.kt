/*
 * Carries a type, a value of that same type, and a path.
 */
package app.animation

internal data class LottieReplacement<T>(
    val type: T,
    val value: T,
    val path: List<String>
)
