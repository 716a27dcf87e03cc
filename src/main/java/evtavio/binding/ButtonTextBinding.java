/*
 * Binds a LinearLayout root that holds a title AppCompatTextView and a Button. inflate creates the
 * tree detached, attaches it to parent only when asked, and delegates to bind. bind resolves both
 * children by id.
 */
package evtavio.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.evdavio.bettingapp.R;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class ButtonTextBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final Button button;

    /**
     * The button comes first, before rootView, which differs from the field order. bind passes its
     * arguments in this same order.
     */
    public ButtonTextBinding(@NonNull Button button,
                             @NonNull LinearLayout rootView,
                             @NonNull AppCompatTextView titleText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.button = button;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }


    @NonNull
    public static ButtonTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached so that parent only supplies layout params. A true
        // attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.evtavio_button_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ButtonTextBinding bind(@NonNull View view) {
        // The cast of view to LinearLayout fails with ClassCastException if the layout root is
        // another type.
        return new ButtonTextBinding(view.findViewById(R.id.button),
                (LinearLayout) view,
                view.findViewById(R.id.title_text));
    }
}
