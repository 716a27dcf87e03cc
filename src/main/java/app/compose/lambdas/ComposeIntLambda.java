/*
 * Restart lambda for the password error message. invoke casts its first argument to the Composer
 * and calls getClass on the boxed second argument, which throws if it is null. It then calls
 * ErrorMessage with the stored key, the stored flag, and the changed bits with bit 0 set.
 */
package app.compose.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeIntLambda implements Function2 {
    public final int $key1;
    public final int $switchNumber;
    public final boolean changed;

    /**
     * Arguments arrive in a different order from the fields: the second int becomes $switchNumber,
     * which carries the changed bits, and the boolean becomes changed.
     */
    public ComposeIntLambda(int i, int i2, boolean z) {
        this.$key1 = i;
        this.changed = z;
        this.$switchNumber = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).getClass();
        PasswordValidationKt.ErrorMessage(this.$key1, this.changed, composer, RecomposeScopeImplKt.updateChangedFlags(this.$switchNumber | 1));
        return Unit.INSTANCE;
    }
}
