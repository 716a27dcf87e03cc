/*
 * Re-runs FaqScreen with the stored problem-checklist view model, the action callback and a given
 * Composer. The Integer argument is only class-checked, so its value is ignored, but null throws
 * NullPointerException.
 */
package app.composables;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import com.evdavio.feature.obrevo.ui.viewmodels.ProblemCheckListViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ViewModelActionLambda implements Function2 {
    public final ProblemCheckListViewModel viewModel;
    public final Function0 onAction;
    public final int flags;

    public ViewModelActionLambda(ProblemCheckListViewModel problemCheckListViewModel, Function0 function0, int i) {
        this.viewModel = problemCheckListViewModel;
        this.onAction = function0;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // flags always has bit 0 set before updateChangedFlags.
        int a = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        // The changed value is updateChangedFlags(flags | 1), and a fixed 0 follows it as
        // FaqScreen's last argument.
        FaqScreenKt.FaqScreen(viewModel, onAction, composer, a, 0);
        return Unit.INSTANCE;
    }
}
