/*
 * Stores a Modifier and one loosely typed payload and, on invoke, draws one of three composables
 * chosen by dispatchLabel. Label 0 calls ReferralScreenKt.ReferralScreen with a Referral. Label 1
 * calls CtcPopUpKt.CtcPopUp with a String. Any other value calls CodeScreenKt.renderCodeScreen
 * with an ArrayList. Each branch sets bit 0 of changed and passes it through
 * RecomposeScopeImplKt.updateChangedFlags.
 */
package app.raf.referrals;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.evdavio.raf.v2.data.model.Referral;

import androidx.compose.runtime.RecomposeScopeImplKt;
import app.compose.content5.CodeScreenKt;
import ctc.header.ui.CtcPopUpKt;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MultiContentLambda implements Function2 {
    public final int dispatchLabel;
    public final Modifier modifier;
    /**
     * Cast in invoke to Referral, String or ArrayList depending on the label.
     */
    public final Object referral;
    public final int changed;

    /**
     * Fixes label 0, so this instance always draws ReferralScreen.
     */
    public MultiContentLambda(Modifier modifier, Referral referral, int i) {
        this.dispatchLabel = 0;
        this.modifier = modifier;
        this.referral = referral;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.dispatchLabel;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        switch (i) {
            case 0:
                num.intValue();
                ReferralScreenKt.ReferralScreen(this.modifier, (Referral) this.referral, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                num.getClass();
                // CtcPopUp gets a literal 0 as its last int, after the adjusted changed bits.
                CtcPopUpKt.CtcPopUp((String) this.referral, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), 0);
                return Unit.INSTANCE;
            // Any label other than 0 and 1 lands here and needs the payload to be an ArrayList.
            default:
                num.getClass();
                CodeScreenKt.renderCodeScreen((ArrayList) this.referral, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Takes the label as the last parameter. The payload must match it, for example a String for
     * label 1, or the cast in invoke throws.
     */
    public MultiContentLambda(Serializable serializable, Modifier modifier, int i, int i2) {
        this.dispatchLabel = i2;
        this.referral = serializable;
        this.modifier = modifier;
        this.changed = i;
    }
}
