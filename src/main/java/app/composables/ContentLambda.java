/*
 * Wraps one of four single-argument composable calls as a function of a Composer and a boxed
 * Integer. The id picks the composable, and arg is cast to its parameter type. The Integer is only
 * dereferenced, so its value does not matter, but null throws NullPointerException. Every branch
 * passes updateChangedFlags(flags | 1) as the changed argument.
 */
package app.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;
import app.myaccount.AccountScreen;
import app.alrero.AlreRoViewModel;
import app.raf.referrals.ReferralScreenKt;
import app.scoreboard.ui.ScoreboardScreen;
import com.valentinilk.shimmer.Shimmer;

import com.evdavio.raf.v2.data.model.ReferralStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public final int id;
    public final Object arg;
    public final int flags;

    /**
     * The first int is flags and the second is id. For example, new ContentLambda(0, 2, vm) runs
     * ScoreboardContent with flags 0.
     */
    public ContentLambda(int i, int i2, Object obj) {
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
                PortalCardsKt.ShimmerPlaceholder((Shimmer) arg, composer, a);
                return Unit.INSTANCE;
            case 1:
                number.intValue();
                int a2 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                ReferralScreenKt.ReferralStatusBadge((ReferralStatus) arg, composer, a2);
                return Unit.INSTANCE;
            case 2:
                number.intValue();
                int a3 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                ScoreboardScreen.ScoreboardContent((AlreRoViewModel) arg, composer, a3);
                return Unit.INSTANCE;
            // Any id other than 0, 1 or 2 lands here, so arg must then be a Modifier or the cast
            // throws ClassCastException.
            default:
                number.getClass();
                int a4 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                AccountScreen.LoadingIndicator((Modifier) arg, composer, a4);
                return Unit.INSTANCE;
        }
    }
}
