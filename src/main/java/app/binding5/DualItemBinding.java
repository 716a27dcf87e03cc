/*
 * Binds the dual_item layout, a CardView holding a label text between two nested TextPairBinding
 * items. bind finds the start_item and end_item views and binds each through TextPairBinding.bind,
 * so a missing text inside either item makes this bind throw NullPointerException naming that
 * text's id.
 */
package app.binding5;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.evdavio.bettingapp.R;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

public final class DualItemBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;
    @NonNull
    public final TextPairBinding startItem;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextPairBinding endItem;

    public DualItemBinding(@NonNull CardView rootView, @NonNull TextPairBinding startItem, @NonNull TextView labelText, @NonNull TextPairBinding endItem) {
        this.rootView = rootView;
        this.startItem = startItem;
        this.labelText = labelText;
        this.endItem = endItem;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DualItemBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form inflates with no parent, so the root gets no parent layout
        // parameters and is never attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DualItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dual_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DualItemBinding bind(@NonNull View view) {
        // The CardView cast is the first argument evaluated, so a root of another type throws
        // ClassCastException before any child is looked up.
        return new DualItemBinding((CardView) view,
                TextPairBinding.bind(view.findViewById(R.id.start_item)),
                view.findViewById(R.id.label_text),
                TextPairBinding.bind(view.findViewById(R.id.end_item)));
    }
}
