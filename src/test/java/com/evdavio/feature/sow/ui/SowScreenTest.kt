/*
 * Renders SowScreen inside AppTheme in a plain ComponentActivity, with a SowViewModel wired from a
 * SowRepository over API.retrofit, and drives it through Compose semantics. Text fields are found
 * by their SetText action and ordered top to bottom, and answers are typed by invoking that
 * action. Each step waits with idleUntil for the tree to show the change. After Save, the answers
 * are read back from the backend to check what was sent.
 */
package com.evdavio.feature.sow.ui

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.auth.usecases.BackendLogin
import app.sow.SowRepository
import com.evdavio.apiclient.data.services.account.SowApiService
import com.evdavio.core.api.API
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config as RoboConfig
import sow.usecase.GetSowUseCase
import sow.usecase.PostSowUseCase
import sow.validation.LengthValidations
import sow.validation.NumberValidations
import sow.validation.RequiredValidations
import testkit.closeScreens
import testkit.composeNodes
import testkit.idleUntil
import theme.AppTheme
import testkit.RecordingCtaRegistry

/**
 * Source of wealth (job 54) on screen: SowScreen, as SowActivity sets it, shows the form from the backend stand-in,
 * shows a typed answer's error under its field, and saves the answers given.
 */
@RunWith(RobolectricTestRunner::class)
@RoboConfig(application = Application::class, sdk = [35], qualifiers = "w411dp-h1600dp")
class SowScreenTest {
    private lateinit var backend: BackendLogin
    private val opened = mutableListOf<ActivityController<*>>()
    private val navigator = RecordingCtaRegistry()

    @Before
    fun setUp() {
        backend = BackendLogin()
        backend.signIn()
    }

    @After
    fun tearDown() {
        closeScreens(opened)
        backend.stub.shutdown()
    }

    /**
     * Joins shown text and editable text, so a search with contains finds a field by its label and
     * by its typed value.
     */
    private fun text(node: SemanticsNode) =
        (node.config.getOrNull(SemanticsProperties.Text).orEmpty() + listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)))
            .joinToString { it.text }

    @Test
    fun theFormShowsItsQuestionsAndSavesTheAnswers() {
        val repository = SowRepository(API.retrofit.create(SowApiService::class.java))
        val viewModel = SowViewModel(
            GetSowUseCase(repository),
            PostSowUseCase(repository),
            SowStateValidator(SowFormValidator(LengthValidations, RequiredValidations, NumberValidations()), navigator),
        )
        // The controller goes into opened before setup runs, so tearDown closes it even if setup
        // or a later step throws.
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).also { opened += it }
        val screen = controller.setup().get()
        screen.setContent { AppTheme { SowScreen(viewModel) } }
        val nodes = { composeNodes(screen) }
        // No node is read until the form has loaded from the backend and the first question label
        // appears.
        idleUntil { nodes().any { text(it).contains("Occupation") } }
        val shown = nodes().map(::text)
        assertTrue(shown.toString(), shown.any { it.contains("Annual income") })
        assertTrue(shown.contains("Do you have other incomes?"))

        // A lambda, not a list: it rereads the tree on each call, because recomposition replaces
        // the nodes after every change.
        val fields = { nodes().filter { it.config.getOrNull(SemanticsActions.SetText) != null }.sortedBy { it.boundsInRoot.top } }
        fun type(index: Int, value: String) {
            fields()[index].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
            // Waits until this field shows the value, so the next step works on the recomposed
            // tree.
            idleUntil { fields()[index].let(::text).contains(value) }
        }
        // A single letter is too short for the first field. It raises the error on screen, and
        // then the real answer replaces it.
        type(0, "E")
        idleUntil { nodes().any { text(it) == "Too short" } }
        type(0, "Engineer")
        type(1, "50000")
        // Answering "No" to other incomes lets the main page be saved on its own.
        nodes().first { text(it) == "No" && it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // Save is clicked only after both waits pass: the view model has enabled submit, and the
        // stale error text has left the screen.
        idleUntil { (viewModel.uiState.value.content as SowUiState.Success).submitButtonEnabled }
        idleUntil { nodes().none { text(it) == "Too short" } }
        nodes().first { text(it) == "Save" && it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        idleUntil { viewModel.uiState.value.dialog != null }
        assertEquals("Thank you, your answers are saved.", viewModel.uiState.value.dialog!!.message)
        // Fetches the saved form from the backend and lists each main field's value in order, so
        // the check covers what was actually stored.
        assertEquals(listOf("Engineer", "50000"), backend.call("2023/account/form/source-of-wealth")
            .path("result").path("main").path("fields").map { it.path("value").asText() })
    }
}
