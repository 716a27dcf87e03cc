/*
 * Extends ItemListView with calls to hide progress, hide content and set an integer progress.
 */
package app.webview

import presentation.ItemListView

interface FragmentView : ItemListView {

    fun hideProgress()

    fun hideContent()

    fun setProgress(progress : Int)

}
