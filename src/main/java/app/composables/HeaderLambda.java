/*
 * Holds the arguments for FaqContent and replays that call with a given Composer. It passes the
 * stored values in constructor order, followed by updateChangedFlags(flags | 1) as the changed
 * value.
 */
package app.composables;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class HeaderLambda implements Function2 {
    public final String title;
    public final String subtitle;
    public final List items;
    public final Function0 onPrimary;
    public final Function0 onSecondary;
    public final int flags;

    public HeaderLambda(String str, String str2, List list, Function0 function0, Function0 function02, int i) {
        this.title = str;
        this.subtitle = str2;
        this.items = list;
        this.onPrimary = function0;
        this.onSecondary = function02;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is unboxed but its value is unused, and null throws
        // NullPointerException.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 of flags is always forced on before updateChangedFlags.
        int a = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        FaqScreenKt.FaqContent(title, subtitle, items, onPrimary, onSecondary, composer, a);
        return Unit.INSTANCE;
    }
}
