/*
 * Folds eight composable calls, from payment lists to referral and promotion sections, into one
 * Function2 that the Compose runtime can call to recompose. The kind field chooses the callee, and
 * first and second carry its two arguments as Object, cast to the callee's types only on invoke.
 * The changedBits field supplies the flags for every branch, while the runtime's own changed
 * argument is unboxed and then unused.
 */
package app.cashier.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.compose3.RafScreenKt;
import app.composables.PortalHistory;
import app.brinerex.ui.BrineRexComponents;
import app.lambdas.RateTheAppPrompt;
import app.market.ui.PromotionData;
import app.market.ui.TemplateComposables;
import app.models.FinalPrizeModel;
import app.raf.referrals.RafLaunchScreenKt;
import app.zone.ZoneScreenKt;

import com.evdavio.feature.obrevo.ui.viewmodels.SectionState;
import com.evdavio.raf.v2.data.model.RafLaunch;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import M0.a_2;
import referral.model.FilterModel2;

/**
 * LAMBDA: Compose with switch - variety
 */
public final class ComposeVariantLambda implements Function2 {
    /**
     * 0 selects GPayList, 1 RateTheAppContent, 2 HistoryScreen, 3 ZoneHeader, 4 TemplateContent, 5
     * gradientBox and 6 ActivitySummary; any other value selects StatusSection.
     */
    public final int kind;
    /**
     * The fields declare second before first, but the constructor takes first, changedBits, kind,
     * second, and each branch passes first to the callee ahead of second.
     */
    public final Object second;
    public final int changedBits;
    public final Object first;

    public ComposeVariantLambda(Object first, int changedBits, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int kind = this.kind;
        Composer capturedComposer = (Composer) composer;
        Integer changedInt = (Integer) changed;
        switch (kind) {
            case 0:
                changedInt.intValue();
                // Bit 0 is set on the captured bits before updateChangedFlags, so 14 becomes 15;
                // every branch repeats this step.
                int bits = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                GPayScreens.GPayList((List) this.first, (Function1) this.second, capturedComposer, bits);
                return Unit.INSTANCE;
            case 1:
                changedInt.intValue();
                int bits2 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                // From kind 1 on, first holds either data (kinds 2 to 4) or a Modifier (kinds 1,
                // 5, 6 and the default), so check each branch before reusing a constructor call.
                RateTheAppPrompt.RateTheAppContent((Modifier) this.first, (Function1) this.second, capturedComposer, bits2);
                return Unit.INSTANCE;
            case 2:
                changedInt.intValue();
                int bits3 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                PortalHistory.HistoryScreen((SectionState) this.first, (Function0) this.second, capturedComposer, bits3);
                return Unit.INSTANCE;
            case 3:
                changedInt.intValue();
                int bits4 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                ZoneScreenKt.ZoneHeader((FinalPrizeModel) this.first, (Modifier) this.second, capturedComposer, bits4);
                return Unit.INSTANCE;
            case 4:
                changedInt.intValue();
                int bits5 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                TemplateComposables.TemplateContent((PromotionData) this.first, (Modifier) this.second, capturedComposer, bits5);
                return Unit.INSTANCE;
            case 5:
                changedInt.intValue();
                int bits6 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                // Here second must be an a_2; anything else throws ClassCastException on invoke.
                a_2 content = (a_2) this.second;
                BrineRexComponents.gradientBox((Modifier) this.first, content, capturedComposer, bits6);
                return Unit.INSTANCE;
            case 6:
                changedInt.intValue();
                int bits7 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                RafLaunchScreenKt.ActivitySummary((Modifier) this.first, (RafLaunch.TrackActivity) this.second, capturedComposer, bits7);
                return Unit.INSTANCE;
            default:
                changedInt.intValue();
                int bits8 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                // Here second must be a FilterModel2, and the Modifier still comes from first.
                FilterModel2 filterModel2 = (FilterModel2) this.second;
                RafScreenKt.StatusSection((Modifier) this.first, filterModel2, capturedComposer, bits8);
                return Unit.INSTANCE;
        }
    }
}
