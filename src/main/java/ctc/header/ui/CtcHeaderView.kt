/*
 * The view model's header is pushed in through setState and held as Compose state, so each change
 * redraws Content; its effects arrive through handleEffect. A tap only posts an empty fragment
 * result on the activity's fragment manager. The summary opens when an OpenSummary effect comes
 * in, and the activity closes on Finish.
 */
package ctc.header.ui

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import androidx.fragment.app.FragmentActivity
import com.evdavio.feature.renbelor.casino.domain.models.CtcHeaderModel
import com.evdavio.feature.renbelor.casino.ui.presentation.summary.TorraViaDialogFragment
import kd.CtcCasinoViewModel

/**
 * The code competition header over a casino game. A tap asks the activity for the summary
 * ("TorraViaClickResultKey"); the summary and the finish effects of the view model are carried out
 * here.
 */
class CtcHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AbstractComposeView(context, attrs) {

    /**
     * Snapshot state: Content reads it, so each write from setState schedules a recomposition.
     */
    private var header by mutableStateOf<CtcHeaderModel?>(null)

    /** A null header draws nothing. */
    fun setState(state: CtcHeaderModel?) {
        header = state
    }

    fun handleEffect(effect: CtcCasinoViewModel.ViewEffect) {
        // Both branches cast the view's context; when it is not a FragmentActivity (or Activity)
        // the effect is dropped silently. The summary is added over android.R.id.content and put
        // on the back stack, so Back removes it.
        when (effect) {
            is CtcCasinoViewModel.ViewEffect.OpenSummary -> (context as? FragmentActivity)?.supportFragmentManager
                ?.beginTransaction()
                ?.add(android.R.id.content, TorraViaDialogFragment.newInstance(effect.torraViaModel), SUMMARY_TAG)
                ?.addToBackStack(SUMMARY_TAG)
                ?.commit()
            CtcCasinoViewModel.ViewEffect.Finish -> (context as? Activity)?.finish()
        }
    }

    @Composable
    override fun Content() {
        // If no listener is registered for CLICK_RESULT_KEY yet, the fragment manager keeps the
        // result until one is.
        CompetitionHeader(
            header,
            Modifier.clickable {
                (context as? FragmentActivity)?.supportFragmentManager?.setFragmentResult(CLICK_RESULT_KEY, Bundle())
            }
        )
    }

    private companion object {
        const val CLICK_RESULT_KEY = "TorraViaClickResultKey"
        const val SUMMARY_TAG = "TorraViaSummary"
    }
}
