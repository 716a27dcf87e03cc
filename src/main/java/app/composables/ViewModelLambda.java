/*
 * Replays ObreVoScreen for a given Composer, with updateChangedFlags(flags | 1) as the changed
 * value and 0 as its last argument. The Integer argument is class-checked but unused.
 */
package app.composables;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import com.evdavio.feature.obrevo.ui.viewmodels.GamblingSupportViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Draws ObreVoScreen for the stored view model.
 */
public final class ViewModelLambda implements Function2 {
    public final GamblingSupportViewModel viewModel;
    public final int flags;

    public ViewModelLambda(GamblingSupportViewModel gamblingSupportViewModel, int i) {
        this.viewModel = gamblingSupportViewModel;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int a = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        ObreVoComposables.ObreVoScreen(viewModel, composer, a, 0);
        return Unit.INSTANCE;
    }
}
