/*
 * Binds a layout of a ConstraintLayout root holding a Button and a Toolbar. The one-argument
 * inflate supplies a null parent and no attach. Both inflate paths then reach bind, which resolves
 * the two children by id.
 */
package evtavio.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evdavio.bettingapp.R;

public final class ToolbarButtonBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button button;

    @NonNull
    public final Toolbar toolbar;

    public ToolbarButtonBinding(@NonNull ConstraintLayout rootView,
                                @NonNull Button button,
                                @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.button = button;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolbarButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The manual addView that follows requires a non-null parent when attachToParent is true.
        // Inflating unattached also makes the returned root the layout itself.
        View root = inflater.inflate(R.layout.toolbar_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolbarButtonBinding bind(@NonNull View view) {
        // The cast requires the layout root to be a ConstraintLayout. Each child is found once
        // here and then kept in a final field.
        return new ToolbarButtonBinding((ConstraintLayout) view,
                view.findViewById(R.id.button),
                view.findViewById(R.id.toolbar));
    }
}
