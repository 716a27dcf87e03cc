package app.text.style2

import android.widget.RadioGroup
import app.jalvedor.formatting.CombinationBetsCollection
import app.jalvedor.formatting.MultipleBetsCollection
import app.jalvedor.formatting.SingleBetsCollection
import com.evdavio.feature.jalvedor.R
import com.evdavio.feature.jalvedor.ui.utils.JalvedorTabRadioGroup

/**
 * Tells the tab group's listener which bet-slip tab its checked radio button stands for (the order of
 * JalvedorTabRadioGroup.selectTab).
 */
class TabCheckedChangeListener(private val group: JalvedorTabRadioGroup) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(radioGroup: RadioGroup, checkedId: Int) {
        val tab = when (checkedId) {
            R.id.radio_button_single -> SingleBetsCollection
            R.id.radio_button_bol -> MultipleBetsCollection
            R.id.radio_button_sis -> CombinationBetsCollection
            else -> return
        }
        group.tabCheckedListener?.onTabSelected(tab)
    }
}
