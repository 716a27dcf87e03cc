/*
 * One click listener shared by several screens. The constructor stores a target and a kind, and
 * onClick casts the target to the type that kind expects before running that screen's action.
 * Kinds 0 to 6 are fixed cases; any other kind treats the target as a Function1 and calls it with
 * the clicked view. A wrong pairing of kind and target is not caught at construction and only
 * fails, with ClassCastException, when the view is clicked.
 */
package app.pelladex.ui;

import android.view.View;

import com.evdavio.commons.presentation.views.custom.HowDoesItWorkView;
import com.evdavio.feature.account.ui.presentation.views.custom.KYCCardLayout;
import com.evdavio.feature.account.ui.presentation.views.fragments.EvtaVioSportsPlaceholderFragment;
import com.evdavio.feature.cashier.ui.views.fragments.CashierGuideFragment;
import com.evdavio.feature.cashier.ui.viewmodel.CashierGuideViewModel;
import com.evdavio.feature.velderio.ui.views.custom.inplay.eventlevel.EventLevelHeader;
import com.evdavio.feature.velderio.ui.views.fragments.pelladex.PellaDexFullListDialogFragment;
import com.ixrerex.defaultui.view.NfcScanFragment;

import app.account.twofactor.TwoFAPinFragment;
import app.cashier.model.CashierSolution;
import app.cashier.ui2.MultiCaseFunction;
import messages.EmptyEventHolder;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class ActionClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ActionClickHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.target;
        switch (kind) {
            // Kind 0 closes the full-list dialog fragment that is the target.
            case 0:
                PellaDexFullListDialogFragment pellaDexFullListDialogFragment = (PellaDexFullListDialogFragment) obj;
                PellaDexFullListDialogFragment.Companion companion = PellaDexFullListDialogFragment.companion;
                pellaDexFullListDialogFragment.dismiss();
                return;
            // Kind 1 sends the shared EmptyEventHolder instance through the fragment's event
            // dispatcher.
            case 1:
                ((TwoFAPinFragment) obj).eventDispatcher.dispatch(EmptyEventHolder.instance);
                return;
            // Kind 2 expects a MultiCaseFunction target and hands it, with the view, to a static
            // HowDoesItWorkView helper.
            case 2:
                HowDoesItWorkView.invokeToggleClick((MultiCaseFunction) obj, view);
                return;
            // Kind 3 expects the target to be a View.OnClickListener and passes it, with the view,
            // to a static KYCCardLayout helper.
            case 3:
                KYCCardLayout.forwardButtonAction((View.OnClickListener) obj, view);
                return;
            case 4:
                EvtaVioSportsPlaceholderFragment.openButtonClickRef((EvtaVioSportsPlaceholderFragment) obj, view);
                return;
            // Kind 5 reads the guide fragment's view model and sets one data-input event. The
            // event pairs the current solutions list with the id of the filtered solution.
            case 5:
                CashierGuideFragment cashierGuideFragment = (CashierGuideFragment) obj;
                CashierGuideFragment.Companion guideCompanion = CashierGuideFragment.Companion;
                CashierGuideViewModel viewModel = cashierGuideFragment.getViewModel();
                // Each of the pair, its first element and the filtered solution must be non-null.
                // If any is null the click does nothing; for example, a pair whose list is null
                // sends no event.
                Pair<List<CashierSolution>, Long> value = viewModel.guideSolutions.getValue();
                if (value != null) {
                    List<CashierSolution> list = value.getFirst();
                    if (list != null) {
                        // The value held in filteredSolutions must be a single CashierSolution, or
                        // this cast throws ClassCastException on click.
                        CashierSolution solution = (CashierSolution) viewModel.filteredSolutions.getValue();
                        if (solution != null) {
                            viewModel.dataInputEvents.setValue(new Pair(list, solution.id));
                        }
                    }
                }
                return;
            // Kind 6 passes the fragment and the view to its static N4 method.
            case 6:
                NfcScanFragment.N4((NfcScanFragment) obj, view);
                return;
            // Any kind outside 0 to 6, negative ones included, lands here, so its target must be a
            // Function1 that accepts the view.
            default:
                int defaultValue = EventLevelHeader.DEFAULT_VALUE;
                ((Function1) obj).invoke(view);
                return;
        }
    }
}
