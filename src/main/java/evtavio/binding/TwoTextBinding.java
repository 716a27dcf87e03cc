/*
 * Binds a label and value pair: a LinearLayout root holding two AppCompatTextViews. inflate
 * creates the tree detached, adds it to parent only on request, and hands the root to bind. bind
 * resolves label_text and value_text by id.
 */
package evtavio.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.evdavio.bettingapp.R;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class TwoTextBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView labelText;

    @NonNull
    public final AppCompatTextView valueText;

    public TwoTextBinding(@NonNull LinearLayout rootView,
                          @NonNull AppCompatTextView labelText,
                          @NonNull AppCompatTextView valueText) {
        this.rootView = rootView;
        this.labelText = labelText;
        this.valueText = valueText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }


    @NonNull
    public static TwoTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached returns this layout's root rather than the parent. A true
        // attachToParent requires a non-null parent for addView.
        View root = inflater.inflate(R.layout.evtavio_two_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TwoTextBinding bind(@NonNull View view) {
        // labelText and valueText share a type, so the lookup order here must match the
        // constructor's parameter order, or the two texts would be swapped.
        return new TwoTextBinding((LinearLayout) view,
                view.findViewById(R.id.label_text),
                view.findViewById(R.id.value_text));
    }
}
