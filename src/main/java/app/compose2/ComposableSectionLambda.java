/*
 * A Compose Function2 that, when called with a Composer and an Integer, recomposes one of four
 * section composables from three stored objects and the stored change flags. The kind, fixed at
 * construction, chooses the target and how modifier, data and terms are cast. Kind 0 renders
 * ExpandableTermsSection, kind 1 HistoryForType, kind 2 ZoneScreen and any other kind
 * SnappingLazyList. Every path sets the lowest flag bit before updateChangedFlags and returns
 * Unit.
 */
package app.compose2;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.composables.PortalHistory;
import app.content.model.EvveTecType;
import app.lazylist.SnappingLazyListKt;
import app.models.FinalPrizeModel;
import app.zone.ZoneScreenKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.evdavio.feature.offers.data.model.Wallet;
import com.evdavio.feature.obrevo.ui.viewmodels.ObreVoHistoryViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import composition.ComposableLambda;

/**
 * Field names do not always describe what each kind stores. For kind 1, modifier holds a
 * EvveTecType, data holds a Function0 and terms holds the history view model.
 */
public final class ComposableSectionLambda implements Function2 {
    public final int kind;
    public final Object modifier;
    public final Object data;
    public final Object terms;
    public final int changedFlags;

    /**
     * The general constructor takes the objects in modifier, data, terms order, then the flags and
     * the kind. Nothing checks that their types fit the kind.
     */
    public ComposableSectionLambda(Object obj, Object obj2, Object obj3, int changed, int kindIndex) {
        kind = kindIndex;
        modifier = obj;
        data = obj2;
        terms = obj3;
        changedFlags = changed;
    }

    /**
     * Fixes kind 2, storing the prize model in data, the Function1 in terms and the Modifier in
     * modifier, which is the layout case 2 expects.
     */
    public ComposableSectionLambda(FinalPrizeModel finalPrizeModel, Function1 function1, Modifier modifier, int changed) {
        kind = 2;
        data = finalPrizeModel;
        terms = function1;
        this.modifier = modifier;
        changedFlags = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object modifierArg = modifier;
        Object dataArg = data;
        Object termsArg = terms;
        int changed = changedFlags;
        int kindVal = kind;
        Composer composer = (Composer) obj;
        Integer i = (Integer) obj2;
        switch (kindVal) {
            case 0:
                i.intValue();
                // For example, stored flags 0 reach updateChangedFlags as 1.
                int composed = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // Kind 0 needs a Modifier, a String and a Wallet.TermsAndConditions, in field
                // order.
                WalletScreensKt.ExpandableTermsSection((Modifier) modifierArg, (String) dataArg, (Wallet.TermsAndConditions) termsArg, composer, composed);
                return Unit.INSTANCE;
            case 1:
                i.intValue();
                int composed2 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                Function0 action = (Function0) dataArg;
                PortalHistory.HistoryForType((EvveTecType) modifierArg, action, (ObreVoHistoryViewModel) termsArg, composer, composed2);
                return Unit.INSTANCE;
            case 2:
                i.intValue();
                int composed3 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                Function1 callback = (Function1) termsArg;
                // ZoneScreen takes the model first and the Modifier third, a different order from
                // the field reads above.
                ZoneScreenKt.ZoneScreen((FinalPrizeModel) dataArg, callback, (Modifier) modifierArg, composer, composed3);
                return Unit.INSTANCE;
            // Negative kinds and any kind above 2 also take this branch, which expects a Modifier,
            // a List in data and a ComposableLambda in terms.
            default:
                i.intValue();
                int composed4 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ComposableLambda content = (ComposableLambda) termsArg;
                SnappingLazyListKt.SnappingLazyList((Modifier) modifierArg, (List) dataArg, content, composer, composed4);
                return Unit.INSTANCE;
        }
    }
}
