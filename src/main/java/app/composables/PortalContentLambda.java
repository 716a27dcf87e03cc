/*
 * Wraps one of four composable calls as a function of a Composer and a boxed Integer. The id picks
 * the composable, and arg is cast to its single parameter: a Shimmer, referral summary data, a SOW
 * view model or a close callback. Each branch passes updateChangedFlags(flags | 1) as the changed
 * value and returns Unit.INSTANCE. A null Integer throws NullPointerException.
 */
package app.composables;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;
import app.countrysearch.ui.CountryStateComposablesKt;
import app.compose3.RafScreenKt;
import referral.model.ReferralTrackReferrals;
import com.valentinilk.shimmer.Shimmer;

import com.evdavio.feature.sow.ui.SowScreenKt;
import com.evdavio.feature.sow.ui.SowViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PortalContentLambda implements Function2 {
    public final int id;
    public final Object arg;
    public final int flags;

    /**
     * The flags come first and the id second. For example, new PortalContentLambda(0, 3, onClose)
     * runs CloseIconButton with onClose.
     */
    public PortalContentLambda(int i, int i2, Object obj) {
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
                ObreVoComposables.ShimmerPlaceholder((Shimmer) arg, composer, a);
                return Unit.INSTANCE;
            case 1:
                number.intValue();
                int a2 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                RafScreenKt.ReferralSummary((ReferralTrackReferrals) arg, composer, a2);
                return Unit.INSTANCE;
            case 2:
                number.getClass();
                int a3 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                SowScreenKt.SowScreen((SowViewModel) arg, composer, a3);
                return Unit.INSTANCE;
            // Every id other than 0, 1 and 2, including negative values, reaches this branch.
            default:
                number.intValue();
                CountryStateComposablesKt.CloseIconButton(RecomposeScopeImplKt.updateChangedFlags(flags | 1), composer, (Function0) arg);
                return Unit.INSTANCE;
        }
    }
}
