/*
 * Reads the CancellableWithdrawalsModel extra under "withdrawals" from an Intent, using the
 * class-typed lookup.
 */
package app.cashier.events;

import android.content.Intent;

import com.evdavio.apiclient.data.models.account.cashier.CancellableWithdrawalsModel;

public final class WithdrawalsArgs {

    public static Object getWithdrawals(Intent args) {
        return args.getParcelableExtra("withdrawals", CancellableWithdrawalsModel.class);
    }
}
