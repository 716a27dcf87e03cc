/*
 * Holds a bet-header binding with an image loader, an event forwarder and an info-dialog handler,
 * using binding.rootView as the item view, and defines no bind step.
 */
package app.ui.callbacks

import androidx.recyclerview.widget.RecyclerView
import evtavio.binding.BetHeaderBinding
import com.evdavio.commons.presentation.util.helpers.imageLoader.ImageLoader
import com.evdavio.feature.evtavio.ui.presentation.ui.placedbets.PlacedBetsFragment.BusForwarder
import app.evtavio.placedbets.PlacedBetsInfoDialogHandler

class BetInfoViewHolder(
    val binding: BetHeaderBinding,
    val imageLoader: ImageLoader,
    val eventProcessor: BusForwarder,
    val showInfoDialog: PlacedBetsInfoDialogHandler,
) : RecyclerView.ViewHolder(binding.rootView)
