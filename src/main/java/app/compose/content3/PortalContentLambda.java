/*
 * Compose restart lambda that calls PeriodCard again with the captured start and end padding,
 * TimeOutState, content function and changed flags. Compose invokes it with the composer when the
 * scope recomposes.
 */
package app.compose.content3;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import com.evdavio.feature.obrevo.ui.viewmodels.TimeOutState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PortalContentLambda implements Function2 {
    public final float startPadding;
    public final float endPadding;
    public final TimeOutState viewModel;
    public final Function1 content;
    public final int changedBits;

    public PortalContentLambda(float startPadding,
                               float endPadding,
                               TimeOutState viewModel,
                               Function1 content,
                        int changed) {
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.viewModel = viewModel;
        this.content = content;
        this.changedBits = changed;
    }

    @Override
    public final Object invoke(Object p, Object arg) {
        Composer composer = (Composer) p;
        ((Integer) arg).intValue();

        // Bit 0 of the captured flags is forced on before updateChangedFlags.
        int updatedChangedBits = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
        PeriodCardKt.PeriodCard(startPadding, endPadding, viewModel, content, composer, updatedChangedBits);
        return Unit.INSTANCE;
    }

}
