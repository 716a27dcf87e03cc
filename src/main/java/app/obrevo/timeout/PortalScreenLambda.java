/*
 * Keeps a TimeOutComposeViewModel, an event callback and changed flags, and when invoked with a
 * Composer calls TimeOutScreen.TimeOutHost again with them, returning Unit.
 */
package app.obrevo.timeout;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import com.evdavio.feature.obrevo.ui.viewmodels.TimeOutComposeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PortalScreenLambda implements Function2<Composer, Integer, Unit> {
    public final TimeOutComposeViewModel $viewModel;
    public final Function0<Unit> $onEvent;
    public final int $$changed;

    public PortalScreenLambda(TimeOutComposeViewModel vm, Function0<Unit> onEvent, int changedFlags) {
        this.$viewModel = vm;
        this.$onEvent = onEvent;
        this.$$changed = changedFlags;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        // The Integer given to invoke is ignored; the flags come from $$changed with its lowest
        // bit set, and the final 0 is passed through unchanged.
        TimeOutScreen.TimeOutHost($viewModel, $onEvent, composer, flags, 0);
        return Unit.INSTANCE;
    }
}
