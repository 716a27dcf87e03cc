/*
 * Defers one of three list composables: BonusCodeScreenKt.OfferList for variant 0,
 * VelderioTabsKt.VelderioTopBar for 1, and ZoneScreenKt.ZoneLabelColumn for any other value. Each
 * receives the stored Modifier, data cast to the type its branch expects, and the one-argument
 * callback. changedFlags goes in with bit 0 set after conversion.
 */
package app.ui.offers;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.velderio.compose.VelderioTabsKt;
import app.zone.ZoneScreenKt;
import app.models.FinalPrizeModel;

public final class ListLambda implements Function2 {
    // selects which composable invoke() calls
    public final int variant;
    public final int changedFlags;
    public final Modifier modifier;
    /**
     * Holds a List for variants 0 and 1 and a FinalPrizeModel otherwise.
     */
    public final Object data;
    public final Function1 onItemClick;

    /**
     * Pins variant 0 and requires a List, so objects built here always reach OfferList.
     */
    public ListLambda(Modifier modifier, List list, Function1 onItemClick, int changedFlags) {
        this.variant = 0;
        this.modifier = modifier;
        this.data = list;
        this.onItemClick = onItemClick;
        this.changedFlags = changedFlags;
    }

    /**
     * Takes variant last; the type of data is checked only when invoke casts it.
     */
    public ListLambda(Object data, Function1 onItemClick, Modifier modifier, int changedFlags, int variant) {
        this.variant = variant;
        this.data = data;
        this.onItemClick = onItemClick;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed;
        switch (this.variant) {
            case 0:
                changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                BonusCodeScreenKt.OfferList(this.modifier, (List) this.data, this.onItemClick, composer, changed);
                return Unit.INSTANCE;
            case 1:
                changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // VelderioTopBar takes the flags and the composer before the modifier, list and
                // callback.
                VelderioTabsKt.VelderioTopBar(changed, composer, this.modifier, (List) this.data, this.onItemClick);
                return Unit.INSTANCE;
            default:
                changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ZoneScreenKt.ZoneLabelColumn((FinalPrizeModel) this.data, this.onItemClick, this.modifier, composer, changed);
                return Unit.INSTANCE;
        }
    }
}
