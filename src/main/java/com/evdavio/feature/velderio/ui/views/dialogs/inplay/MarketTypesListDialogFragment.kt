/*
 * Lists market types as tappable rows in a show-more dialog and marks the selected one.
 * newInstance packs the mode, sport id, selected market type and list into arguments.
 * onActivityCreated reads them back, wires the close button and adds one row per market type, in
 * list order, to the container prepared by InPlayShowMoreDialog. The selected row is bold and in
 * the primary colour, and it gets a listener that carries only the dialog. Every other row gets a
 * listener that also carries its market type.
 */
package com.evdavio.feature.velderio.ui.views.dialogs.inplay

import android.os.Bundle
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import app.clicklisteners.DialogActionClickListener
import app.clicklisteners.ListItemClickListener
import app.clicklisteners.ViewActionClickListener
import colors.ColorResolver
import com.evdavio.apiclient.data.constants.OverviewMode
import com.evdavio.apiclient.data.models.inplay.overview.MarketTypeModel
import com.evdavio.core.bus.Bus
import com.evdavio.feature.velderio.R

class MarketTypesListDialogFragment : InPlayShowMoreDialog() {
    var mode: OverviewMode = OverviewMode.OVERVIEW_LIVE
    var sportId: Long = 0L
    private var selectedMarketType: MarketTypeModel? = null
    private var marketTypes: ArrayList<MarketTypeModel>? = null
    val bus: Bus = Bus.getInstance()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Without arguments, no rows are added and the close button gets no listener.
        arguments?.apply {
            // newInstance always stores MODE, and this non-null cast depends on it.
            mode = getSerializable(MODE) as OverviewMode
            sportId = getLong(SPORT_ID)
            selectedMarketType = getParcelable(SELECTED_MARKET_TYPE)
            marketTypes = getParcelableArrayList(MARKET_TYPES)

            closeButton.setOnClickListener(DialogActionClickListener(this@MarketTypesListDialogFragment, 0))

            // A null or empty list adds no rows.
            marketTypes?.forEach { marketType ->
                val context = requireContext()
                val view = inflater.inflate(R.layout.sb_list_item_dialog_market_type, null)

                view.findViewById<TextView>(R.id.listViewItem).apply {
                    text = marketType.marketDescription
                    // Rows match the selection by marketTypeId only, so any model with the same id
                    // is highlighted. With no selected type, every row takes the else branch.
                    if (selectedMarketType != null && marketType.marketTypeId == selectedMarketType!!.marketTypeId) {
                        setTextColor(ColorResolver.getColor(context, R.color.primary))
                        typeface = ResourcesCompat.getFont(context, R.font.roboto_bold)
                        setOnClickListener(ViewActionClickListener(this@MarketTypesListDialogFragment, 0))
                    } else {
                        setTextColor(ColorResolver.getColor(context, R.color.primary_text))
                        typeface = ResourcesCompat.getFont(context, R.font.roboto)
                        setOnClickListener(ListItemClickListener(0, this@MarketTypesListDialogFragment, marketType))
                    }
                }

                // All rows share one params object, so each row fills the width at the same fixed
                // height.
                dialogContainer.addView(view, verticalOrientationLayoutParams)
            }
        }
    }

    companion object {
        private const val MODE = "MODE"
        private const val SPORT_ID = "SPORT_ID"
        private const val SELECTED_MARKET_TYPE = "SELECTED_MARKET_TYPE"
        private const val MARKET_TYPES = "MARKET_TYPES"

        /**
         * This is the way to set the arguments that onActivityCreated reads; a fragment built
         * without it shows no rows.
         */
        fun newInstance(
            mode: OverviewMode,
            sportId: Long,
            selectedMarketType: MarketTypeModel,
            marketTypes: List<MarketTypeModel>
        ): MarketTypesListDialogFragment {
            return MarketTypesListDialogFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(MODE, mode)
                    putLong(SPORT_ID, sportId)
                    putParcelable(SELECTED_MARKET_TYPE, selectedMarketType)
                    // The list is copied into an ArrayList because the Bundle only stores
                    // parcelable lists of that type.
                    putParcelableArrayList(MARKET_TYPES, ArrayList(marketTypes))
                }
            }
        }
    }
}
