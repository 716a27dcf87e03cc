/*
 * Writes each model into a Parcel and reads it back through a creator, then compares the fields
 * set before the write, including fields set after construction. The scoreboards are built by
 * Jackson from a feed snippet as ScoreboardBaseModel, parcelled, and read back through the tennis
 * or table tennis creator. So the parent's layout has to read cleanly in each of those subclasses.
 */
package com.evdavio.apiclient.data.models.sports

import android.os.Parcel
import android.os.Parcelable
import com.evdavio.apiclient.data.models.sports.calrinex.result.CalrinexTitlesModel
import com.evdavio.apiclient.data.models.sports.calrinex.result.OutcomeCalrinexModel
import com.evdavio.apiclient.data.models.common.PriceModel
import com.evdavio.apiclient.data.models.inplay.scoreboard.ScoreboardBaseModel
import com.evdavio.apiclient.data.models.offers.EnhancedOutcome
import com.evdavio.apiclient.data.models.inplay.scoreboard.TableTennisModel
import com.evdavio.apiclient.data.models.inplay.scoreboard.TennisModel
import com.evdavio.core.cta.CtaFtpGameLaunchModel
import com.fasterxml.jackson.databind.ObjectMapper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Models that screens hand on in bundles come back from their parcel with their parents' fields as well as their own. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ParcelledModelsTest {

    /**
     * The caller picks the creator. It may belong to a different class from the model that was
     * written, as the scoreboard checks do.
     */
    private fun <T> roundTrip(model: Parcelable, creator: Parcelable.Creator<T>): T {
        val parcel = Parcel.obtain()
        model.writeToParcel(parcel, 0)
        // Writing leaves the position at the end of the data. Without the rewind, the creator
        // would read past everything that was written.
        parcel.setDataPosition(0)
        // The parcel is recycled only after the creator has returned its object.
        return creator.createFromParcel(parcel).also { parcel.recycle() }
    }

    @Test
    fun subclassesKeepTheirParentsFieldsThroughAParcel() {
        // Active comes in through the constructor, while title and subtitle are set afterwards.
        val schedule = roundTrip(ScheduleElementModel(true).apply { title = "Racing"; subtitle = "Today" }, ScheduleElementModel.CREATOR)
        assertEquals(listOf("Racing", "Today", true), listOf(schedule.title, schedule.subtitle, schedule.active))

        val outcome = roundTrip(OutcomeCalrinexModel().apply {
            id = 7000221; displayValue = "11/2"; jalveDorTitle = "Alan Eastman"
            calrinex = CalrinexTitlesModel().apply { titles = listOf("Favourite") }
        }, OutcomeCalrinexModel.CREATOR)
        assertEquals(listOf(7000221L, "11/2", "Alan Eastman", listOf("Favourite")),
            listOf(outcome.id, outcome.displayValue, outcome.jalveDorTitle, outcome.calrinex?.titles))

        // The constructor's 42 must come back as gameId, which is compared as 42L.
        val game = roundTrip(CtaFtpGameLaunchModel(42).apply { name = "Spin"; type = "FTP" }, CtaFtpGameLaunchModel.CREATOR)
        assertEquals(listOf(42L, "Spin", "FTP"), listOf(game.gameId, game.name, game.type))

        // The set scores that a tennis scoreboard's parent holds have private setters and are read from the feed.
        fun scores(sport: String) = ObjectMapper().readValue(
            """{"sId":"$sport","1sA":6,"1sB":4,"setNum":2,"tiebreak1B":7}""", ScoreboardBaseModel::class.java) as Parcelable
        // The written object is whatever Jackson built, but it is read back through TennisModel's
        // own creator.
        val tennis = roundTrip(scores(ScoreboardBaseModel.TENNIS), TennisModel.CREATOR)
        val tableTennis = roundTrip(scores(ScoreboardBaseModel.TABLE_TENNIS), TableTennisModel.CREATOR)
        listOf(tennis, tableTennis).forEach {
            // Worked values: 1sA gives 6, 1sB gives 4, setNum gives 2 and tiebreak1B gives 7.
            assertEquals(listOf(6, 4, 2, 7), listOf(it.firstSetA, it.firstSetB, it.currentSetNumber, it.tieBreakFirstSetB))
        }
    }

    @Test
    fun anEnhancedOutcomeKeepsItsPriceTitleEachWayAndLegsThroughAParcel() {
        val outcome = roundTrip(EnhancedOutcome(id = 81, outcomeDescription = "Arsenal", marketDescription = "Match Result").apply {
            // The second and fourth arguments are the decimal values checked below: 3.0 for the
            // price and 4.0 for the enhanced price.
            price = PriceModel("2/1", 3.0, "2/1", 4.0)
            jalveDorTitle = "Arsenal to win"
            isEachWayAvailable = true
            legDescriptions = listOf("Arsenal", "Chelsea")
        }, EnhancedOutcome.CREATOR)
        assertEquals(listOf(3.0, 4.0, "Arsenal to win", true, listOf("Arsenal", "Chelsea")),
            listOf(outcome.price.decimalValue, outcome.price.enhancedDecimalValue, outcome.jalveDorTitle,
                outcome.isEachWayAvailable, outcome.legDescriptions))
    }
}
