/*
 * Holds typed references to the LinearLayout root and the single text view of the
 * item_jalvedor_info layout. Both inflate overloads end in bind, which casts the root and looks
 * the text view up by id, so a caller can inflate once and keep the references instead of
 * searching the tree again.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.evdavio.bettingapp.R;

/**
 * View references of layout/item_jalvedor_info.xml.
 */
public final class BetslipInfoBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView jalvedorInfoText;

    public BetslipInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView jalvedorInfoText) {
        this.rootView = rootView;
        this.jalvedorInfoText = jalvedorInfoText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BetslipInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BetslipInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false lets parent supply layout params without adding the
        // view. The add happens below only when asked, and a true flag with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.item_jalvedor_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BetslipInfoBinding bind(@NonNull View view) {
        return new BetslipInfoBinding((LinearLayout) view,
                view.findViewById(R.id.jalvedor_info_text));
    }
}
