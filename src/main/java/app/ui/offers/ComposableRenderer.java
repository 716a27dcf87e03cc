/*
 * Repeats one of six composable calls, chosen by classId, using an item and a callback kept from
 * construction plus the Composer passed to invoke. Ids 0 to 4 map to BannerSection,
 * SupportCardContent, TextLabel, MatchHeader.render and dismissableDialog, and id 5 or any other
 * value goes to SowSection. Each branch casts item and callback to the types its target needs, so
 * a mismatch between the id and the stored values fails with ClassCastException only at invoke
 * time.
 */
package app.ui.offers;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;
import app.compose.content4.MatchHeader;
import app.composables.ObreVoComposables;
import app.brinerex.ui.TextLabelKt;
import app.models.RaffleEvent;
import app.raf.referrals.RafUiComponents;
import offers2.OfferList;

import lambdas.ComposableLambda;

import com.evdavio.apiclient.data.models.account.sgp.PortalSupportCard;
import com.evdavio.feature.sow.ui.SowScreenComponents;
import com.evdavio.feature.sow.ui.SowUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableRenderer implements Function2 {
    public final int classId;
    public final Object callback;
    public final int changed;
    public final Object item;

    /**
     * The parameters arrive as item, flags, id, callback, which differs from the field order.
     */
    public ComposableRenderer(Object obj, int i, int i2, Object obj2) {
        this.classId = i2;
        this.item = obj;
        this.callback = obj2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object c, Object i) {
        int i2 = this.classId;
        Composer composer = (Composer) c;
        Integer num = (Integer) i;
        switch (i2) {
            case 0:
                ((Integer) num).intValue();
                // Every branch unboxes and then drops the Integer, and forwards the stored flags
                // with bit 0 set, run through updateChangedFlags.
                int iSpreadBits = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                BannerComposables.BannerSection((OfferList.BannerState) this.item, (Function1) this.callback, composer, iSpreadBits);
                return Unit.INSTANCE;
            case 1:
                ((Integer) num).intValue();
                int iSpreadBits2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ObreVoComposables.SupportCardContent((PortalSupportCard) this.item, (Function1) this.callback, (Composer) c, iSpreadBits2);
                return Unit.INSTANCE;
            case 2:
                ((Integer) num).intValue();
                int iSpreadBits3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // For this id, item is the String text and callback is the Modifier. TextLabel
                // takes the flags and the Composer first.
                TextLabelKt.TextLabel(iSpreadBits3, (Composer) c, (Modifier) this.callback, (String) this.item);
                return Unit.INSTANCE;
            case 3:
                ((Integer) num).intValue();
                int iSpreadBits4 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // For this id, item is a RaffleEvent and callback is a Modifier.
                MatchHeader.render((RaffleEvent) this.item, (Modifier) this.callback, (Composer) c, iSpreadBits4);
                return Unit.INSTANCE;
            case 4:
                ((Integer) num).intValue();
                int iSpreadBits5 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // For this id, item is the Function0 passed first and callback holds a
                // ComposableLambda.
                RafUiComponents.dismissableDialog((Function0) this.item, (ComposableLambda) this.callback, (Composer) c, iSpreadBits5);
                return Unit.INSTANCE;
            default:
                ((Integer) num).intValue();
                int iSpreadBits6 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SowScreenComponents.SowSection((SowUiState.Success) this.item, (Function1) this.callback, (Composer) c, iSpreadBits6);
                return Unit.INSTANCE;
        }
    }
}
