/*
 * Reads the CashierGuideFragment.Args parcelable stored under key "args" from a Bundle via the
 * class-typed getParcelable.
 */
package androidx.compose.foundation.text.input.internal;

import android.os.Bundle;

import com.evdavio.feature.cashier.ui.views.fragments.CashierGuideFragment;

public final class k_2 {
    public static Object b(Bundle bundle) {
        return bundle.getParcelable("args", CashierGuideFragment.Args.class);
    }
}
