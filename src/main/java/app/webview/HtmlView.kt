/*
 * Loading-error view that can also be handed an HTML string to display.
 */
package app.webview

import app.ui.fragments.LoadingErrorView

interface HtmlView : LoadingErrorView {
    fun showHtml(html: String)
}
