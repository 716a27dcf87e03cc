/*
 * Binds the row_spacer layout, exposing its LinearLayout root and a RadioGroup found by the id
 * worldcup_leader_board_selector. bind does the lookup once. The binding only stores references,
 * so listeners and the checked button are kept on the RadioGroup itself.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.evdavio.bettingapp.R;

/**
 * View references of layout/row_spacer.xml.
 */
public final class ToggleListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final RadioGroup worldcupLeaderBoardSelector;

    public ToggleListBinding(@NonNull LinearLayout rootView, @NonNull RadioGroup worldcupLeaderBoardSelector) {
        this.rootView = rootView;
        this.worldcupLeaderBoardSelector = worldcupLeaderBoardSelector;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToggleListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToggleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false, so root is the row itself, and the parent only supplies layout
        // parameters.
        View root = inflater.inflate(R.layout.row_spacer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToggleListBinding bind(@NonNull View view) {
        // The view with id worldcup_leader_board_selector must be a RadioGroup, or this call
        // throws ClassCastException.
        return new ToggleListBinding((LinearLayout) view,
                view.findViewById(R.id.worldcup_leader_board_selector));
    }
}
