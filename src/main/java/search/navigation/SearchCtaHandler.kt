/*
 * Reacts to refresh call-to-action events by opening the search screen from the application
 * context instead of from an activity.
 */
package search.navigation

import android.content.Intent
import app.cta3.RefreshEvent
import app.parcel2.CallToAction
import cta.CtaProcessor
import com.evdavio.feature.search.ui.view.SearchActivity
import kotlin.reflect.KClass

class SearchCtaHandler(private val searchNavigation: SearchNavigation) : CtaProcessor {
    override fun process(cta: CallToAction) {
        // Only the Refresh case starts an activity; any other RefreshEvent value passes through
        // without effect.
        if (cta is RefreshEvent.Refresh) {
            with(searchNavigation) {
                val context = appContext
                // NEW_TASK is required because a non-activity context starts this activity.
                context.startActivity(
                    Intent(context, SearchActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            }
        }
    }

    override val ctaClass: KClass<RefreshEvent> = RefreshEvent::class

}
