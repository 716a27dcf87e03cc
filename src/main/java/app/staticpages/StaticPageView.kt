/*
 * Extends ItemListView with static-page operations: contact options, background colour, title and
 * opening a web link.
 */
package app.staticpages

import android.net.Uri
import app.recycler.Renderable
import presentation.ItemListView
import java.util.ArrayList

interface StaticPageView : ItemListView {

    fun showContactOptions(contactOptions: ArrayList<Renderable>)

    fun setBackgroundColor(color: Int)

    fun setTitle(title: String)

    fun openWebLink(webUrl: Uri)
}
