/*
 * Opens the questionnaire screen, starting the activity from the application context instead of
 * from an activity.
 */
package questionnaire2

import android.content.Intent
import app.callbacks9.Navigation
import app.core.MainApplication
import com.evdavio.feature.sgquestionnaire.ui.QuestionnaireActivity

internal class QuestionnaireNavigation(private val appContext: MainApplication) : Navigation {

    override fun navigateToQuestionnaire() {
        appContext.startActivity(
            Intent(appContext, QuestionnaireActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
