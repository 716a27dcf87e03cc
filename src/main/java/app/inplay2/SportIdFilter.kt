/*
 * Predicate usable as a plain function type, accepting only sport models whose sportId equals the
 * given one.
 */
package app.inplay2

import com.evdavio.feature.velderio.domain.models.overview.OverviewFullSportModel

class SportIdFilter(private val sportId: Long) : (OverviewFullSportModel) -> Boolean {
    override fun invoke(model: OverviewFullSportModel): Boolean {
        return model.sportId == sportId
    }
}
