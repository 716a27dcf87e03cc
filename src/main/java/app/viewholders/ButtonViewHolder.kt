/*
 * Binds a row holding a single button whose click is dispatched through the shared action
 * listener.
 */
package app.viewholders

import android.view.View
import android.widget.Button
import app.pelladex.ui.ViewActionClickListener
import app.recycler.BaseViewHolder
import app.recycler.Renderable
import app.rows5.EmptyRowItem
import com.evdavio.core.bus.Bus

internal class ButtonViewHolder(view: View, val bus : Bus) :
    BaseViewHolder(view) {

    /**
     * Looked up once, when the holder is created.
     */
    private val button: Button = view.findViewById(R.id.test)

    override fun onBindView(item: Renderable) {
        // A row of any other type throws ClassCastException here.
        val actionItem = item as EmptyRowItem
        // Kind 4 of the shared click dispatcher posts LaunchContactUs on this holder's bus.
        button.setOnClickListener(ViewActionClickListener(this@ButtonViewHolder, 4))
    }

}
