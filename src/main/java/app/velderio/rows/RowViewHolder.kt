/*
 * Binds a RowItem to a row view, setting the background from the helper, margins from the first
 * and last flags, the title text, and a shadow hidden on the last row. A click on the whole row
 * posts a sticky CTA message, built from the bound item's page id and label, on the bus.
 */
package app.velderio.rows

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.evdavio.core.bus.Bus
import com.evdavio.core.navigation.model.StaticPagesDetailCta
import com.evdavio.feature.velderio.ui.util.helpers.FirstLastElementRowHelper
import app.livedata.extensions.bindView
import app.livedata.extensions.updateVisibility
import viewholder.BaseViewHolder

class RowViewHolder(itemView: View, private val bus: Bus) : BaseViewHolder<RowItem>(itemView),
    View.OnClickListener {

    private val rowContainer: ViewGroup by bindView(R.id.clRow)
    private val rowHelper: FirstLastElementRowHelper = FirstLastElementRowHelper(context = getContext())


    init {
        itemView.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        // Uses the currently bound item; a null label is sent as an empty string.
        bus.postSticky(
            StaticPagesDetailCta.toCtaMessage(
                item.pageId,
                item.label ?: ""
            )
        )
    }

    override fun onBindView(item: RowItem) {

        val rowItem = item
        rowHelper.setViewBackground(rowContainer, rowItem)

        // Top margin only for the first row, bottom margin only for the last one.
        rowContainer
            .setLayoutParams(
                with(FirstLastElementRowHelper.fullWidthParams) {
                    setMargins(
                        rowHelper.sideMargin,
                        if (rowItem.isCollapsible()) rowHelper.bottomMargin else 0,
                        rowHelper.sideMargin,
                        if (rowItem.isExpanded()) rowHelper.bottomMargin else 0
                    )
                    this
                }
            )

        // The title view is looked up on every bind rather than held in a field.
        itemView
            .findViewById<TextView>(R.id.tvTitle)
            .setText(
                rowItem.label
            )

        // The shadow is shown for every row except one with lastInRow set.
        itemView
            .findViewById<View>(R.id.vShadow)
            .updateVisibility(
                !rowItem.lastInRow, false
            )
    }
}
