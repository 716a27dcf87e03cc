/*
 * Serves two composables through one Function2 class, chosen by kind. Kind 0 renders
 * EmailFieldKt.SuggestionItem from two Strings, and any other kind renders
 * PaymentModelSection.Content from a Modifier and a TorraViaModel. Both paths unbox and drop the
 * Integer argument, and both pass the stored flags with bit 0 set through updateChangedFlags.
 */
package signup.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.ui.compose2.PaymentModelSection;
import torravia.TorraViaModel;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DualModeComposable implements Function2
{
    public final int kind;

    public final Object firstArg;
    public final Object secondArg;
    public final Function1 onChange;
    public final int changedFlags;


    /**
     * kind comes last in the constructor, yet it is the field that decides how firstArg and
     * secondArg are cast.
     */
    public DualModeComposable(Object firstArg, Object secondArg, Function1 callback, int flags, int kind)
    {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.onChange = callback;
        this.changedFlags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object integer)
    {
        switch (kind)
        {
            case 0:
                Composer composer1 = (Composer) composer;
                ((Integer) integer).intValue();

                // For kind 0 both stored objects must be Strings; otherwise the cast throws
                // ClassCastException.
                String email = (String) firstArg;
                String host = (String) secondArg;
                Function1 callback = onChange;

                int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);

                // Here the flags lead, ahead of the Composer, and the callback comes last.
                EmailFieldKt.SuggestionItem(changed, composer1, email, host, callback);

                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composer;
                ((Integer) integer).intValue();

                // Here firstArg must be a Modifier and secondArg a TorraViaModel.
                Modifier modifier = (Modifier) firstArg;
                TorraViaModel model = (TorraViaModel) secondArg;
                Function1 onChange = this.onChange;

                int changed2 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);

                PaymentModelSection.Content(changed2, composer2, modifier, onChange, model);

                return Unit.INSTANCE;
        }
    }
}
