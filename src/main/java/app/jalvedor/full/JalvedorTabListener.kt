/*
 * Pushes each tab chosen in JalvedorTabRadioGroup into the presenter's selectedTab stream through
 * onNext, so every subscriber of that stream sees the choice.
 */
package app.jalvedor.full

import app.jalvedor.formatting.BaseFormatter
import com.evdavio.feature.jalvedor.ui.fragments.full.FullJalvedorFragment
import com.evdavio.feature.jalvedor.ui.utils.JalvedorTabRadioGroup

/** Forwards the chosen tab to the presenter. */
public class JalvedorTabListener(@JvmField val fragment: FullJalvedorFragment) :
    JalvedorTabRadioGroup.OnTabCheckedChangeListener {

    override fun onTabSelected(tab: BaseFormatter) {
        fragment.presenter.selectedTab.onNext(tab)
    }
}
