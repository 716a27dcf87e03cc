package app.casino.lobby

import com.evdavio.apiclient.data.models.casino.CasinoGameLinkModel
import com.evdavio.feature.casino.domain.models.AccountComponents
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IFillFormatter
import com.github.mikephil.charting.charts.LineChart

@Suppress("UNCHECKED_CAST")
class ActionAdapter(val target: Any, val kind: Int) : io.reactivex.functions.Function<Any, Any?>, S2.j_2.a_2<P2.w_2.c_2>, IFillFormatter {
    /**
     * Fills towards the top of the left axis; target must be a LineChart here, whatever kind is.
     */
    override fun getFillLinePosition(dataSet: LineDataSet, chart: LineChart): Float =
        (target as LineChart).axisLeft.axisMaximum

    /**
     * kind picks the type target is cast to; a target that does not match its kind throws
     * ClassCastException.
     */
    override fun apply(value: Any): Any? = when (kind) {
        0 -> (target as GamePairsMapper).invoke(value as AccountComponents)
        1 -> (target as GameLinkLoader).gameLinkTransformer.transform(value as CasinoGameLinkModel)
        else -> (target as (Any) -> Any?).invoke(value)
    }

    override fun invoke(listener: P2.w_2.c_2) {
        listener.M(target as P2.s_2)
    }
}
