/*
 * Holds everything CasinoFilterKt.FilterScreen needs so that Compose can call it again later
 * through a (Composer, Integer) function. On invoke, the captured state and the five callbacks are
 * forwarded unchanged. The captured flags get their lowest bit set and pass through
 * RecomposeScopeImplKt.updateChangedFlags to become the changed mask.
 */
package app.casino.filter;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import com.evdavio.feature.casino.ui.FiltersUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CasinoScreenLambda implements Function2 {
    public final FiltersUiState casinoState;
    public final Function0 onBack;
    public final Function0 onRetry;
    public final Function1 onItemClick;
    public final Function0 onRefresh;
    public final Function1 onFilterChange;
    public final int flags;

    public CasinoScreenLambda(FiltersUiState casinoState, Function0 onBack,
                              Function0 onRetry, Function1 onItemClick,
                              Function0 onRefresh, Function1 onFilterChange, int flags) {
        this.casinoState = casinoState;
        this.onBack = onBack;
        this.onRetry = onRetry;
        this.onItemClick = onItemClick;
        this.onRefresh = onRefresh;
        this.onFilterChange = onFilterChange;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a Composer, or this cast throws ClassCastException before FilterScreen is
        // reached.
        Object localComposer = (Composer) p1;
        ((Integer) p2).intValue();

        int changed1 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);

        CasinoFilterKt.FilterScreen(casinoState, onBack, onRetry,
            onItemClick, onRefresh, onFilterChange,
            (Composer) localComposer, changed1);

        return Unit.INSTANCE;
    }
}
