// Another version's full jalvedor dialog dismiss (3) merged by R8 into DispatchingCallback; nothing in the
// program creates this kind (FullJalvedorFragment has no setDialogShown). Kept out of the build (build-tools/excluded.txt).
package app.cashier.ui2

import androidx.fragment.app.DialogFragment
import com.evdavio.feature.jalvedor.ui.fragments.full.FullJalvedorFragment

class DispatchingCallbackOtherVersionCases(
    @JvmField val target: Any,
    @JvmField val caseIndex: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        3 -> {
            val dialog = p1 as DialogFragment
            (target as FullJalvedorFragment).setDialogShown(false)
            dialog.dismiss()
            Unit
        }
        else -> throw IllegalStateException("unknown kind")
    }
}
