/*
 * Groups a LinearLayout root, three AppCompatTextViews and a NavigateBetHistoryView. It has no
 * inflate or bind method, so whoever constructs it must already hold every one of these views.
 */
package evtavio.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.evdavio.feature.evtavio.ui.presentation.ui.custom.NavigateBetHistoryView;

public final class BetHistoryBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView text1;

    @NonNull
    public final AppCompatTextView text2;

    @NonNull
    public final AppCompatTextView text3;

    @NonNull
    public final NavigateBetHistoryView historyView;

    /**
     * Only stores the references. text1, text2 and text3 share a type, so swapping their positions
     * compiles without complaint, and getRoot returns whatever was passed as rootView.
     */
    public BetHistoryBinding(@NonNull LinearLayout rootView,
                             @NonNull AppCompatTextView text1,
                             @NonNull AppCompatTextView text2,
                             @NonNull AppCompatTextView text3,
                             @NonNull NavigateBetHistoryView historyView) {
        this.rootView = rootView;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.historyView = historyView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
