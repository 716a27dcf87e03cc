/*
 * Runs a block once the fragment's view lifecycle is at least RESUMED, suspending until then.
 */
package Ra

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.withStateAtLeast as a
import com.evdavio.feature.jalvedor.ui.fragments.mini.MiniJalvedorFragment

internal suspend fun MiniJalvedorFragment.invokeWhenResumed(block: () -> Unit) =
    viewLifecycleOwner.lifecycle.a(Lifecycle.State.RESUMED) {
        block()
    }
