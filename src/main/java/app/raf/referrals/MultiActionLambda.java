/*
 * Stores two loosely typed arguments and casts them in invoke to fit one of four composables
 * chosen by dispatchLabel. Label 0 draws RafLaunchScreenKt.HowToReferVideo, 1 draws
 * RafScreenKt.StatusBadge and 2 draws SowScreenComponents.SowEntryList. Every other value draws
 * ConditionalOverlay.showOverlay. All four branches set bit 0 of changed and pass it through
 * RecomposeScopeImplKt.updateChangedFlags.
 */
package app.raf.referrals;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.evdavio.raf.v2.data.model.RafLaunch;

import app.jalvedor.model.JalveDorRenbeLorHeader;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.compose3.RafScreenKt;
import app.compose4.ConditionalOverlay;
import com.evdavio.feature.sow.ui.AdditionalPageUiState;
import com.evdavio.feature.sow.ui.SowScreenComponents;
import referral.model.FilterModel2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MultiActionLambda implements Function2 {
    public final int dispatchLabel;
    /**
     * Holds a RafLaunch.HowToRefer for label 0, a FilterModel2 for 1, a Function1 for 2 and a
     * JalveDorRenbeLorHeader otherwise.
     */
    public final Object actionRow;
    /**
     * Despite its name, for label 2 this holds an AdditionalPageUiState rather than a Modifier.
     */
    public final Object modifier;
    public final int changed;

    /**
     * Fixes label 3, so invoke takes the default branch and calls showOverlay with the header
     * first and the Modifier second.
     */
    public MultiActionLambda(JalveDorRenbeLorHeader header, Modifier modifier, int i) {
        this.dispatchLabel = 3;
        this.actionRow = header;
        this.modifier = modifier;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.dispatchLabel;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        // The casts match the stored types only when the general constructor is given objects
        // suited to the label. A mismatch fails with ClassCastException here.
        switch (i) {
            case 0:
                num.intValue();
                RafLaunchScreenKt.HowToReferVideo((Modifier) this.modifier, (RafLaunch.HowToRefer) this.actionRow, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                num.getClass();
                RafScreenKt.StatusBadge((Modifier) this.modifier, (FilterModel2) this.actionRow, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 2:
                num.intValue();
                // Unlike the other branches, this one passes the object in modifier first and
                // actionRow second.
                SowScreenComponents.SowEntryList((AdditionalPageUiState) this.modifier, (Function1) this.actionRow, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // The default branch covers label 3 and any other value outside 0 to 2.
            default:
                num.getClass();
                ConditionalOverlay.showOverlay((JalveDorRenbeLorHeader) this.actionRow, (Modifier) this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * The first Object becomes modifier and the last becomes actionRow. The first int is changed
     * and the second is the label.
     */
    public MultiActionLambda(Object obj, int i, int i2, Object obj2) {
        this.dispatchLabel = i2;
        this.modifier = obj;
        this.actionRow = obj2;
        this.changed = i;
    }
}
