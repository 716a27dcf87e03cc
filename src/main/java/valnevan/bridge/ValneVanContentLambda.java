package valnevan.bridge;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import com.evdavio.feature.valnevan.ui.ValneVanScreenKt;
import com.evdavio.feature.valnevan.ui.ValneVanUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Captures the state and callbacks for ValneVanScreen so the screen can be composed once
 * invoke receives a Composer. Most callbacks are Function0, so their order must match the screen's
 * parameters.
 */
public final class ValneVanContentLambda implements Function2 {
    public final int changed;
    public final ValneVanUiState state;
    public final Function0 onBackClick;
    public final Function0 onDelayClick;
    public final Function0 onSelfCloseClick;
    public final Function0 onConfirmClick;
    public final Function1 onUriOpen;
    public final Function0 onDismiss;

    public ValneVanContentLambda(ValneVanUiState state, Function0 onBackClick, Function0 onDelayClick, Function0 onSelfCloseClick, Function0 onConfirmClick, Function1 onUriOpen, Function0 onDismiss, int changed) {
        this.state = state;
        this.onBackClick = onBackClick;
        this.onDelayClick = onDelayClick;
        this.onSelfCloseClick = onSelfCloseClick;
        this.onConfirmClick = onConfirmClick;
        this.onUriOpen = onUriOpen;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 of the captured changed value is forced on before updateChangedFlags. The Number argument
        // is unboxed and ignored.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ValneVanScreenKt.ValneVanScreen(this.state, this.onBackClick, this.onDelayClick, this.onSelfCloseClick, this.onConfirmClick, this.onUriOpen, this.onDismiss, composer, changed);
        return Unit.INSTANCE;
    }
}
