/*
 * Inflates or binds the scoreboard_comment_block layout into a root ConstraintLayout with an icon
 * and two text views, all fetched with unchecked findViewById.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.evdavio.bettingapp.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class IconTextBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView valueText;

    /**
     * Takes iconView first and root last, unlike the field order, and bind passes its views in
     * this same order.
     */
    public IconTextBinding(@NonNull ImageView iconView, @NonNull TextView labelText,
            @NonNull TextView valueText, @NonNull ConstraintLayout root) {
        this.root = root;
        this.labelText = labelText;
        this.iconView = iconView;
        this.valueText = valueText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static IconTextBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent and no attach, so the root gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IconTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and then calling addView keeps the returned root as the
        // inflated view; inflating with attach true would return the parent instead.
        // attachToParent true with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.scoreboard_comment_block, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IconTextBinding bind(@NonNull View view) {
        return new IconTextBinding(view.findViewById(R.id.icon_view),
                view.findViewById(R.id.label_text),
                view.findViewById(R.id.value_text),
                (ConstraintLayout) view);
    }
}
