package app.renmerel

import android.content.Intent
import app.cta3.GameNavigation
import app.parcel2.CallToAction
import app.renbelor.RenbeLorNavigation
import com.evdavio.commons.presentation.views.navigation.ProductPageType
import cta.CtaProcessor
import kotlin.reflect.KClass

/**
 * Opens a free-to-play game (the ftpsbk deep link's and the free-to-play CTAs' GameNavigation) on the main screen's
 * free-to-play page, as RenbeLorCtaHandler opens the zone: the main screen hands the extras on to its navigation.
 */
class RenmerelCtaHandler(
    private val navigation: RenbeLorNavigation,
) : CtaProcessor {

    override val ctaClass: KClass<GameNavigation> = GameNavigation::class

    override fun process(cta: CallToAction) {
        val game = cta as? GameNavigation.NavigateToRenmerel ?: return
        navigation.appContext.run {
            startActivity(
                Intent(this, Class.forName(navigation.activityClassName))
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra("productPage", ProductPageType.PRODUCT_PAGE_RENMEREL)
                    .putExtra("EXTRA_RENMEREL_GAME_ID", game.renmerelGameId)
            )
        }
    }
}
