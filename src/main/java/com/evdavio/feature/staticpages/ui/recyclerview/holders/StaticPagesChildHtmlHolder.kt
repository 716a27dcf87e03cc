/*
 * Binds an HTML item into a WebView. It sets a web client built from the item, adds a fullscreen
 * chrome client only when the context is a StaticPagesDetailActivity, and enables JavaScript. Four
 * theme colours are formatted as hex and passed, together with the item's html, into a string
 * resource template. The filled template is then loaded against a fixed base URL.
 */
package com.evdavio.feature.staticpages.ui.recyclerview.holders

import android.annotation.SuppressLint
import android.view.View
import android.webkit.WebView
import androidx.annotation.ColorRes
import app.staticpages.FullscreenChromeClient
import colors.ColorResolver
import com.evdavio.feature.staticpages.ui.StaticPagesDetailActivity
import databinding.StaticPagesChildHtmlBinding
import app.recycler.Renderable
import app.ui.html.HtmlRenderable
import app.recycler.BaseViewHolder
import webclient.StaticPagesWebViewClient

internal class StaticPagesChildHtmlHolder(rootView: View) : BaseViewHolder(rootView) {
    private val binding = StaticPagesChildHtmlBinding.bind(rootView)

    @SuppressLint("SetJavaScriptEnabled")
    override fun onBindView(item: Renderable) {
        // Any item that is not an HtmlRenderable throws ClassCastException here.
        item as HtmlRenderable

        binding.webView.apply {
            WebView.setWebContentsDebuggingEnabled(false)
            webViewClient = StaticPagesWebViewClient(item)

            val detailActivity = context as? StaticPagesDetailActivity
            if (detailActivity != null) {
                webChromeClient = FullscreenChromeClient(detailActivity)
            }

            settings.run {
                javaScriptEnabled = true
            }
            val bgColor = colorToHex(2131107541)
            val textColor = colorToHex(2131107555)
            // The background and h1 colours use the same resource id.
            val h1Color = colorToHex(2131107541)
            val h2Color = colorToHex(2131107558)
            val html = this@StaticPagesChildHtmlHolder.context.getString(
                2132084960,
                bgColor,
                textColor,
                h1Color,
                h2Color,
                item.html
            )
            loadDataWithBaseURL("https://bv.com", html, "text/html", null, null)
        }
    }

    /**
     * Masking drops the alpha byte, so only six RGB digits remain; for example, 0xFF336699 becomes
     * #336699.
     */
    private fun colorToHex(@ColorRes color: Int): String =
        "#%06x".format(ColorResolver.getColor(context, color) and 0xFFFFFF)
}
