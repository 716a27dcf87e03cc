package app.compose3;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StringComposableInvoker implements Function2 {

    public final int changedFlags;
    public final String firstText;
    public final String secondText;
    public final String thirdText;
    public final boolean flag;

    public StringComposableInvoker(int i, String str, String str2, String str3, boolean z) {
        this.changedFlags = i;
        this.firstText = str;
        this.secondText = str2;
        this.thirdText = str3;
        this.flag = z;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The three texts go to StepCard in constructor order, so reordering them changes the
        // output. Bit 0 is set on the flags, so 8 becomes 9.
        RafScreenKt.StepItem(this.firstText, this.secondText, this.thirdText, this.flag, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
