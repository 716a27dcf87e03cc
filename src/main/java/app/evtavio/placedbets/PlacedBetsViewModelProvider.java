/*
 * Gives the placed-bets screen's view model through the javax.inject Provider interface. The
 * constructor keeps eight untyped providers, and get() casts what each one returns to the type of
 * the view model's parameter at its position.
 */
package app.evtavio.placedbets;

import androidx.lifecycle.ViewModel;

import com.evdavio.core.accountmanager.AccountManagerProxy;
import com.evdavio.feature.evtavio.ui.presentation.ui.placedbets.PlacedBetsViewModel;

import javax.inject.Provider;

import app.bets.BetListUseCase;
import app.bets.CashoutBetUseCase;
import app.evtavio.EvtaVioDataSource;
import evtavio.push.BetUpdatesState;
import evtavio.push.BetsInProgressHandler;
import evtavio.push.PushCommentsController;
import evtavio.push.SoFarScoresController;

/**
 * Builds the placed-bets screen's view model, asking each provider on every get(), in the order
 * of the view model's constructor.
 */
public final class PlacedBetsViewModelProvider implements Provider<ViewModel> {
    /**
     * The fields are raw Provider types, so a provider of the wrong type is not caught when it is
     * stored; it fails only at get(), with a ClassCastException from that field's cast.
     */
    public final Provider dataSourceProvider;
    public final Provider inProgressProvider;
    public final Provider pushStateProvider;
    public final Provider commentsProvider;
    public final Provider cashoutProvider;
    /**
     * Its value is cast to BetListUseCase and passed as the view model's sixth argument.
     */
    public final Provider calculateCashoutProvider;
    public final Provider accountManagerProvider;
    public final Provider soFarScoresProvider;

    /**
     * Each argument is stored under the same name and used unchanged by get().
     */
    public PlacedBetsViewModelProvider(Provider dataSourceProvider, Provider inProgressProvider, Provider pushStateProvider, Provider commentsProvider, Provider cashoutProvider, Provider calculateCashoutProvider, Provider accountManagerProvider, Provider soFarScoresProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.inProgressProvider = inProgressProvider;
        this.pushStateProvider = pushStateProvider;
        this.commentsProvider = commentsProvider;
        this.cashoutProvider = cashoutProvider;
        this.calculateCashoutProvider = calculateCashoutProvider;
        this.accountManagerProvider = accountManagerProvider;
        this.soFarScoresProvider = soFarScoresProvider;
    }

    @Override
    public final PlacedBetsViewModel get() {
        // Builds a new PlacedBetsViewModel on every call; this class caches nothing.
        return new PlacedBetsViewModel((EvtaVioDataSource) dataSourceProvider.get(), (BetsInProgressHandler) inProgressProvider.get(), (BetUpdatesState) pushStateProvider.get(), (PushCommentsController) commentsProvider.get(), (CashoutBetUseCase) cashoutProvider.get(), (BetListUseCase) calculateCashoutProvider.get(), (AccountManagerProxy) accountManagerProvider.get(), (SoFarScoresController) soFarScoresProvider.get());
    }
}
