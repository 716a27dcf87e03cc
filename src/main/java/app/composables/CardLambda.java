/*
 * Wraps one of five composable calls as a function taking a Composer and a boxed Integer, and
 * returns Unit.INSTANCE. The id picks which composable runs. The item and callback are cast to
 * that composable's parameter types, and flags feeds its changed argument. The Integer is only
 * unboxed or class-checked, so its value is ignored, but a null Integer throws
 * NullPointerException.
 */
package app.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;
import app.compose.content4.FinalEventComposables;
import app.models.StandardEvent;
import app.raf.referrals.RafLaunchScreenKt;
import app.raf.referrals.ReferralScreenKt;
import ui.messages.MessageCarousel;

import com.evdavio.feature.obrevo.ui.views.data.PortalCardItem;
import com.evdavio.raf.v2.data.model.RafLaunch;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CardLambda implements Function2 {
    /**
     * Selects the branch. Values 0 to 3 pick a case, and any other value, negative ones included,
     * falls through to the animateMessage branch.
     */
    public final int id;
    public final Object item;
    public final Object callback;
    public final int flags;

    /**
     * Parameter order differs from field order: the first int is flags and the second is id. For
     * example, new CardLambda(x, 7, 3, y) stores flags 7 and runs RebateActivityDialog.
     */
    public CardLambda(Object obj, int i, int i2, Object obj2) {
        this.id = i2;
        this.item = obj;
        this.callback = obj2;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = id;
        Composer composer = (Composer) obj;
        Integer number = (Integer) obj2;
        // The item and callback change roles by branch. The Modifier sits in callback for case 1
        // but in item for case 2 and the default, so a value of the wrong type throws
        // ClassCastException at the cast.
        switch (i) {
            case 0:
                number.intValue();
                // flags always gets bit 0 set before updateChangedFlags, whatever the caller passed.
                int a = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                PortalCardsKt.PortalCard((PortalCardItem) item, (Function1) callback, composer, a);
                return Unit.INSTANCE;
            case 1:
                number.getClass();
                int a2 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                // StartAlignedText takes the changed value first and the Modifier before the
                // event, unlike the argument order of the other branches.
                FinalEventComposables.StartAlignedText(a2, composer, (Modifier) callback, (StandardEvent) item);
                return Unit.INSTANCE;
            case 2:
                number.intValue();
                int a3 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                RafLaunchScreenKt.TermsAndConditionsSection((Modifier) item, (RafLaunch.TermsAndConditions) callback, composer, a3);
                return Unit.INSTANCE;
            case 3:
                number.intValue();
                int a4 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                ReferralScreenKt.RebateActivityDialog((List) item, (Function0) callback, composer, a4);
                return Unit.INSTANCE;
            default:
                number.intValue();
                MessageCarousel.animateMessage(RecomposeScopeImplKt.updateChangedFlags(flags | 1), composer, (Modifier) item, (List) callback);
                return Unit.INSTANCE;
        }
    }
}
