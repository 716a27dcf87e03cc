/*
 * Click listener that dispatches on a stored kind, in the same way as ActionClickHandler but for
 * another set of screens. Kinds 0 to 4 are fixed cases, each casting the target to the type it
 * needs. Any other kind treats the target as an article search binding and passes it, with the
 * view, to a static method of the article search activity.
 */
package app.pelladex.ui;

import android.view.View;

import com.evdavio.commons.presentation.views.activities.MaintenanceActivity;
import com.evdavio.core.view.input.CustomSpinnerWithTitleView;
import com.evdavio.feature.account.ui.presentation.views.fragments.occupation.KYCOccupationSalarySuccessDialogFragment;
import com.evdavio.feature.cashier.ui.views.fragments.QuickDepositDialog;

import io.intercom.android.sdk.databinding.IntercomActivityArticleSearchBinding;
import io.intercom.android.sdk.helpcenter.search.IntercomArticleSearchActivity;

import app.pelladex.PellaDexEventHelper;
import app.pelladex.LegRemovalEvent;
import app.flow.JalveDorSelection;

public final class ViewClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ViewClickHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.target;
        switch (kind) {
            // Kind 0 needs a BaseOutcomeButton target and launches a LegRemovalEvent built from
            // its outcome through PellaDexEventHelper.
            case 0:
                JalveDorSelection jalveDorSelection = PellaDexEventHelper.eventFlow;
                PellaDexEventHelper.launchEvent(new LegRemovalEvent(((BaseOutcomeButton) obj).outcome));
                return;
            case 1:
                // Kind 1 forwards the click to the inner spinner only while the spinner is
                // enabled; a disabled spinner leaves the click without effect.
                CustomSpinnerWithTitleView customSpinnerWithTitleView = (CustomSpinnerWithTitleView) obj;
                if (customSpinnerWithTitleView.spinner.isEnabled()) {
                    customSpinnerWithTitleView.spinner.performClick();
                    return;
                }
                return;
            // Kind 2 passes the activity and view to a static close handler on
            // MaintenanceActivity.
            case 2:
                MaintenanceActivity.onCloseButtonClick((MaintenanceActivity) obj, view);
                return;
            // Kind 3 passes the dialog fragment and view to its static back-home handler.
            case 3:
                KYCOccupationSalarySuccessDialogFragment.onBackHomeClick((KYCOccupationSalarySuccessDialogFragment) obj, view);
                return;
            // Kind 4 closes the quick deposit dialog held as the target.
            case 4:
                QuickDepositDialog.Companion companion = QuickDepositDialog.companion;
                ((QuickDepositDialog) obj).closeDialog();
                return;
            // Every kind outside 0 to 4 reaches this case, so such a handler's target must be the
            // search binding.
            default:
                IntercomArticleSearchActivity.e0((IntercomActivityArticleSearchBinding) obj, view);
                return;
        }
    }
}
