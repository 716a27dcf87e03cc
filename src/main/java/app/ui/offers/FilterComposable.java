/*
 * Repeats one of three composable calls when invoked with a Composer. Id 0 shows
 * OfferFilterComposables.FilterItem, id 1 shows ShimmerPlaceholders.ShimmerPanel, and id 2 or any
 * other value shows IconLabelButtonKt.IconLabelButton. Two Object fields carry the arguments and
 * are cast in each branch, so each id must be built with values of the matching types.
 */
package app.ui.offers;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;
import app.shimmer.ShimmerPlaceholders;

import com.evdavio.feature.offers.data.model.OfferFilter;

import com.valentinilk.shimmer.Shimmer;
import signup.ui.IconLabelButtonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The field names fit only id 0. For id 1, filter holds a Shimmer and onClick holds a
 * Modifier. For id 2, filter holds a Modifier and onClick holds a Function0.
 */
public final class FilterComposable implements Function2 {
    public final int classId;
    public final Object filter;
    public final int changed;
    public final Object onClick;

    /**
     * Takes the first value, the flags, the id and then the second value, so any id can be set
     * here.
     */
    public FilterComposable(Object obj, int i, int i2, Object obj2) {
        this.classId = i2;
        this.filter = obj;
        this.onClick = obj2;
        this.changed = i;
    }

    /**
     * Fixes id 2 and stores the Modifier in filter and the click handler in onClick, which matches
     * the casts in the default branch.
     */
    public FilterComposable(Function0 function0, Modifier modifier, int i) {
        this.classId = 2;
        this.onClick = function0;
        this.filter = modifier;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object c, Object i) {
        int i2 = this.classId;
        Composer composer = (Composer) c;
        Integer num = (Integer) i;
        switch (i2) {
            case 0:
                num.intValue();
                int iSpreadBits = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                OfferFilterComposables.FilterItem((OfferFilter) this.filter, (Function0) this.onClick, (Composer) c, iSpreadBits);
                return Unit.INSTANCE;
            case 1:
                num.intValue();
                // Unlike the other branches, the flags are computed inline here, and a trailing 0
                // is passed as the callee's last int argument.
                ShimmerPlaceholders.ShimmerPanel((Shimmer) this.filter, (Modifier) this.onClick, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), 0);
                return Unit.INSTANCE;
            default:
                num.intValue();
                int iSpreadBits2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                IconLabelButtonKt.IconLabelButton((Modifier) this.filter, (Function0) this.onClick, (Composer) c, iSpreadBits2, 0);
                return Unit.INSTANCE;
        }
    }
}
