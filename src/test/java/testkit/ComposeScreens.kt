package testkit

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getAllSemanticsNodes
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/** What the Compose screen tests share: moving the paused clock on, the screen's semantics, closing the screens. */

fun idleUntil(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!done() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        Thread.sleep(10)
    }
}

private fun composeRoot(view: View): RootForTest? = when (view) {
    is RootForTest -> view
    is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { composeRoot(view.getChildAt(it)) }
    else -> null
}

fun composeNodes(activity: Activity): List<SemanticsNode> =
    composeRoot(activity.window.decorView)?.semanticsOwner?.getAllSemanticsNodes(true) ?: emptyList()

/** Compose's frame dispatcher is one per JVM: close the screens and let their last frame run before unpausing. */
fun closeScreens(opened: List<ActivityController<*>>) {
    opened.forEach { it.pause().stop().destroy() }
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    ShadowChoreographer.setPaused(false)
}
