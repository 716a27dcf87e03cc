package app.renderable2

import app.recycler.Renderable
import com.evdavio.apiclient.data.models.common.PriceModel
import com.evdavio.apiclient.data.models.sports.calrinex.result.OutcomeCalrinexModel

/**
 * One runner of the Calrinex results, filled by CalrinexResultPresenter from the runner and its
 * first outcome. The holder reads the runner's title, subtitles, rating, comment, silk and price
 * under its own names below.
 */
class CalrinexResultHorseRow : Renderable {
    var outcomeId: Long = 0
    var courseName: String? = null
    var time: String? = null
    var title: String? = null
    var firstSubtitle: String? = null
    var secondSubtitle: String? = null
    var thirdSubtitle: String? = null
    var fourthSubtitle: String? = null
    var starRating: Int = 0
    var comment: String? = null
    var imageUri: String? = null
    var imageSubtitle: String? = null
    var outcome: OutcomeCalrinexModel = OutcomeCalrinexModel()
    var price: PriceModel = PriceModel()
    var sportId: Long = 0
    var meetingId: Long = 0
    var eventId: Long = 0
    /** Whether the runner is picked; kept in step with the bus's OutcomeIdSet. */
    var selected: Boolean = false

    val name: String? get() = title
    val jockey: String? get() = firstSubtitle
    val weight: String? get() = secondSubtitle
    val trainer: String? get() = thirdSubtitle
    val owner: String? get() = fourthSubtitle
    /** Not in the runner model; empty unless set. */
    var sire: String? = null
    var dam: String? = null
    var age: String? = null
    val details: String? get() = comment
    val rating: Float get() = starRating.toFloat()
    val silkUrl: String? get() = imageUri
    val odds: PriceModel get() = price
    val meta: OutcomeCalrinexModel get() = outcome

    override val renderableId: Int
        get() = 2131624074
}
