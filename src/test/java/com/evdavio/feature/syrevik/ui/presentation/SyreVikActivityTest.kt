/*
 * Opens SyreVikActivity with a SyreVikParams extra under "PARAMS" and advances the main looper's
 * clock three seconds so the wheel can finish. It then reads the text shown in the latest dialog.
 * roots walks the dialog's view tree collecting every Compose root. texts walks each root's
 * unmerged semantics tree and gathers all Text values. The assertions check that the selection
 * built with true and the odds string appear, while another selection does not. A second test
 * launches with no extras and expects the activity to finish at once.
 */
package com.evdavio.feature.syrevik.ui.presentation

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.callbacks9.SyreVikParams
import app.callbacks9.SyreVikSelection2
import java.time.Duration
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/**
 * Job 23 (lucky dip): SyreVikActivity is opened the way ActivityNavigator opens it (params under "PARAMS");
 * the wheel turns and then shows the winning selection and its odds.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, sdk = [35])
class SyreVikActivityTest {

    @Before
    fun setUp() {
        // The wheel's sound: Robolectric's media player needs to be told the clip's length.
        ShadowMediaPlayer.setMediaInfoProvider { _: DataSource -> ShadowMediaPlayer.MediaInfo(1000, 0) }
    }

    /**
     * Depth-first: a node's own texts come before its children's, and a node may carry several
     * Text entries.
     */
    private fun texts(node: SemanticsNode, out: MutableList<String>) {
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { out.add(it.text) }
        node.children.forEach { texts(it, out) }
    }

    /**
     * A dialog can hold more than one Compose view, so every RootForTest in the tree is collected,
     * not just the first.
     */
    private fun roots(view: View, out: MutableList<RootForTest>) {
        if (view is RootForTest) out.add(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) roots(view.getChildAt(i), out)
    }

    @Test
    fun showsTheWinningSelectionAndOddsAfterTheWheel() {
        // The odds string and three selections. Only the entry flagged true is expected on the
        // result.
        val params = SyreVikParams(
            "11/2",
            arrayListOf(
                SyreVikSelection2("Red Rum", false),
                SyreVikSelection2("Desert Orchid", true),
                SyreVikSelection2("Arkle", false),
            )
        )
        val intent = Intent(RuntimeEnvironment.getApplication(), SyreVikActivity::class.java).putExtra("PARAMS", params)
        val activity = Robolectric.buildActivity(SyreVikActivity::class.java, intent).setup().get()
        // idleFor moves the looper clock forward and runs the delayed tasks due in that time,
        // letting the timed wheel run to its end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))

        val dialog = ShadowDialog.getLatestDialog()
        val found = mutableListOf<RootForTest>()
        roots(dialog.window!!.decorView, found)
        val shown = mutableListOf<String>()
        found.forEach { texts(it.semanticsOwner.unmergedRootSemanticsNode, shown) }
        // The gathered list is the failure message, so a failing run shows every text found.
        assertTrue(shown.toString(), "Desert Orchid" in shown)
        assertTrue(shown.toString(), "11/2" in shown)
        assertFalse(shown.toString(), "Red Rum" in shown)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun closesWhenOpenedWithoutParams() {
        val activity = Robolectric.buildActivity(SyreVikActivity::class.java).setup().get()
        // Without params, setup() already leaves the activity finishing.
        assertTrue(activity.isFinishing)
    }
}
