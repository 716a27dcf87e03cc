package app.callbacks9

import android.content.Intent
import app.core.MainApplication
import com.evdavio.core.navigation.model.SaferGamblingCta
import com.evdavio.feature.obrevo.ui.activities.PortalActivity
import com.evdavio.feature.obrevo.ui.activities.PortalCardActivity

/**
 * Opens the safer gambling portal (its section under "p_s", as the time-out banner passes it) and
 * its tool cards (card and title under the extras PortalCardActivity reads), from the application.
 */
class ObreVoNavigation(private val appContext: MainApplication) : SaferGamblingNavigator {

    override fun openPortal(cta: SaferGamblingCta.ObreVo) {
        appContext.startActivity(
            Intent(appContext, PortalActivity::class.java)
                .putExtra("p_s", cta.section)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    override fun openSafetyTool(cta: SaferGamblingCta.ObreVoCard) {
        appContext.startActivity(
            Intent(appContext, PortalCardActivity::class.java)
                .putExtra("EXTRA_SG_PORTAL_CARD_NAME", cta.card.name)
                .putExtra("EXTRA_SG_PORTAL_PAGE_TITLE", cta.title)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
