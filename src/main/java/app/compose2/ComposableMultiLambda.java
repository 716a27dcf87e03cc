/*
 * A Compose Function2 that, given a Composer and an Integer, restarts one of three composables
 * using two stored objects and the stored change flags. Kind 0 draws WalletCard from a Modifier
 * and a Wallet. Kind 1 draws a close button from a Modifier and a Function0. Any other kind calls
 * ScreenContent on a stored TorriMexDialog with a TorriMexViewModel. The three-argument
 * constructor fixes kind 1, storing the Function0 in argument and the Modifier in receiver.
 */
package app.compose2;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.dispatch2.SyreVikScreenKt;

import com.evdavio.feature.offers.data.model.Wallet;
import com.evdavio.feature.peldadex.ui.views.TorriMexDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import landingpage.TorriMexViewModel;

public final class ComposableMultiLambda implements Function2 {
    public final int kind;
    public final Object receiver;
    public final Object argument;
    public final int changedFlags;

    /**
     * Takes receiver, flags, kind, then argument. The kind must match the stored objects' types,
     * or invoke throws ClassCastException.
     */
    public ComposableMultiLambda(Object obj, int changed, int kindIndex, Object obj2) {
        kind = kindIndex;
        receiver = obj;
        argument = obj2;
        changedFlags = changed;
    }

    public ComposableMultiLambda(Function0 function0, Modifier modifier, int changed) {
        kind = 1;
        argument = function0;
        receiver = modifier;
        changedFlags = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object arg = argument;
        Object recv = receiver;
        int changed = changedFlags;
        int kindVal = kind;
        Composer composer = (Composer) obj;
        // These casts run before the switch, so a non-Composer or non-Integer argument fails for
        // every kind; a null Integer fails only at intValue().
        Integer intVal = (Integer) obj2;
        switch (kindVal) {
            case 0:
                intVal.intValue();
                // For stored flags 2, 2 | 1 gives 3, which is what updateChangedFlags receives.
                int composed = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                WalletScreensKt.WalletCard((Modifier) recv, (Wallet) arg, composer, composed);
                return Unit.INSTANCE;
            case 1:
                intVal.intValue();
                int composed2 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                Function0 action = (Function0) arg;
                // closeButton takes the flags first and the Function0 last, unlike the order of
                // the stored fields.
                SyreVikScreenKt.closeButton(composed2, composer, (Modifier) recv, action);
                return Unit.INSTANCE;
            default:
                intVal.intValue();
                TorriMexDialog.Companion companion = TorriMexDialog.companion;
                // Here the receiver is a TorriMexDialog instance, and its ScreenContent is called
                // with the argument as view model.
                int composed3 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ((TorriMexDialog) recv).ScreenContent((TorriMexViewModel) arg, composer, composed3);
                return Unit.INSTANCE;
        }
    }
}
