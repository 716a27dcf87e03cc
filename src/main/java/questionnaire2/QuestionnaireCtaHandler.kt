/*
 * Answers a dismiss call-to-action by opening the questionnaire. ctaClass declares DismissEvent as
 * the action type this processor handles.
 */
package questionnaire2

import app.callbacks9.Navigation
import app.cta3.DismissEvent
import app.parcel2.CallToAction
import cta.CtaProcessor
import kotlin.reflect.KClass

internal class QuestionnaireCtaHandler(private val navigation: Navigation) : CtaProcessor {

    override val ctaClass: KClass<DismissEvent> = DismissEvent::class

    override fun process(cta: CallToAction) {
        // Any other CallToAction passed in is ignored.
        if (cta is DismissEvent) {
            navigation.navigateToQuestionnaire()
        }
    }
}
