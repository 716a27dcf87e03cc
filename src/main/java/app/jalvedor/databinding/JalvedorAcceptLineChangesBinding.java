/*
 * Holds the accept-line-changes row: a label and a switch under a LinearLayout root. inflate
 * creates the row on its own and passes it to bind. JalvedorContentBinding also calls bind, with
 * the row it finds by id inside the content layout, so in that layout the row's id must sit on a
 * LinearLayout.
 */
package app.jalvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.evdavio.bettingapp.R;

/**
 * View references of layout/jalvedor_accept_line_changes.xml, a row of the mini bet slip's content (JalvedorContentBinding).
 */
public final class JalvedorAcceptLineChangesBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView acceptLineChangesLabel;
    @NonNull
    public final SwitchCompat acceptLineChangesSwitch;

    public JalvedorAcceptLineChangesBinding(@NonNull LinearLayout rootView, @NonNull TextView acceptLineChangesLabel, @NonNull SwitchCompat acceptLineChangesSwitch) {
        this.rootView = rootView;
        this.acceptLineChangesLabel = acceptLineChangesLabel;
        this.acceptLineChangesSwitch = acceptLineChangesSwitch;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static JalvedorAcceptLineChangesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching keeps the row's own root as the view bind receives. The
        // parent is added to only when asked, and it must then be non-null.
        View root = inflater.inflate(R.layout.jalvedor_accept_line_changes, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JalvedorAcceptLineChangesBinding bind(@NonNull View view) {
        // The given view becomes the root; the label and the switch are searched for beneath it.
        return new JalvedorAcceptLineChangesBinding((LinearLayout) view,
                view.findViewById(R.id.acceptLineChangesLabel),
                view.findViewById(R.id.acceptLineChangesSwitch));
    }
}
