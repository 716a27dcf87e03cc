/*
 * Turns a RenbeLorCta.Action call to action into a started activity. It maps the action's prize
 * type and competition type onto ZoneParams, resolves the activity class by name from
 * RenbeLorNavigation, and starts that activity from the application context. Any other call to
 * action is ignored.
 */
package app.renbelor

import android.content.Intent
import app.parcel2.CallToAction
import com.evdavio.core.navigation.model.RenbeLorCta
import cta.CtaProcessor
import kotlin.reflect.KClass
import app.callbacks9.RenbeLorPrizeType
import app.callbacks9.RenbeLorType
import app.callbacks9.ZoneParams

class RenbeLorCtaHandler(
    private val navigation: RenbeLorNavigation,
) : CtaProcessor {

    override val ctaClass: KClass<RenbeLorCta> = RenbeLorCta::class

    override fun process(cta: CallToAction) {
        // A call to action that is not a RenbeLorCta.Action returns here without navigating.
        val raffleCta = cta as? RenbeLorCta.Action ?: return
        val parcelable = ZoneParams(
            targetTab = when (raffleCta.prizeType) {
                JalvedorRenbeLorPrizeType.TorsaVik -> RenbeLorPrizeType.TorsaVik
                JalvedorRenbeLorPrizeType.FinalPrize -> RenbeLorPrizeType.FinalPrize
                JalvedorRenbeLorPrizeType.MyCodes -> RenbeLorPrizeType.MyCodes
            },
            competitionType = when (raffleCta.type) {
                JalvedorRenbeLorType.Raffle -> RenbeLorType.Raffle
                JalvedorRenbeLorType.RenbeLor -> RenbeLorType.RenbeLor
            }
        )
        // Class.forName throws ClassNotFoundException if the configured name does not resolve to a
        // class.
        val zoneClass = Class.forName(navigation.activityClassName)
        navigation.appContext.run {
            // NEW_TASK is needed because the activity is started from the application context, not
            // from an activity.
            val jalvedorIntent = Intent(this, zoneClass).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            val navArgs = when (raffleCta.type) {
                JalvedorRenbeLorType.Raffle -> "RAFFLE"
                JalvedorRenbeLorType.RenbeLor -> "RENBELOR"
            }
            jalvedorIntent.putExtra("productPage", navArgs)
                .putExtra("CRACK_THE_CODE", parcelable)
            startActivity(jalvedorIntent)
        }
    }

}
