/*
 * Implements several callback interfaces on one object. kind selects which cast apply uses, while
 * the fill formatter and player event paths cast target without checking kind. If target or value
 * has the wrong type for the chosen path, the call fails with ClassCastException.
 */
package app.casino.lobby

import com.evdavio.apiclient.data.models.casino.CasinoGameLinkModel
import com.evdavio.feature.casino.domain.models.AccountComponents
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IFillFormatter
import com.github.mikephil.charting.charts.LineChart
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Player
import androidx.media3.common.util.ListenerSet
import casinolobby.GetGameUrlUseCase

@Suppress("UNCHECKED_CAST")
class ActionAdapter(val target: Any, val kind: Int) : io.reactivex.functions.Function<Any, Any?>, ListenerSet.Event<Player.Listener>, IFillFormatter {
    /**
     * Fills towards the top of the left axis; target must be a LineChart here, whatever kind is.
     */
    override fun getFillLinePosition(dataSet: LineDataSet, chart: LineChart): Float =
        (target as LineChart).axisLeft.axisMaximum

    /**
     * kind 0 runs the game pairs mapper, kind 1 runs the use case's link mapper, and any other
     * kind treats target as a one-argument function.
     */
    override fun apply(value: Any): Any? = when (kind) {
        0 -> (target as GamePairsMapper).invoke(value as AccountComponents)
        1 -> (target as GetGameUrlUseCase).linkMapper.transform(value as CasinoGameLinkModel)
        else -> (target as (Any) -> Any?).invoke(value)
    }

    /**
     * Here target is the metadata itself, and each listener passed in by ListenerSet receives it.
     */
    override fun invoke(listener: Player.Listener) {
        listener.onMediaMetadataChanged(target as MediaMetadata)
    }
}
