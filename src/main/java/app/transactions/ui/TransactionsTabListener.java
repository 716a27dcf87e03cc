/*
 * Swaps the fragment shown in a MyTransactionsActivity container when a radio button in the group
 * becomes checked. One button shows NetDepositFragment and another shows ProfitAndLossFragment.
 * Any other checked id leaves the screen unchanged.
 */
package app.transactions.ui;

import androidx.fragment.app.FragmentTransaction;

import android.widget.RadioGroup;

import androidx.fragment.app.FragmentManager;

import com.evdavio.feature.mytransactions.ui.presentation.activities.MyTransactionsActivity;
import com.evdavio.feature.mytransactions.ui.presentation.fragments.NetDepositFragment;
import com.evdavio.feature.mytransactions.ui.presentation.fragments.ProfitAndLossFragment;

public final class TransactionsTabListener implements RadioGroup.OnCheckedChangeListener {
    public final MyTransactionsActivity activity;

    public TransactionsTabListener(MyTransactionsActivity myTransactionsActivity) {
        this.activity = myTransactionsActivity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        MyTransactionsActivity myTransactionsActivity = this.activity;
        if (i == 2131430577) {
            FragmentManager fragmentManager = myTransactionsActivity.getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // Replacing by class creates a new fragment each time, with no arguments or tag, and
            // removes the fragment that was in the container.
            transaction.replace(2131428255, NetDepositFragment.class, null, null);
            // commit() schedules the change rather than running it at once.
            transaction.commit();
            return;
        }
        if (i == 2131430578) {
            FragmentManager fragmentManager2 = myTransactionsActivity.getSupportFragmentManager();
            FragmentTransaction transaction2 = fragmentManager2.beginTransaction();
            transaction2.replace(2131428255, ProfitAndLossFragment.class, null, null);
            transaction2.commit();
        }
    }
}
