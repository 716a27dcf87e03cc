/*
 * Stores a Modifier, one loosely typed argument and a click callback, and on invoke draws one of
 * two composables fixed by the constructor used. Label 0 calls RafLaunchScreenKt.InviteDeniedCard
 * with a String. Label 1 calls HomeTopAppBarKt.LogInSignUpButtons with two callbacks.
 */
package app.raf.referrals;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;
import app.home.topappbar.HomeTopAppBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextActionLambda implements Function2 {
    public final int dispatchLabel;
    public final Modifier modifier;
    /**
     * Holds a String for label 0 and a second Function0 for label 1, cast back in invoke.
     */
    public final Object message;
    public final Function0 onClick;
    public final int changed;

    /**
     * Sets label 0. The first int is the changed bits.
     */
    public TextActionLambda(int i, Modifier modifier, String str, Function0 function0) {
        this.dispatchLabel = 0;
        this.modifier = modifier;
        this.message = str;
        this.onClick = function0;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.dispatchLabel;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        switch (i) {
            case 0:
                num.intValue();
                // InviteDeniedCard takes the adjusted bits first, then the Composer, the Modifier,
                // the text and the callback.
                RafLaunchScreenKt.InviteDeniedCard(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, this.modifier, (String) this.message, this.onClick);
                return Unit.INSTANCE;
            default:
                num.getClass();
                // The bits are computed before the cast below, so a wrong type in message fails
                // only after this step.
                int spreadBits = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Function0 function0 = (Function0) this.message;
                // onClick goes first and the callback stored in message second, followed by the
                // Modifier.
                HomeTopAppBarKt.LogInSignUpButtons(this.onClick, function0, this.modifier, composer, spreadBits);
                return Unit.INSTANCE;
        }
    }

    /**
     * Sets label 1. The second callback is stored in message, and changed comes last.
     */
    public TextActionLambda(Function0 function0, Function0 function02, Modifier modifier, int i) {
        this.dispatchLabel = 1;
        this.onClick = function0;
        this.message = function02;
        this.modifier = modifier;
        this.changed = i;
    }
}
