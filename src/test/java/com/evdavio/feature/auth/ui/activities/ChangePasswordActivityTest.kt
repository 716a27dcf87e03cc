/*
 * Drives ChangePasswordActivity's Compose form under Robolectric by walking its semantics trees
 * directly. roots collects every RootForTest in the window's view hierarchy, nodes flattens each
 * unmerged tree, and tagged filters the nodes by test tag. submit types into the three tagged
 * fields through their SetText actions and presses the button through OnClick. setUp signs in at a
 * BackendLogin server. The test checks the errors shown under the fields, and checks which
 * password the server accepts by calling backend.login.
 */
package com.evdavio.feature.auth.ui.activities

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.auth.usecases.BackendLogin
import app.auth.usecases.PostLoginStartResult
import com.evdavio.bettingapp.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 47 (password change): ChangePasswordActivity opened as CashierNavigator / MyAccountActivity open it, signed in
 * against the backend stand-in. A form mistake is shown under its field and nothing is sent; a wrong current password
 * comes back from the server under that field; the right one changes the password that the next login needs and
 * closes the screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, sdk = [35])
class ChangePasswordActivityTest {
    private lateinit var backend: BackendLogin

    @Before
    fun setUp() {
        backend = BackendLogin()
        backend.signIn()
    }

    @After
    fun tearDown() = backend.stub.shutdown()

    /**
     * Depth-first with the parent before its children, so the fields come out in tree order;
     * submit relies on this order for indices 0, 1 and 2.
     */
    private fun nodes(node: SemanticsNode, out: MutableList<SemanticsNode>) {
        out.add(node)
        node.children.forEach { nodes(it, out) }
    }

    private fun roots(view: View, out: MutableList<RootForTest>) {
        if (view is RootForTest) out.add(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) roots(view.getChildAt(i), out)
    }

    private fun ChangePasswordActivity.all(): List<SemanticsNode> {
        val found = mutableListOf<RootForTest>()
        roots(window.decorView, found)
        // Uses the unmerged tree so that child tags and texts are not folded into their parents.
        return mutableListOf<SemanticsNode>().also { out -> found.forEach { nodes(it.semanticsOwner.unmergedRootSemanticsNode, out) } }
    }

    private fun ChangePasswordActivity.tagged(tag: String) =
        all().filter { it.config.getOrNull(SemanticsProperties.TestTag) == tag }

    /**
     * Returns an empty list when no error node is present, which submit's first check relies on.
     */
    private fun ChangePasswordActivity.errors() =
        tagged("Change_Password_Error_Text").flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Checks before idling, so a condition that already holds returns at once; after 10 s the
     * closing assertTrue fails the test.
     */
    private fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            idle()
            Thread.sleep(10)
        }
        assertTrue(done())
    }

    private fun ChangePasswordActivity.submit(current: String, new: String, confirm: String) {
        val fields = tagged("Change_Password_Text_Field")
        assertEquals(3, fields.size)
        // The fields are looked up again for each entry because setting text recomposes the form,
        // so earlier nodes may no longer match the screen.
        listOf(current, new, confirm).forEachIndexed { i, text ->
            tagged("Change_Password_Text_Field")[i].config[SemanticsActions.SetText].action!!(AnnotatedString(text))
            idle()
        }
        tagged("Change_Password_Button").single().config[SemanticsActions.OnClick].action!!()
        idle()
    }

    @Test
    fun changesThePasswordAfterAMistakeAndAWrongCurrentPassword() {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(
            ChangePasswordActivity::class.java, Intent(app, ChangePasswordActivity::class.java),
        ).setup().get()
        idle()

        // The confirmation does not match, so the error comes from the form itself. The old
        // password still logs in, which shows nothing was changed on the server.
        activity.submit("Passw0rd!", "Newpass123", "Newpass124")
        assertEquals(listOf(app.getString(R.string.account_settings_change_password_error_match)), activity.errors())
        assertTrue(backend.login("testuser", "Passw0rd!") is PostLoginStartResult.Success)

        activity.submit("Wrong0ne!", "Newpass123", "Newpass123")
        // The server's refusal arrives asynchronously, so poll until an error is shown.
        until { activity.errors().isNotEmpty() }
        assertEquals(listOf("The current password is incorrect."), activity.errors())
        assertFalse(activity.isFinishing)

        activity.submit("Passw0rd!", "Newpass123", "Newpass123")
        until { activity.isFinishing }
        // After the change, only the new password is accepted.
        assertTrue(backend.login("testuser", "Newpass123") is PostLoginStartResult.Success)
        assertFalse(backend.login("testuser", "Passw0rd!") is PostLoginStartResult.Success)
    }
}
