// kotlinc: another version's placed-bets view delegate (ErrorDialogRecomposeArgs.adapterParams, PlacedBetsViewDelegate are in no
// file); nothing in the program creates this kind. Kept out of the build (build-tools/excluded.txt).
package app.ui.providers

import app.evtavio.state.ErrorDialogRecomposeArgs
import app.evtavio.views.PlacedBetsViewDelegate
import com.evdavio.feature.evtavio.ui.presentation.ui.placedbets.rendering.PlacedBetsAdapter

internal class DelegatingInvokerOtherVersionCases(
    private val target: Any,
    private val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            5 -> {
                val args = target as ErrorDialogRecomposeArgs
                val params: PlacedBetsAdapter.Params = args.adapterParams
                PlacedBetsViewDelegate(args.source, params.listener, params.displayConfig)
            }
            else -> throw IllegalStateException("unknown kind")
        }
    }
}
