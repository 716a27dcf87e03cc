/*
 * Hosts the questionnaire screen. On creation it asks the view model for questions, registers a
 * fragment result listener, collects the view model's one-off effects and sets the Compose
 * content. Effects become a warning dialog, a short message, a back navigation or the outcome
 * dialog, whose isError flag is the negation of the effect's success. That dialog posts under
 * POST_QUESTIONNAIRE_DIALOG_KEY, and the listener registered for that key finishes the activity.
 */
package com.evdavio.feature.sgquestionnaire.ui

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.compose.setContent
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.ViewModelProvider
import com.evdavio.commons.presentation.views.dialogs.BVDialogFragment
import com.evdavio.feature.sgquestionnaire.R
import app.livedata.extensions.lazyNone
import flows.collectInLifecycleScope
import app.vallavex.LeakWatchedActivity
import app.questionnaire.QuestionnaireHostLambda
import java.lang.ref.WeakReference
import toast.FeedbackNotifier
import toast.ToastSnackbarNotifier

class QuestionnaireActivity : LeakWatchedActivity() {
    /**
     * The notifier gets only a WeakReference to the activity, so it does not keep a destroyed
     * activity reachable.
     */
    private val messageHost: FeedbackNotifier by lazyNone { ToastSnackbarNotifier(WeakReference(this)) }

    @VisibleForTesting
    val viewModel: SgpQuestionnaireViewModel by lazyNone {
        // ViewModelProvider hands back the same view model for this activity across configuration
        // changes.
        ViewModelProvider(this, sgpQuestionnaireViewModelFactory)[SgpQuestionnaireViewModel::class.java]
    }

    /**
     * Ignores both the key and the bundle, so any result delivered on the registered key closes
     * the activity.
     */
    private val fragmentResultListener = FragmentResultListener { _, _ -> finish() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Sent on every onCreate, including after recreation, so questions are requested again
        // each time.
        viewModel.onEvent(QuestionnaireIntent.FetchQuestions)

        // Bound to this activity's lifecycle; the key must match the one passed to newInstance
        // below, or the activity will not finish.
        supportFragmentManager.setFragmentResultListener(
            "POST_QUESTIONNAIRE_DIALOG_KEY",
            this,
            fragmentResultListener
        )

        collectInLifecycleScope(viewModel.events) {
            when (it) {
                // A warning dialog built from string resources; the activity stays open.
                QuestionnaireEffect.ShowMissingAnswersDialog ->
                    BVDialogFragment.createDialog(
                        data = BVDialogFragment.DialogData(
                            messageText = getString(R.string.sgq_questionnaire_validation_feedback),
                            title = getString(R.string.sgq_questionnaire_validation_dialog_title),
                            buttonPositiveText = getString(R.string.common_ok),
                            type = BVDialogFragment.DialogType.WARNING
                        )
                    ).show(supportFragmentManager, null)

                // Only a short message is shown, and the activity stays open.
                QuestionnaireEffect.ShowErrorWhileSubmitting -> {
                    messageHost.showShortMessage(getString(R.string.sgq_thank_you_error_text))
                }

                is QuestionnaireEffect.ShowSuccessDialog ->
                    PostQuestionnaireDialogFragment.newInstance(
                        !it.success,
                        it.buttonText,
                        it.message,
                        "POST_QUESTIONNAIRE_DIALOG_KEY",
                    ).show(supportFragmentManager, null)

                // Goes through the back dispatcher, so registered back callbacks get the event
                // before the default back handling.
                QuestionnaireEffect.GoBack -> onBackPressedDispatcher.onBackPressed()
            }
        }

        // The screen sends answers, submit and back to the view model as intents.
        setContent {
            // The host is given the activity and is invoked at once to emit the screen content.
            QuestionnaireHostLambda(this)()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            // The toolbar up arrow is handled like back, and returning true marks the item as
            // consumed.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    companion object {
        @VisibleForTesting
        const val DEFAULT_INDEX = 0
    }
}
