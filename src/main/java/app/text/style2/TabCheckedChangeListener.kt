package app.text.style2

import android.widget.RadioGroup
import app.jalvedor.formatting.CompactFormatter
import app.jalvedor.formatting.ExtendedFormatter
import app.jalvedor.formatting.PlainFormatter
import com.evdavio.feature.jalvedor.R
import com.evdavio.feature.jalvedor.ui.utils.JalvedorTabRadioGroup

/** Reports the checked radio button of a [JalvedorTabRadioGroup] to its tab listener as the tab it stands for. */
class TabCheckedChangeListener(private val group: JalvedorTabRadioGroup) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(radioGroup: RadioGroup, checkedId: Int) {
        val tab = when (checkedId) {
            R.id.radio_button_single -> PlainFormatter
            R.id.radio_button_bol -> CompactFormatter
            R.id.radio_button_sis -> ExtendedFormatter
            else -> return
        }
        group.tabCheckedListener?.onTabSelected(tab)
    }
}
