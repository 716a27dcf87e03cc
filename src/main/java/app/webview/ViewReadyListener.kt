/*
 * ItemListView with one extra callback, onViewReady, taking no arguments.
 */
package app.webview

import presentation.ItemListView

interface ViewReadyListener : ItemListView {

    fun onViewReady()

}
