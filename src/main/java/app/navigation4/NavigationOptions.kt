/*
 * Wraps one arguments value; covariant T lets any instance fit the helper.
 */
package app.navigation4

data class NavigationOptions<out T>(
    val arguments: T,
)
