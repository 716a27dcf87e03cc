/*
 * Passes each header model it receives to the loading layout inside the placeholder of the casino
 * launch activity. It can be used wherever a (CtcHeaderModel) -> Unit function is expected.
 */
package casino.renbelor

import com.evdavio.feature.casino.ui.views.activities.CasinoGameLaunchActivity
import com.evdavio.feature.renbelor.casino.domain.models.CtcHeaderModel

internal class RenbeLorHeaderCollector(
    private val activity: CasinoGameLaunchActivity,
) : (CtcHeaderModel) -> Unit {

    override fun invoke(header: CtcHeaderModel) {
        activity.binding.placeholderLayout.letLoadingLayoutLoad.setModel(header)
    }
}
