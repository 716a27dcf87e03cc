/*
 * Runs QuestionnaireActivity under Robolectric with a signed-in BackendLogin and a Koin graph
 * holding a recording CTA registry and an AppState. The Compose UI is read through its semantics
 * tree: nodes are listed, matched by text, click action or test tag, and clicked by invoking their
 * OnClick actions directly. Dialogs are found as BVDialogFragment instances in the activity's
 * fragment manager. Every activity opened is tracked, so tearDown closes it before Koin and the
 * backend are stopped.
 */
package com.evdavio.feature.sgquestionnaire.ui

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import app.auth.usecases.BackendLogin
import com.evdavio.commons.domain.state.AppState
import com.evdavio.commons.presentation.views.dialogs.BVDialogFragment
import com.evdavio.feature.sgquestionnaire.R
import cta.CtaProcessorRegistry
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config as RoboConfig
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import testkit.closeScreens
import testkit.composeNodes
import testkit.idleUntil
import testkit.startTestKoin
import testkit.stopTestKoin
import testkit.RecordingCtaRegistry

/**
 * Job 61 (questionnaires): QuestionnaireActivity shows the questionnaire's questions from the backend stand-in; a
 * submit with questions unanswered shows the missing-answers dialog, and the answers given are sent and the server's
 * verdict shown (a yes to any question: the error-style dialog pointing to support).
 */
@RunWith(RobolectricTestRunner::class)
@RoboConfig(application = Application::class, sdk = [35], qualifiers = "w411dp-h1600dp")
class QuestionnaireActivityTest {
    private lateinit var backend: BackendLogin
    /**
     * Each controller is added here as soon as it is built, so closeScreens can tear it down even
     * when an assertion fails midway.
     */
    private val opened = mutableListOf<ActivityController<*>>()
    private val navigator = RecordingCtaRegistry()

    @Before
    fun setUp() {
        backend = BackendLogin()
        backend.signIn()
        // The loading placeholders shimmer for ever: frames then run only as the test moves the clock on.
        ShadowChoreographer.setPaused(true)
        // Koin is started before any activity is built, so the screen finds CtaProcessorRegistry
        // and AppState when it asks for them.
        startTestKoin(module { single<CtaProcessorRegistry> { navigator }; single { AppState() } })
    }

    @After
    fun tearDown() {
        // Teardown runs in reverse order of setUp: screens close while Koin still holds their
        // objects, and then Koin and the backend stop.
        closeScreens(opened)
        stopTestKoin()
        backend.stub.shutdown()
    }

    private fun nodes(activity: QuestionnaireActivity): List<SemanticsNode> = composeNodes(activity)

    /**
     * Joins all text pieces of a node with ", "; a node without Text gives an empty string, so it
     * never matches a non-empty label.
     */
    private fun text(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString { it.text }

    /**
     * Sorting by top edge puts the buttons in question order, so index 0 is the first question's
     * button and index 2 the third.
     */
    private fun buttons(activity: QuestionnaireActivity, label: String) =
        nodes(activity).filter { it.config.getOrNull(SemanticsActions.OnClick) != null && text(it) == label }
            .sortedBy { it.boundsInRoot.top }

    /**
     * Calls the click handler directly instead of sending a touch event; the !! fails the test if
     * the action has no lambda.
     */
    private fun click(node: SemanticsNode) = node.config[SemanticsActions.OnClick].action!!.invoke()

    private fun shownDialog(activity: QuestionnaireActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<BVDialogFragment>().lastOrNull()

    @Test
    fun questionsShowAndTheAnswersGivenAreJudged() {
        val screen = Robolectric.buildActivity(QuestionnaireActivity::class.java).also { opened += it }.setup().get()
        // Button texts are compared with the uppercased resource strings, not the strings as
        // stored.
        val yes = screen.getString(R.string.sgp_answer_yes).uppercase()
        val no = screen.getString(R.string.sgp_answer_no).uppercase()
        // Three yes buttons means all three questions have been composed, so the text checks below
        // see the full list.
        idleUntil { buttons(screen, yes).size == 3 }
        val texts = nodes(screen).map(::text)
        assertTrue(texts.toString(), texts.contains("Have you bet more than you could really afford to lose?"))
        assertTrue(texts.contains("Have you gone back another day to try to win back the money you lost?"))

        // Submitting with the questions unanswered only asks for the missing answers.
        click(nodes(screen).first { it.config.getOrNull(SemanticsProperties.TestTag) == "sgpContent_submitButton" })
        idleUntil { shownDialog(screen) != null }
        assertEquals(screen.getString(R.string.sgq_questionnaire_validation_dialog_title), shownDialog(screen)!!.title)
        // dismissNow removes the dialog at once, so shownDialog cannot return this one again while
        // waiting for the verdict.
        shownDialog(screen)!!.dismissNow()

        click(buttons(screen, no)[0])
        // Only the second question is answered yes, which is enough for the verdict checked below
        // to be the ERROR type.
        click(buttons(screen, yes)[1])
        click(buttons(screen, no)[2])
        click(nodes(screen).first { it.config.getOrNull(SemanticsProperties.TestTag) == "sgpContent_submitButton" })
        idleUntil { shownDialog(screen) is PostQuestionnaireDialogFragment }
        val verdict = shownDialog(screen) as PostQuestionnaireDialogFragment
        assertEquals(BVDialogFragment.DialogType.ERROR, verdict.type)
        assertEquals("Your answers suggest you may need some support. Please contact us.", verdict.message)
    }
}
