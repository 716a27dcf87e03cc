/*
 * A Function0 whose invoke depends on the $r8$classId given at construction. A value of 0 throws
 * an IllegalStateException saying no BvOutlinedButtonColors has been set, and any other value
 * returns the shared Bus from Bus.Companion.getInstance().
 */
package app.ui.button2;

import com.evdavio.core.bus.Bus;
import com.evdavio.feature.auth.ui.activities.ResetPasswordActivity;

import kotlin.jvm.functions.Function0;

public final /* synthetic */ class BusSupplier implements Function0 {
    public final /* synthetic */ int $r8$classId;

    public /* synthetic */ BusSupplier(int i) {
        this.$r8$classId = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                throw new IllegalStateException("No BvOutlinedButtonColors has been set");
            default:
                int i = ResetPasswordActivity.INITIAL_CODE;
                return Bus.Companion.getInstance();
        }
    }
}
