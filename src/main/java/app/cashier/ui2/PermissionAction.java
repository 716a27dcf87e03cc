package app.cashier.ui2;

import android.os.Build;

import app.cashier.model.ConfigurationPayment;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Kind 0 needs a Function2 first and a ConfigurationPayment second. Any other kind needs an ActivityResultLauncher
 * first and a Function0 second.
 */
public final class PermissionAction implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public PermissionAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                PaymentAction paymentAction = PaymentAction.DELETE;
                ((Function2) this.first).invoke((ConfigurationPayment) this.second, paymentAction);
                return Unit.INSTANCE;
            default:
                // Below API 29 the storage permission is requested instead of running the action directly
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    ((ActivityResultLauncher) this.first).launch("android.permission.WRITE_EXTERNAL_STORAGE");
                    return Unit.INSTANCE;
                }
                ((Function0) this.second).invoke();
                return Unit.INSTANCE;
        }
    }
}
