/*
 * Renders NbaHeaderContent inside ThemeContent in a Robolectric ComponentActivity and inspects the
 * result through the Compose semantics tree instead of a compose test rule. The test finds the
 * compose root by searching the window's views and walks every unmerged semantics node, collecting
 * texts and click actions. It then fires the single click action directly and checks that the
 * callback ran once.
 */
package app.compose.callbacks

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.theme.ThemeContent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NbaHeaderContentTest {

    @Test
    fun headerInsideTheAppThemeShowsItsLabelAndIsOneClickTarget() {
        var clicks = 0
        // setup() takes the activity through create, start and resume, so setContent has a live
        // window.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { ThemeContent { NbaHeaderContent(modifier = Modifier, onClick = { clicks++ }) } }
        // Idling the main looper lets the first composition and layout run before the tree is
        // read.
        shadowOf(Looper.getMainLooper()).idle()

        // The unmerged tree is used so that each node's own text and actions are seen, not merged
        // into a parent.
        val root = composeRoot(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode
        val texts = mutableListOf<String>()
        val clickable = mutableListOf<SemanticsNode>()
        walk(root) { node ->
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { texts.add(it.text) }
            if (node.config.contains(SemanticsActions.OnClick)) clickable.add(node)
        }
        // Exactly one text, NBA, may appear anywhere in the tree.
        assertEquals(listOf("NBA"), texts)
        assertEquals(1, clickable.size)

        // Invokes the click handler registered in semantics as a tap would, then idles so that any
        // posted work runs.
        clickable.single().config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, clicks)
    }

    /**
     * Depth-first, parent before children.
     */
    private fun walk(node: SemanticsNode, visit: (SemanticsNode) -> Unit) {
        visit(node)
        node.children.forEach { walk(it, visit) }
    }

    /**
     * Depth-first search of the view hierarchy for the first view that is a compose root; it
     * returns null when there is none, which makes the caller's !! fail.
     */
    private fun composeRoot(v: View): ViewRootForTest? {
        if (v is ViewRootForTest) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) composeRoot(v.getChildAt(i))?.let { return it }
        return null
    }
}
