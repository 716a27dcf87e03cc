/*
 * Opens the static page detail screen for a call to action by starting StaticPagesDetailActivity
 * from the application context. The slug, title and tag are passed to the screen as intent extras.
 */
package app.staticpages.navigation

import android.content.Intent
import app.core.MainApplication
import com.evdavio.core.navigation.model.StaticPagesDetailCta
import com.evdavio.feature.staticpages.ui.StaticPagesDetailActivity
import javax.inject.Inject

class StaticPagesNavigatorImpl @Inject constructor(private val appContext: MainApplication): app.callbacks9.StaticPagesNavigator {
    override fun openStaticPage(cta: StaticPagesDetailCta) {
        with(appContext){
            val intent = Intent(this, StaticPagesDetailActivity::class.java)
            // Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from a non-Activity
            // context such as the Application; without it startActivity throws.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // The receiving activity must read the same three keys, "page_slug", "page_title" and
            // "page_tag", to get these values.
            intent.putExtra("page_slug", cta.slug)
            intent.putExtra("page_title", cta.title)
            intent.putExtra("page_tag", cta.tag)
            startActivity(intent)
        }
    }
}
