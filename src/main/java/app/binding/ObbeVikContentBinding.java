/*
 * Gives typed access to the views of the obbe_vik_content layout: title, label and image views,
 * two RadioGroups, limit, min and max texts, an amount EditText, an error text and a save button.
 * inflate builds the layout and passes its root to bind, which looks up each child by id and hands
 * the children to the constructor. The constructor stores them in final fields, and getRoot
 * returns the outer LinearLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.evdavio.bettingapp.R;

/**
 * View references of layout/obbe_vik_content.xml.
 */
public final class ObbeVikContentBinding implements ViewBinding {
    /**
     * Each field is set once by the constructor and keeps pointing at the same view for as long as
     * the binding exists.
     */
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView labelView;
    @NonNull
    public final ImageView promotionImageView;
    @NonNull
    public final ImageView toggleView;
    @NonNull
    public final RadioGroup llTypes;
    @NonNull
    public final RadioGroup llPeriods;
    @NonNull
    public final TextView llLimit;
    @NonNull
    public final TextView llMin;
    @NonNull
    public final TextView llMax;
    @NonNull
    public final EditText llAmount;
    @NonNull
    public final TextView llError;
    @NonNull
    public final Button saveButton;

    /**
     * The parameters follow the order in which bind finds the views, so code that builds a binding
     * by hand must pass them in this order.
     */
    public ObbeVikContentBinding(@NonNull LinearLayout rootView, @NonNull TextView titleView, @NonNull TextView labelView, @NonNull ImageView promotionImageView, @NonNull ImageView toggleView, @NonNull RadioGroup llTypes, @NonNull RadioGroup llPeriods, @NonNull TextView llLimit, @NonNull TextView llMin, @NonNull TextView llMax, @NonNull EditText llAmount, @NonNull TextView llError, @NonNull Button saveButton) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.labelView = labelView;
        this.promotionImageView = promotionImageView;
        this.toggleView = toggleView;
        this.llTypes = llTypes;
        this.llPeriods = llPeriods;
        this.llLimit = llLimit;
        this.llMin = llMin;
        this.llMax = llMax;
        this.llAmount = llAmount;
        this.llError = llError;
        this.saveButton = saveButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // This is the same LinearLayout that was handed to bind, the view that a caller places on
        // screen.
        return rootView;
    }

    @NonNull
    public static ObbeVikContentBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root gets no layout params from a container and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ObbeVikContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is always false here, so parent only supplies layout params and the
        // inflater returns the form's own root instead of the parent.
        View root = inflater.inflate(R.layout.obbe_vik_content, parent, false);
        // The root is added to parent only when asked, so parent must be non-null whenever
        // attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ObbeVikContentBinding bind(@NonNull View view) {
        // view must be the layout's root LinearLayout, otherwise the cast throws
        // ClassCastException; each child is then found by its id inside it.
        return new ObbeVikContentBinding((LinearLayout) view,
                view.findViewById(R.id.title_view),
                view.findViewById(R.id.label_view),
                view.findViewById(R.id.promotion_image_view),
                view.findViewById(R.id.toggle_view),
                view.findViewById(R.id.ll_types),
                view.findViewById(R.id.ll_periods),
                view.findViewById(R.id.ll_limit),
                view.findViewById(R.id.ll_min),
                view.findViewById(R.id.ll_max),
                view.findViewById(R.id.ll_amount),
                view.findViewById(R.id.ll_error),
                view.findViewById(R.id.save_button));
    }
}
