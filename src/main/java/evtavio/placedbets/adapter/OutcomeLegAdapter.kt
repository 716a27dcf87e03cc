/*
 * Shows outcome legs as a timeline list. ListAdapter diffs each submitted list with the given
 * callback, and each row inflates a TimelineBinding. Binding maps the leg's result to one of four
 * shared marker singletons, whose resource ids set the marker's size, top padding and drawable.
 */
package evtavio.placedbets.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.evdavio.apiclient.data.models.evtavio.placedbets.BetResult
import com.evdavio.feature.betbuilderoutcomelegs.ui.adapters.OutcomeLegItem
import evtavio.binding.TimelineBinding
import androidx.core.content.ContextCompat

class OutcomeLegAdapter(diffCallback: DiffUtil.ItemCallback<OutcomeLegItem>)
    : ListAdapter<OutcomeLegItem, OutcomeLegViewHolder>(diffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        OutcomeLegViewHolder(
            TimelineBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun onBindViewHolder(holder: OutcomeLegViewHolder, position: Int) {
        // The cast assumes every submitted item is a EvtaVioOutcomeLegItem. Any other
        // OutcomeLegItem throws ClassCastException.
        val item = getItem(position) as EvtaVioOutcomeLegItem
        with(holder.binding) {
            text.text = item.displayText
            with(timeline) {
                // LOST, WON and VOID each have their own marker; every other result, pending
                // included, falls to the pending marker.
                val markerType: MarkerType = when (item.result) {
                    BetResult.LOST -> LostMarkerType.instance
                    BetResult.WON -> WonMarkerType.instance
                    BetResult.VOID -> VoidMarkerType.instance
                    else -> PendingMarkerType.instance
                }
                // size and paddingTop are dimension resource ids resolved to pixels here, while
                // getType() supplies the drawable id.
                markerSize = context.resources.getDimensionPixelSize(markerType.size)
                markerPaddingTop = context.resources.getDimensionPixelSize(markerType.paddingTop)
                marker = ContextCompat.getDrawable(
                    root.context,
                    markerType.getType()
                )
                initLine(item.itemType.lineType)
            }

            // Called on every bind, also when soFarScore is null, so a recycled row is updated for
            // its own leg.
            scoresView.updateScores(item.soFarScore)
        }
    }
}
