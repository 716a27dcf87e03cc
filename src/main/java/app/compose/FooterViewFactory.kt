/*
 * Factory handed to AndroidView that builds the footer view from a context, with no attribute set.
 */
package app.compose

import android.content.Context
import com.evdavio.feature.footer.ui.views.FooterView

internal object FooterViewFactory : (Context) -> FooterView {
    override fun invoke(context: Context) = FooterView(context, null)
}
