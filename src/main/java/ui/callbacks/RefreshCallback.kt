/*
 * One-method callback a caller invokes when a refresh is requested.
 */
package ui.callbacks

interface RefreshCallback {
    fun onRefresh()
}
