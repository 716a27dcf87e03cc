package app.ui.widgets

import app.theme3.asColor
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.m1_2
import buttons.OutlinedButtons
import text.ButtonLabel
import text.MessageText
import theme.ThemeLocals

object SadCloudError {
    fun showSadCloudIcon(l: Long, composer: Composer, i: Int) {
        val restarter = composer.g(409983399)
        // l is a packed colour; bit 2 or 4 records the restarter.d(l) result when the caller set
        // neither.
        val i2 = if (i and 6 == 0) (if (restarter.d(l)) 4 else 2) or i else i
        if (i2 and 3 == 2 && restarter.h()) {
            restarter.D()
        } else {
            // The icon is tinted with l reinterpreted through toULong.
            X.X_2.b(s1.d_2.a(2131232470, restarter, 0), "retry icon", null, null, null, 0.0f, ColorFilter.tint(Color(l.toULong())), restarter, 48, 60)
        }
        val impl = restarter.W()
        if (impl != null) {
            impl.d = TorriMexContent(l, i)
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun showSadCloudError(
        modifier: Modifier?, s: String?, s2: String?, l: Long, l2: Long,
        function: Function2<Composer, Int, Unit>?, color: Color?, function1: Function0<Unit>,
        composer: Composer?, i: Int, i2: Int
    ) {
        val restarter = composer!!.g(1945355469)
        // Bit 1 of i2 marks the modifier as defaulted and bit 2 marks the message text as
        // defaulted.
        val modifierDefault = i2 and 1
        var rootModifier = modifier
        var dirty = if (modifierDefault != 0) {
            i or 6
        } else if (i and 6 == 0) {
            (if (restarter.J(modifier)) 4 else 2) or i
        } else {
            i
        }
        val textDefault = i2 and 2
        var messageText = s
        if (textDefault != 0) {
            dirty = dirty or 0x30
        } else if (i and 0x30 == 0) {
            dirty = dirty or (if (restarter.J(s)) 32 else 16)
        }
        // 0x180 is always added, and 0x580 replaces it when the caller left 0xc00 clear.
        var dirty2 = dirty or 0x180
        if (i and 0xc00 == 0) {
            dirty2 = dirty or 0x580
        }
        // 0x1b0000 always sets bits 0x10000, 0x20000, 0x80000 and 0x100000.
        var dirty3 = 0x1b0000 or (if (i and 0x6000 == 0) dirty2 or 0x2000 else dirty2)
        if (i and 0xc00000 == 0) {
            // function1 contributes 0x800000 or 0x400000, and this choice later picks the button
            // flags.
            dirty3 = dirty3 or (if (restarter.x(function1)) 8388608 else 4194304)
        }
        var textColor = l
        var cloudTint = l2
        var iconContent: Function2<Composer, Int, Unit>?
        var buttonColor: Color?
        var buttonText: String?
        if (dirty3 and 0x492493 == 0x492492 && restarter.h()) {
            restarter.D()
            iconContent = function
            buttonColor = color
            buttonText = s2
        } else {
            restarter.p0()
            val buttonDirty: Int
            // When bit 1 of i is set and restarter.b0() is false, the caller's icon, button colour
            // and button text are kept.
            if (i and 1 != 0 && !restarter.b0()) {
                restarter.D()
                buttonText = s2
                iconContent = function
                buttonColor = color
                // Clearing 0xfc00 drops bits 10 to 15 before the button flags are taken.
                buttonDirty = dirty3 and 0xfc00.inv()
            } else {
                rootModifier = if (modifierDefault != 0) Modifier.k0_3 else rootModifier
                messageText = if (textDefault != 0) null else messageText
                // Theme colours replace the passed colours, icon and button text
                val colorsLocal = ThemeLocals.localValueFactory
                val defaultColor = (restarter.p(colorsLocal) as ColorScheme).contentPrimary.asColor()
                cloudTint = (restarter.p(colorsLocal) as ColorScheme).iconTertiary.asColor()
                iconContent = M0.b_2.c(1890109268, { composer1: Composer, flags: Int ->
                    if (flags and 3 == 2 && composer1.h()) {
                        composer1.D()
                    } else {
                        showSadCloudIcon(defaultColor, composer1, 0)
                    }
                }, restarter) as Function2<Composer, Int, Unit>
                buttonDirty = dirty3 and 0xfc00.inv()
                buttonColor = null
                buttonText = null
                // The message and the button label share this colour.
                textColor = defaultColor
            }
            restarter.V()
            // If rootModifier is null here, !! throws; callers passing a null modifier must set
            // bit 1 of i2.
            val rootTagged = m1_2.a(rootModifier!!, "sadCloudError_root")
            val centerHorizontally = Alignment.a.getCenterHorizontally()
            val columnPolicy = androidx.compose.foundation.layout.j_2.a(androidx.compose.foundation.layout.c_2.g(16f), centerHorizontally, restarter, 54)
            val compoundKeyHash = restarter.R_3
            val localMap = restarter.Q()
            val materialized = androidx.compose.ui.f_2.c(restarter, rootTagged)
            val n0 = ComposeUiNode.n0
            val constructor = n0.getConstructor()
            restarter.B()
            if (restarter.Q) {
                restarter.C(constructor)
            } else {
                restarter.m()
            }
            val keyHashSetter = S2.u_2.j(n0, restarter, columnPolicy, restarter, localMap)
            if (restarter.Q || restarter.v() != compoundKeyHash) {
                B.e_2.g(compoundKeyHash, restarter, compoundKeyHash, keyHashSetter)
            }
            C0.o1_2.b(restarter, materialized, n0.getSetModifier())
            val cloudPainter = s1.d_2.a(2131232058, restarter, 0)
            val filter = ColorFilter.tint(Color(cloudTint.toULong()))
            val buttonIcon = iconContent
            val labelColor = textColor
            X.X_2.b(cloudPainter, "sad cloud", null, null, null, 0.0f, filter, restarter, 48, 60)
            restarter.K(-569727603)
            // A null message falls back to a resource string.
            val message = messageText ?: s1.h_2.b(restarter, 2132085098)
            restarter.U(false)
            MessageText.show(message, null, labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, restarter, 0, 0, 131066)
            val retryModifier = m1_2.a(Modifier.k0_3, "sadCloudError_retryButton")
            restarter.K(-569718450)
            // The caller's colour is converted through Color.value.toLong(); a null colour falls
            // back to the theme button colour.
            val resolvedButtonColor = if (buttonColor == null) (restarter.p(ThemeLocals.localValueFactory) as ColorScheme).buttonPrimaryBackground.asColor() else buttonColor.value.toLong()
            restarter.U(false)
            val label = buttonText
            // 0x800000 shifted right by 21 is 4, so the first argument is 0x34 (52); 0x400000
            // gives 0x32 (50).
            OutlinedButtons.secondaryOutlinedButton(buttonDirty shr 21 and 0xe or 0x30, 6, 956, 0L, resolvedButtonColor, 0L, 0L, 0L, M0.b_2.c(2073923081, { _: d0.d0_2, composer1: Composer, intValue: Int ->
                if (intValue and 0x11 == 16 && composer1.h()) {
                    composer1.D()
                } else {
                    val centerVertically = Alignment.a.getCenterVertically()
                    val spacing = androidx.compose.foundation.layout.c_2.g(4f)
                    val rowModifier = Modifier.k0_3
                    val rowPolicy = androidx.compose.foundation.layout.N_2.a(spacing, centerVertically, composer1, 54)
                    val rowKeyHash = composer1.F()
                    val rowLocalMap = composer1.l()
                    val rowMaterialized = androidx.compose.ui.f_2.c(composer1, rowModifier)
                    val rowNode = ComposeUiNode.n0
                    val rowConstructor = rowNode.getConstructor()
                    // A null from composer1.i() calls C0.k_2.s() and then throws
                    // NullPointerException.
                    if (composer1.i() == null) {
                        C0.k_2.s()
                        throw NullPointerException()
                    }
                    composer1.B()
                    if (composer1.e()) {
                        composer1.C(rowConstructor)
                    } else {
                        composer1.m()
                    }
                    val rowKeyHashSetter = B.w_2.l(rowNode, composer1, rowPolicy, composer1, rowLocalMap)
                    if (composer1.e() || composer1.v() != rowKeyHash) {
                        Do.p1_2.f(rowKeyHash, composer1, rowKeyHash, rowKeyHashSetter)
                    }
                    val integer = T.H_2.d(rowNode, composer1, rowMaterialized, 0)
                    // If iconContent is null on the kept-arguments path, !! throws here.
                    buttonIcon!!.invoke(composer1, integer)
                    composer1.K(1852559642)
                    // A null button text falls back to a resource string.
                    val retryText = label ?: s1.h_2.b(composer1, 2132084852)
                    composer1.E()
                    ButtonLabel.show(retryText, null, labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer1, 0, 0, 131066)
                    composer1.o()
                }
            }, restarter), restarter, retryModifier, null, null, function1, false)
            restarter.U(true)
        }
        val impl = restarter.W()
        if (impl != null) {
            // After the defaults branch, the record holds the theme colours, the generated icon
            // and a null button text, not the caller's values.
            impl.d = SadCloudErrorRestart(rootModifier, messageText, buttonText, textColor, cloudTint, iconContent, buttonColor, function1, i, i2)
        }
    }
}
