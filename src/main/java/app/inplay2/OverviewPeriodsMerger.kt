/*
 * Sets dismiss on the sports entries matching one sportId when the periods status reports
 * unavailable, then returns the same model it was given.
 */
package app.inplay2

import com.evdavio.apiclient.data.models.inplay.overview.PeriodResultModelWithStatus
import com.evdavio.feature.velderio.domain.models.overview.OverviewModel
import tu.c_2

class OverviewPeriodsMerger(private val sportId: Long) : c_2<OverviewModel, PeriodResultModelWithStatus, OverviewModel> {

    override fun apply(overviewModel: OverviewModel, periods: PeriodResultModelWithStatus): OverviewModel {
        overviewModel.run {
            periods.run {
                // The map is used only for its side effect, and the sequence is lazy, so toList is
                // what makes the assignments run.
                sportsData.asSequence()
                        .filter {
                            it.sportId == sportId
                        }.map {
                            // A null status or statusId gives null == false, which is false, so
                            // dismiss is cleared rather than set.
                            it.dismiss = status?.statusId?.isAvailable() == false
                        }.toList()
            }
        }
        return overviewModel
    }
}
