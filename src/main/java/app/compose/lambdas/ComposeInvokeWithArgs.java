/*
 * Restart lambda for PasswordField. The constructor stores nine arguments. invoke passes the first
 * eight back in constructor order, then the Composer taken from its first argument, then the last
 * int with bit 0 set through updateChangedFlags. The second invoke argument is unboxed and
 * discarded.
 */
package app.compose.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.compose.state.ChangePasswordState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeInvokeWithArgs implements Function2 {
    public final Integer errorMessageId;
    public final String label;
    public final boolean value;
    public final ChangePasswordState value2;
    public final int isValid;
    public final Function1 index;
    public final Function1 value3;
    public final Modifier srcInt;
    public final int modifier;

    /**
     * Fields line up with PasswordField parameters only through these assignments: srcInt carries
     * the Modifier, and modifier carries the changed flags that go in the final position.
     */
    public ComposeInvokeWithArgs(boolean z, ChangePasswordState changePasswordState, int i, Modifier modifier, Function1 function1, Function1 function12, Integer num, String str, int i2) {
        this.value = z;
        this.value2 = changePasswordState;
        this.isValid = i;
        this.srcInt = modifier;
        this.index = function1;
        this.value3 = function12;
        this.errorMessageId = num;
        this.label = str;
        this.modifier = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        PasswordFieldKt.PasswordField(this.value, this.value2, this.isValid, this.srcInt, this.index, this.value3, this.errorMessageId, this.label, composer, RecomposeScopeImplKt.updateChangedFlags(this.modifier | 1));
        return Unit.INSTANCE;
    }
}
