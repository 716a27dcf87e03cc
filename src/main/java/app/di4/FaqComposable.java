/*
 * Holds the arguments of one of two composable calls and repeats that call when invoked with a
 * Composer and an Integer. classId is fixed by whichever constructor runs and picks the target. Id
 * 0 calls CompetitionScreenKt.AnimatedDismissOverlay, and id 1 (like any other value) calls
 * RafLaunchScreenKt.FaqItem. The item field is typed Object because it carries a Function0 for id
 * 0 and a RafLaunch.Faq.Item for id 1.
 */
package app.di4;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;
import app.raf.referrals.RafLaunchScreenKt;

import com.evdavio.raf.v2.data.model.RafLaunch;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FaqComposable implements Function2 {
    public final int classId;
    public final boolean enabled;
    public final Object item;
    public final Modifier modifier;
    public final int changed;

    /**
     * Sets id 0, so item must be the Function0 that the first branch casts for
     * AnimatedDismissOverlay.
     */
    public FaqComposable(int i, Modifier modifier, Function0 function0, boolean z) {
        this.classId = 0;
        this.enabled = z;
        this.item = function0;
        this.modifier = modifier;
        this.changed = i;
    }

    public FaqComposable(Modifier modifier, RafLaunch.Faq.Item item, boolean z, int i) {
        this.classId = 1;
        this.modifier = modifier;
        this.item = item;
        this.enabled = z;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object c, Object i) {
        int i2 = this.classId;
        Composer composer = (Composer) c;
        Integer num = (Integer) i;
        switch (i2) {
            case 0:
                ((Integer) num).intValue();
                // The Integer argument is unboxed and then dropped. The flags sent on are the
                // saved ones with bit 0 set, passed through updateChangedFlags.
                int iSpreadBits = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                CompetitionScreenKt.AnimatedDismissOverlay(iSpreadBits, (Composer) c, (Modifier) this.modifier, (Function0) this.item, this.enabled);
                return Unit.INSTANCE;
            default:
                num.intValue();
                int iSpreadBits2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                RafLaunchScreenKt.FaqItem(this.modifier, (RafLaunch.Faq.Item) this.item, this.enabled, (Composer) c, iSpreadBits2);
                return Unit.INSTANCE;
        }
    }
}
