/*
 * Hands a cashout value to the callback on each click. The value is the partial cashout value from
 * the calculated data when that data is present, otherwise the fallback amount fixed at
 * construction.
 */
package app.cashout3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.view.View;

import cashout.model.CashoutCalculatedData;

import com.evdavio.feature.evtavio.ui.presentation.ui.custom.cashout.CashoutContainerView;

public final class CashoutAmountClickListener implements View.OnClickListener {
    public final Function1<Double, Unit> listener;
    public final CashoutCalculatedData amount;
    public final double fallbackAmount;

    public CashoutAmountClickListener(Function1<Double, Unit> listener, CashoutCalculatedData amount, double fallbackAmount) {
        this.listener = listener;
        this.amount = amount;
        this.fallbackAmount = fallbackAmount;
    }

    @Override
    public final void onClick(View view) {
        CashoutCalculatedData data = amount;
        // A null amount selects fallbackAmount, boxed to Double. Otherwise the data's partial
        // value is passed through unchanged.
        Double value = data != null ? data.getPartialCashoutValue() : fallbackAmount;
        listener.invoke(value);
    }
}
