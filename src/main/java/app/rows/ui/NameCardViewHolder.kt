/*
 * Binds a navigation button row to a card that shows a title and a sentence-case subtitle, with a
 * click handler attached to the card once per holder.
 */
package app.rows.ui

import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import app.horse.NavButtonRenderable
import app.listeners2.ActionClickHandler
import app.recycler.BaseViewHolder
import app.recycler.Renderable
import com.evdavio.core.bus.Bus
import java.util.Locale

class NameCardViewHolder(view: View, val bus: Bus) : BaseViewHolder(view) {

    private val titleView: TextView = view.findViewById(R.id.title)
    private val subtitleView: TextView = view.findViewById(R.id.subtitle)

    init {
        // The handler is attached here rather than in onBindView, so rebinding the holder never
        // adds another one.
        view.findViewById<CardView>(R.id.cardView).setOnClickListener(ActionClickHandler(this, 2))
    }

    override fun onBindView(renderable: Renderable) {
        val model = renderable as NavButtonRenderable

        titleView.text = model.title

        // Lowercases the whole subtitle, then title-cases only its first character in the default
        // locale; e.g. "NEXT RACE" becomes "Next race". A first character that is not a lowercase
        // letter, such as a digit, stays as it is.
        subtitleView.text =
                model.subtitle.lowercase().replaceFirstChar {
                    if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
                }
    }
}
