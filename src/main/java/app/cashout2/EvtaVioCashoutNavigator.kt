package app.cashout2

import android.content.Intent
import app.core.MainApplication
import com.evdavio.feature.evtavio.ui.presentation.ui.EvtaVioActivity
import navigation.CashoutNavigation

class EvtaVioCashoutNavigator(
    private val appContext: MainApplication
) : CashoutNavigation {

    override fun navigate() {
        with(appContext) {
            // The activity starts from the application context, so NEW_TASK is required. CLEAR_TOP
            // drops activities above an existing EvtaVioActivity.
            val intent = Intent(this, EvtaVioActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
            startActivity(intent)
        }
    }
}
