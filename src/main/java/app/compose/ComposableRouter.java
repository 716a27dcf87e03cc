/*
 * Defers one of seven composable calls behind the Function2 interface. Each call takes two stored
 * arguments, a Composer and recomposition flags. variant selects the call; target usually carries
 * the Modifier and payload the content, but their types differ per branch and are only checked by
 * casts when invoke runs. Variants 0 to 5 render an offers card title, a configuration list,
 * promotion rows, a code background image, a FAQ section and referral details, and any other value
 * renders reward stats.
 */
package app.compose;

import androidx.compose.runtime.RecomposeScopeImplKt;
import app.compose.content2.CodeBackgroundImage;
import app.compose.lambdas2.CompetitionCodeComposables;
import app.compose3.RafScreenKt;
import app.market.ui.PromotionData;
import app.market.ui.TemplateComposables;
import app.raf.referrals.RafLaunchScreenKt;
import app.raf.referrals.ReferralScreenKt;
import referral.model.ReferralStatement;

import com.evdavio.raf.v2.data.model.RafLaunch;
import com.evdavio.raf.v2.data.model.ReferralDetails;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableRouter implements Function2 {
    public final int variant;
    public final Object payload;
    public final int changed;
    public final Object target;

    /**
     * General form: target may be any type, which the default branch needs because it reads target
     * as a ReferralStatement rather than a Modifier.
     */
    public ComposableRouter(Object payload, int changed, int variant, Object target) {
        this.variant = variant;
        this.payload = payload;
        this.changed = changed;
        this.target = target;
    }

    /**
     * Takes changed first and types target as Modifier, so it suits variants 0 to 5, which all
     * read target as a Modifier.
     */
    public ComposableRouter(int changed, int variant, Modifier modifier, Object payload) {
        this.variant = variant;
        this.target = modifier;
        this.payload = payload;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        // Callees disagree on argument order: variants 0 and 1 take the flags before the Composer,
        // the rest take the Composer and then the flags last, so each branch must match its callee
        // exactly.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                // payload must be a String here; a null payload passes the cast unchanged.
                OffersCardKt.OffersCardTitle(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, (Modifier) this.target, (String) this.payload);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                CompetitionCodeComposables.ConfigurationList(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer2, (Modifier) this.target, (List) this.payload);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                TemplateComposables.ColumnOfRows((PromotionData) this.payload, (Modifier) this.target, composer3, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                // payload must be a boxed Long; an Integer fails the cast even when its value
                // would fit.
                CodeBackgroundImage.Content((Long) this.payload, (Modifier) this.target, composer4, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                RafLaunchScreenKt.FaqSection((Modifier) this.target, (RafLaunch.Faq) this.payload, composer5, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                ReferralScreenKt.ReferralDetailsContent((Modifier) this.target, (ReferralDetails) this.payload, composer6, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Catches every variant above 5 as well as negatives; here payload is the String and
            // target the ReferralStatement, unlike the Modifier target in the other branches.
            default:
                Composer composer7 = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                RafScreenKt.RewardStats((String) this.payload, (ReferralStatement) this.target, composer7, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
