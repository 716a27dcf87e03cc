/*
 * Dispatches each RxJava emission by kind: kind 0 forwards the value to a FeatureLambda, and any
 * kind but 0 or 1 forwards it to a FunctionRefAdapter. Kind 1 ignores the value and runs bet
 * placement through the fragment's presenter. It reads the bonus switch, checks canPlaceBets, and
 * unless bets are already being placed it clears pending changes, refreshes the view, and branches
 * on the bet state. The state can navigate back, reset an empty stake, report a shortfall, or
 * start placing bets and set bonus visibility.
 */
package app.consumers;

import com.evdavio.core.accountmanager.AccountManagerProxy;
import com.evdavio.feature.jalvedor.domain.JalvedorDataProvider;
import com.evdavio.feature.jalvedor.domain.data.models.BetState;
import com.evdavio.feature.jalvedor.domain.data.models.BetUtilsKt;
import com.evdavio.feature.jalvedor.domain.data.models.SingleBet;
import com.evdavio.feature.jalvedor.ui.fragments.full.FullJalvedorFragment;
import com.evdavio.feature.jalvedor.ui.presenters.FullJalvedorPresenter;

import java.util.Collection;
import java.util.Iterator;

import app.jalvedor.full.JalvedorView;
import app.jalvedor.state.BetState2;
import app.jalvedor.databinding.FragmentFullJalvedorBinding;
import io.reactivex.functions.Consumer;
import app.ui.actions.FunctionRefAdapter;
import feature.questionnaire.domain.FeatureLambda;

public final class JalvedorConsumer implements Consumer {
    /**
     * The concrete type of the callback depends on kind, and a mismatched pairing throws
     * ClassCastException at the cast in accept.
     */
    public final Object callback;
    public final int kind;

    public JalvedorConsumer(Object callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 0:
                FeatureLambda lambda = (FeatureLambda) callback;
                lambda.invoke(value);
                return;
            case 1:
                int i = FullJalvedorFragment.defaultZero;
                FullJalvedorFragment fragment = (FullJalvedorFragment) callback;
                FullJalvedorPresenter presenter = fragment.getPresenter();
                // The switch is read up front but stored in the presenter only on the branch that
                // starts placing bets.
                boolean boolValue = fragment.getBinding().jalvedorFooter.getBonusFundsSwitch().isChecked();

                // When bets can't be placed the emission is dropped and nothing else happens.
                boolean canPlaceBets = presenter.canPlaceBets();

                if (canPlaceBets) {
                    // Every view access re-reads presenter.view and null-checks it, so the model
                    // updates still run while no view is attached.
                    JalvedorView view = presenter.view;
                    if (view != null) {
                        view.showSystemBets();
                    }

                    // While a placement is in progress the flow stops after showing system bets,
                    // so a repeated emission neither clears pending changes nor starts a second
                    // placement.
                    if (!presenter.placingBets) {
                        // Pending changes are cleared and processing switched off before
                        // refreshBets, so the redraw reflects the cleared state.
                        presenter.pendingChanges.clear();
                        presenter.setProcessing(false);
                        JalvedorView view2 = presenter.view;
                        if (view2 != null) {
                            view2.refreshBets();
                        }

                        // The state is computed once, sent to the view and used to pick the
                        // branch; any state other than the three checked ones starts placement.
                        BetState betState = presenter.getBetState();
                        JalvedorView view3 = presenter.view;
                        if (view3 != null) {
                            view3.setBetState(betState);
                        }

                        if (betState == BetState.USER_LOGGED_OUT) {
                            JalvedorView view4 = presenter.view;
                            if (view4 != null) {
                                view4.navigateBack();
                            }
                        } else if (betState == BetState.EMPTY_STAKE) {
                            // An empty stake only resets change flags and refreshes the view; no
                            // bets are placed.
                            presenter.jalvedorDataProvider.resetChangeFlags();
                            JalvedorView view5 = presenter.view;
                            if (view5 != null) {
                                BetState2 idleState = BetState2.JALVEDOR_IDLE;
                                view5.refreshView();
                            }
                        } else if (betState == BetState.INSUFFICIENT_FUNDS) {
                            String valueOf;
                            // The shortfall is total stake minus the chosen balance, picked by the
                            // flag as it already stands rather than the switch read above; e.g.
                            // stake 10.0 with balance 7.5 gives "2.5".
                            boolean isBonus = presenter.useBonusBalance;
                            if (isBonus) {
                                AccountManagerProxy accountManager = presenter.accountManager;
                                double bonusBalance = accountManager.getCurrentState().getBalance().getBonusBalance();
                                valueOf = String.valueOf(presenter.stakeSummary.getTotalStake() - bonusBalance);
                            } else {
                                AccountManagerProxy accountManagerProxy = presenter.accountManager;
                                double balance = accountManagerProxy.getCurrentState().getBalance().getUserBalance();
                                valueOf = String.valueOf(presenter.stakeSummary.getTotalStake() - balance);
                            }

                            JalvedorView view6 = presenter.view;
                            if (view6 != null) {
                                boolean isBonus2 = presenter.useBonusBalance;
                                view6.showMessage(valueOf, isBonus2);
                            }
                        } else {

                            // Only on this path is the switch value saved, before the flags are
                            // reset and placement starts.
                            presenter.useBonusBalance = boolValue;
                            JalvedorDataProvider dataProvider = presenter.jalvedorDataProvider;
                            dataProvider.resetChangeFlags();
                            dataProvider.startPlacingBets();

                            JalvedorView view7 = presenter.view;
                            if (view7 != null) {
                                Collection<?> multiBets = dataProvider.getMultipleBetList();
                                // Tells the view whether to show the bonus section, and stays
                                // false when no single qualifies.
                                boolean isLiveBets = false;

                                if (multiBets.isEmpty()) {
                                    // Without multiples only staked in-running singles count
                                    Iterable<SingleBet> singleBets = dataProvider.getSingleBetList();
                                    Iterator<SingleBet> iterator = singleBets.iterator();
                                    while (iterator.hasNext()) {
                                        SingleBet bet = iterator.next();
                                        if (BetUtilsKt.hasStake(bet) && bet.isInRunning()) {
                                            isLiveBets = true;
                                            break;
                                        }
                                    }
                                } else {
                                    // With multiples present, any in-running single counts, staked
                                    // or not.
                                    Iterable<SingleBet> singleBets2 = dataProvider.getSingleBetList();
                                    Iterator<SingleBet> iterator2 = singleBets2.iterator();
                                    while (iterator2.hasNext()) {
                                        if (iterator2.next().isInRunning()) {
                                            isLiveBets = true;
                                            break;
                                        }
                                    }
                                }

                                view7.setBonusVisible(isLiveBets);
                            }
                        }
                    }
                }
                return;
            default:
                // Any kind other than 0 or 1 ends up here.
                FunctionRefAdapter adapter = (FunctionRefAdapter) callback;
                adapter.invoke(value);
                return;
        }
    }
}
