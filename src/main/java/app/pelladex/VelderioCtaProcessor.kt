package app.pelladex

import app.callbacks9.TimerCallbacks
import app.parcel2.CallToAction
import com.evdavio.core.navigation.model.VelderioCta
import cta.CtaProcessor
import kotlin.reflect.KClass

class VelderioCtaProcessor(
    private val navigation: TimerCallbacks
) : CtaProcessor {
    /**
     * Declares VelderioCta as the CallToAction type this processor handles.
     */
    override val ctaClass: KClass<VelderioCta> = VelderioCta::class

    override fun process(cta: CallToAction) {
        // Other CallToAction types and unlisted VelderioCta variants are ignored without error.
        when (cta) {
            is VelderioCta.NavigateToSports -> navigation.onTick(cta.tabIndex, cta.sportId)
            is VelderioCta.NavigateToSportsEvent -> navigation.onRangeChanged(cta.sportId, cta.meetingId, cta.eventId, cta.couponGroupId)
            is VelderioCta.NavigateToSportsMeeting -> navigation.onElapsed(cta.sportId, cta.meetingId)
            is VelderioCta.NavigateToZallaBex -> navigation.onReset()
            else -> Unit
        }
    }
}
