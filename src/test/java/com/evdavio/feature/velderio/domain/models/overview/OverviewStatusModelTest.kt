package com.evdavio.feature.velderio.domain.models.overview

import com.evdavio.apiclient.data.models.inplay.overview.MarketTypeModel
import com.evdavio.apiclient.data.models.inplay.overview.MarketTypePeriodModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import util.ListMultiMap

/**
 * In-play overview (job 13): the market type and period chosen per sport on the all-sports tab
 * become the marketTypes[sport] / periods[sport] parameters of the overview markets request.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OverviewStatusModelTest {

    private fun sport(id: Long, marketTypeId: Long?, periodIds: List<Long>?) = SportStatusModel(
        id, "sport $id", 0,
        marketTypeId?.let { MarketTypeModel(marketTypeId = it) },
        periodIds?.let { MarketTypePeriodModel(periodIds = it) }
    )

    @Test
    fun allSportsTabGivesOneParameterPairPerSportWithTypeAndPeriod() {
        val status = OverviewStatusModel()
        status.selectedSliderItemId = -12345L
        val sports = ListMultiMap<SportStatusModel>(null)
        sports.put(100L, sport(100L, 1L, listOf(11L, 12L)))
        sports.put(2714L, sport(2714L, 2714L, listOf(5L)))
        // No period chosen: the sport is left out of the request.
        sports.put(600L, sport(600L, 3L, null))
        status.addMultipleSportStatus(-12345L, sports)

        assertEquals(
            mapOf(
                "periods[100]" to "11,12", "marketTypes[100]" to "1",
                // the esports market types go as the whole group
                "periods[2714]" to "5", "marketTypes[2714]" to "2713,2714,2715,2716"
            ),
            status.marketTypesAndPeriodsMap
        )
        assertSame(sports.get(100L), status.getStatusBySportId(100L))
    }

    @Test
    fun singleSportTabReadsItsOwnStatusAndSendsNoGroupParameters() {
        val status = OverviewStatusModel()
        status.selectedSliderItemId = 100L
        val football = sport(100L, 1L, listOf(11L))
        status.setSportStatus(100L, football)

        assertSame(football, status.getStatusBySportId(100L))
        assertEquals(emptyMap<String, String>(), status.marketTypesAndPeriodsMap)
    }
}
