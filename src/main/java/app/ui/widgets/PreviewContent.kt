package app.ui.widgets

import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function2
import kotlin.text.StringsKt

class PreviewContent(
    val content: Function2<Composer, Int, Unit>,
    val showName: Boolean,
    val themeBundle: ThemeSource
) : Function2<Any?, Any?, Any> {
    override fun invoke(o: Any?, o1: Any?): Any {
        val composer = o as Composer
        val flags = o1 as Number
        // restarter.h() is consulted only when the low two bits equal 2 (binary 10).
        if (flags.toInt() and 3 == 2 && composer.h()) {
            composer.D()
        } else {
            val i = 0
            // Content always gets flags 0 and is drawn before the optional name text.
            content.invoke(composer, i)
            if (showName) {
                val c = themeBundle.javaClass
                val s = kotlin.jvm.internal.K_2.a.b(c).y()
                // A null name becomes an empty string before it reaches StringsKt.R.
                TextLabel.DisplayText(StringsKt.R(s ?: "", "PreviewBundle", ""), composer, 0)
            }
        }
        return Unit
    }
}
