package app.binding6;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

/** タイトル付きRecyclerView */
public final class ListWithTitleBinding implements ViewBinding {

    /**
     * The LinearLayout root is what getRoot returns, holding the list and its title as fields.
     */
    @NonNull public final LinearLayout rootView;
    @NonNull public final RecyclerView recyclerView;
    @NonNull public final TextView titleView;

    /**
     * Stores the list and title as given. Nothing is inflated or looked up.
     */
    public ListWithTitleBinding(@NonNull LinearLayout rootView,
                                @NonNull RecyclerView recyclerView,
                                @NonNull TextView titleView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
