/*
 * Holds the views of the World Cup status row. inflate builds the layout and passes its root to
 * bind. bind casts that root to a LinearLayout and finds the status TextView by id. getRoot hands
 * back the same root.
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
 * View references of layout/row_world_cup_status.xml.
 */
public final class WorldcupStatusBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView worldcupStatus;

    public WorldcupStatusBinding(@NonNull LinearLayout rootView, @NonNull TextView worldcupStatus) {
        this.rootView = rootView;
        this.worldcupStatus = worldcupStatus;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WorldcupStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WorldcupStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the row's layout params are resolved against it, but the row is
        // never attached here. Attaching happens only in the next step.
        View root = inflater.inflate(R.layout.row_world_cup_status, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WorldcupStatusBinding bind(@NonNull View view) {
        // The cast holds only when the view is this layout's root, a LinearLayout. Any other view
        // throws ClassCastException.
        return new WorldcupStatusBinding((LinearLayout) view,
                view.findViewById(R.id.worldcup_status));
    }
}
