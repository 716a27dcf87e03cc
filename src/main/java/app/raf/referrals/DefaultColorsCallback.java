/*
 * Zero-argument callback whose result depends on a stored label. Label 0 does nothing and returns
 * Unit. Any other label throws IllegalStateException saying no BvFilledButtonColors has been set.
 */
package app.raf.referrals;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DefaultColorsCallback implements Function0 {
    public final int dispatchLabel;

    public DefaultColorsCallback(int i) {
        this.dispatchLabel = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Every non-zero label, including negative ones, reaches the throwing branch.
        switch (this.dispatchLabel) {
            case 0:
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("No BvFilledButtonColors has been set");
        }
    }
}
