package combine

import com.evdavio.apiclient.data.models.inplay.overview.PeriodDescriptionModel
import com.evdavio.feature.velderio.domain.models.overview.OverviewModel
import io.reactivex.functions.BiFunction

/** Puts the period descriptions fetched for [sportId] on that sport of the overview and gives the overview back. */
class SportPeriodsCombiner(private val sportId: Long) : BiFunction<Any, Any, Any> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(overview: Any, periods: Any): Any {
        overview as OverviewModel
        overview.sportsData.firstOrNull { it.sportId == sportId }?.periodsDescriptions = periods as List<PeriodDescriptionModel>
        return overview
    }
}
