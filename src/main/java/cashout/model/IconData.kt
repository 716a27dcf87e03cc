/*
 * Pairs a sport id with a local resource id and an optional icon URL.
 */
package cashout.model

data class IconData(
    val sportId: Long,
    val resId: Int,
    val iconUrl: String?
)
