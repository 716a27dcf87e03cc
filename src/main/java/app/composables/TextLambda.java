/*
 * Wraps three composable calls as a function of a Composer and a boxed Integer, picking by id. The
 * arg is cast to a String title, a Modifier or a back callback, and each branch passes
 * updateChangedFlags(flags | 1) as the changed value.
 */
package app.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;
import app.compose.sections.CountryCodePickerKt;
import app.ui.widgets.SpacerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextLambda implements Function2 {
    public final int id;
    public final Object arg;
    public final int flags;

    /**
     * The first int is flags and the second is id. Any id except 0 and 1 runs TopBar, so arg must
     * then be a Function0.
     */
    public TextLambda(int i, int i2, Object obj) {
        this.id = i2;
        this.arg = obj;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = id;
        Composer composer = (Composer) obj;
        Integer number = (Integer) obj2;
        switch (i) {
            case 0:
                number.intValue();
                int a = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                HistoryComposables.SectionTitle((String) arg, composer, a);
                return Unit.INSTANCE;
            case 1:
                // A null Integer throws NullPointerException in every branch, whether from
                // intValue or from getClass.
                number.getClass();
                int a2 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                SpacerKt.IconSection((Modifier) arg, composer, a2, 0);
                return Unit.INSTANCE;
            default:
                number.getClass();
                CountryCodePickerKt.TopBar((Function0) arg, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
        }
    }
}
