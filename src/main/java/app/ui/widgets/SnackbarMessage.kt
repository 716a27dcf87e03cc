package app.ui.widgets

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.m1_2
import kotlin.jvm.functions.Function2
import y0.J5_2
import y0.y4_2

class SnackbarMessage(val snackbarData: y4_2) : Function2<Any?, Any?, Any> {
    override fun invoke(o: Any?, o1: Any?): Any {
        val composer = o as Composer
        val flags = o1 as Number
        // The low two bits equal to 2 (binary 10) are the only case where composer.h() is checked.
        if (flags.toInt() and 3 == 2 && composer.h()) {
            composer.D()
        } else {
            // The message is read from snackbarData on every invocation and drawn under the
            // "bvSnackbar_text" tag.
            val message = snackbarData.a().message
            val k0 = Modifier.k0_3
            J5_2.b(message, m1_2.a(k0, "bvSnackbar_text"), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131068)
        }
        return Unit
    }
}
