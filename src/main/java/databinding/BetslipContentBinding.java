/*
 * Gives the bet slip's input area typed access to its controls, including the app's own
 * StakeTextView and NumericKeyboardView. BetslipFragmentBinding reaches it through bind on its
 * content child; inflate builds it on its own. Unlike the single-row bindings here, it has no
 * inflate overload without a parent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdavio.bettingapp.R;
import com.evdavio.feature.jalvedor.ui.view.NumericKeyboardView;
import com.evdavio.feature.jalvedor.ui.view.StakeTextView;

/**
 * View references of layout/betslip_content.xml: the bet slip's odds and delay pickers, each-way
 * toggle, stake input and numeric keyboard.
 */
public final class BetslipContentBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final Spinner oddsTypeSpinner;
    @NonNull
    public final Spinner delaySpinner;
    @NonNull
    public final TextView eachWayView;
    @NonNull
    public final FrameLayout stakeLayout;
    @NonNull
    public final StakeTextView stakeInput;
    @NonNull
    public final NumericKeyboardView numericKeyboard;

    public BetslipContentBinding(@NonNull LinearLayout rootView, @NonNull Spinner oddsTypeSpinner,
            @NonNull Spinner delaySpinner, @NonNull TextView eachWayView, @NonNull FrameLayout stakeLayout,
            @NonNull StakeTextView stakeInput, @NonNull NumericKeyboardView numericKeyboard) {
        this.rootView = rootView;
        this.oddsTypeSpinner = oddsTypeSpinner;
        this.delaySpinner = delaySpinner;
        this.eachWayView = eachWayView;
        this.stakeLayout = stakeLayout;
        this.stakeInput = stakeInput;
        this.numericKeyboard = numericKeyboard;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static BetslipContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the returned view is this layout's root; parent only lends layout
        // params and, when attachToParent is set, receives the view afterwards.
        View root = inflater.inflate(R.layout.betslip_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BetslipContentBinding bind(@NonNull View view) {
        // Each id must resolve to a view of the field's type, because findViewById's generic
        // result is cast on assignment.
        return new BetslipContentBinding((LinearLayout) view,
                view.findViewById(R.id.oddsTypeSpinner),
                view.findViewById(R.id.delaySpinner),
                view.findViewById(R.id.eachWayView),
                view.findViewById(R.id.stakeLayout),
                view.findViewById(R.id.stakeInput),
                view.findViewById(R.id.numericKeyboard));
    }
}
