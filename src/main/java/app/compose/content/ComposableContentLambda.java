/*
 * One Function2 class serves as several composable content lambdas, choosing among six composable
 * calls by the kind fixed at construction. Each instance captures one argument and a changed
 * bitmask. When invoked with a Composer and an Integer, it casts the argument to the type its
 * branch expects, rebuilds the flags from the captured mask and calls the matching composable,
 * always returning Unit.
 */
package app.compose.content;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.compose.content3.ShimmerPlaceholderKt;

import app.compose.content4.FinalEventComposables;

import app.models.StandardEvent;

import app.raf.referrals.RafTheme;

import app.compose3.RafScreenKt;

import app.ui.widgets.TextLabel;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import lambdas.ComposableLambda;

import referral.model.ReferralTermsConditions;

import com.valentinilk.shimmer.Shimmer;

public final class ComposableContentLambda implements Function2 {
    public final Object argument;
    public final int changed;
    public final int kind;

    /**
     * kind must match the argument's runtime type, for example kind 2 with a String; a mismatch
     * surfaces as ClassCastException on invoke, not here.
     */
    public ComposableContentLambda(int changed, int kind, Object argument) {
        this.kind = kind;
        this.argument = argument;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        int kind = this.kind;
        Composer composer = (Composer) composerObject;
        Integer integer = (Integer) flagsObject;
        Object argument = this.argument;
        int changed = this.changed;
        switch (kind) {
            case 0: {
                // Unboxing throws NullPointerException when the flags argument is null; its value
                // is otherwise unused, since the flags come from the captured changed.
                integer.intValue();
                // The lowest bit is set before updateChangedFlags, so changed 0 becomes 1 and changed 6
                // becomes 7.
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                FeaturedWidgetsComposables.FeaturedWidgets((List) argument, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                integer.intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ShimmerPlaceholderKt.ShimmerPlaceholder((Shimmer) argument, composer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                integer.intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                TextLabel.DisplayText((String) argument, composer, flags);
                return Unit.INSTANCE;
            }
            case 3: {
                integer.intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                StandardEvent standardEvent = (StandardEvent) argument;
                FinalEventComposables.EventStatus(standardEvent, composer, flags);
                return Unit.INSTANCE;
            }
            case 4: {
                // getClass gives the same null check without unboxing.
                integer.getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                RafTheme.Content((ComposableLambda) argument, composer, flags);
                return Unit.INSTANCE;
            }
            // Every kind other than 0 to 4 lands here, so a kind such as 9 still runs TermsSection
            // and needs a ReferralTermsConditions argument.
            default: {
                integer.intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                RafScreenKt.TermsSection((ReferralTermsConditions) argument, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
