package app.ui.widgets

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import y0.D4_2
import y0.G4_2

object SnackbarHostWrapper {
    fun showSnackbarHost(hostState: G4_2, modifier: Modifier?, function: Function3<*, *, *>?, composer: Composer?, i: Int) {
        var mod = modifier
        var fn = function
        val restarter = composer!!.g(-1917048639)
        // Bits 2 and 4 for hostState come from restarter.J only when the caller set neither; 432
        // is 256+128+32+16.
        val i2 = (if (i and 6 == 0) (if (restarter.J(hostState)) 4 else 2) or i else i) or 432
        // 147 is 128+16+2+1, and equality with 146 needs bits 2, 16 and 128 set and bit 1 clear.
        if (i2 and 147 == 146 && restarter.h()) {
            restarter.D()
        } else {
            // The passed modifier and function are replaced here, and the restart record stores
            // the replacements with the original i.
            mod = Modifier.k0_3
            fn = IconButtonLabels.iconLabel
            D4_2.b(hostState, mod, fn, restarter, i2 and 1022, 0)
        }
        val impl = restarter.W()
        if (impl != null) {
            impl.d = SnackbarHostWrapperRestart(hostState, mod, fn, i)
        }
    }
}
