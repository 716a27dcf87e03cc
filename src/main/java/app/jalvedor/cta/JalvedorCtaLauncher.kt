/*
 * Turns market callbacks into an activity launch: each method resolves the class named by
 * activityClassName and starts it from the application context in a new task with CLEAR_TOP. The
 * two methods differ only in the extras they put in the bundle: onMarketsUpdated sends a recovery
 * flag with outcome ids, while onMarketEvent sends one outcome list per market plus the market
 * keys.
 */
package app.jalvedor.cta

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.callbacks9.MarketUpdateListener
import app.cta3.OutcomesAction
import com.evdavio.apiclient.data.models.common.OutcomeBaseModel
import com.evdavio.apiclient.data.models.widget.SyreVikOutcome
import java.util.ArrayList

class JalvedorCtaLauncher(private val applicationContext: Context, private val activityClassName: String) :
    MarketUpdateListener {

    override fun onMarketsUpdated(outcomeIdsArray: LongArray) {
        // Class.forName throws ClassNotFoundException when activityClassName does not name a
        // loadable class, so the launch never happens.
        val clazz = Class.forName(activityClassName)
        val intent = Intent(applicationContext, clazz)
        // A non-Activity context can start an activity only with FLAG_ACTIVITY_NEW_TASK; without
        // it Android throws.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        val bundle = Bundle()
        bundle.putBoolean("EXTRA_JALVEDOR_RECOVERY", true)
        bundle.putLongArray("EXTRA_JALVEDOR_OUTCOME_IDS", outcomeIdsArray)
        intent.putExtras(bundle)

        applicationContext.startActivity(intent)
    }

    override fun onMarketEvent(cta: OutcomesAction.OutcomesBundle) {
        val clazz = Class.forName(activityClassName)
        val intent = Intent(applicationContext, clazz)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        val bundle = Bundle()
        // Keys are filled in map iteration order; for outcomes {12 -> [a, b], 15 -> [c]} the keys
        // array is [12, 15] and the lists go under the extras "12" and "15".
        val keys = LongArray(cta.outcomes.size)
        var index = 0
        // Each market id maps to its own list of outcomes, stored under the id as key
        for ((key, value) in cta.outcomes) {
            keys[index] = key
            bundle.putParcelableArrayList(key.toString(), ArrayList(value))
            index++
        }
        bundle.putLongArray("EXTRA_ADD_BETS_JALVEDOR", keys)
        bundle.putBoolean("isOffer", cta.expanded)
        intent.putExtras(bundle)
        // The receiver unparcels the outcome lists with this loader, so the highlighted flag must
        // agree with the concrete outcome type stored in the lists.
        intent.setExtrasClassLoader(
            if (cta.highlighted) SyreVikOutcome::class.java.classLoader else OutcomeBaseModel::class.java.classLoader
        )
        applicationContext.startActivity(intent)
    }

}
