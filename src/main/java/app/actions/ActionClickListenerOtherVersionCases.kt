// Another version's time-out banner content merged by R8 into ActionClickListener; nothing in the program creates this
// kind (5). Kept out of the build (build-tools/excluded.txt).
package app.actions

import android.view.View
import com.evdavio.feature.obrevo.ui.views.fragments.TimeOutBannerFragment

class ActionClickListenerOtherVersionCases(@JvmField val target: Any, @JvmField val id: Int): View.OnClickListener {

    override fun onClick(view: View?) {
        when(id) {
            // TaggedClickListener sends false for the same banner button; this branch sends true.
            5 -> (target as TimeOutBannerFragment.BannerContent).viewModel.onBannerButtonClicked(true)
            else -> throw IllegalStateException("unknown kind")
        }
    }
}
