/*
 * Inflates a layout made of a LinearLayout with a single Button, using raw integer resource ids
 * instead of R constants. There is no bind method: inflate does the lookup itself and throws when
 * the button is absent, so a returned binding always holds a found button.
 */
package evtavio.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ButtonLayoutBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final Button button;

    public ButtonLayoutBinding(@NonNull LinearLayout rootView,
                               @NonNull Button button) {
        this.rootView = rootView;
        this.button = button;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * parent carries no nullability annotation, but it must be non-null when attachToParent is
     * true because addView is called on it.
     */
    @NonNull
    public static ButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                              ViewGroup parent,
                                              boolean attachToParent) {
        // layout resource of this binding
        View root = inflater.inflate(2131624626, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // id of the button inside the layout
        int id = 2131429669;
        // findChildViewById searches the views beneath root for the id and returns null when
        // nothing matches, which the check below turns into an error.
        Button button = (Button) ViewBindings.findChildViewById(root, id);
        if (button == null) {
            // getResourceName converts the numeric id into its readable package:type/name form, so
            // the exception message names the missing view.
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root is cast to LinearLayout only after the button check has passed.
        return new ButtonLayoutBinding((LinearLayout) root,
                button);
    }
}
