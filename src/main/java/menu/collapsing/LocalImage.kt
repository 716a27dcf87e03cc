/*
 * Wraps an Int resource id, and toString renders it as Local(resId=N), for example Local(resId=5).
 */
package menu.collapsing

data class LocalImage(val resId: Int) {
    override fun toString(): String = "Local(resId=$resId)"
}
