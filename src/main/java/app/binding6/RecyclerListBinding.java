package app.binding6;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import common.EmptyStateBinding;

/** RecyclerView + LinearLayout + TextView */
public final class RecyclerListBinding implements ViewBinding {

    /**
     * The FrameLayout root is what getRoot returns, and the list is exposed as recyclerView.
     */
    @NonNull public final FrameLayout rootView;
    @NonNull public final RecyclerView recyclerView;
    /**
     * emptyContainer and emptyText are kept beside the list and are reached directly, not through
     * recyclerView.
     */
    @NonNull public final LinearLayout emptyContainer;
    @NonNull public final TextView emptyText;
    /**
     * loadingBinding is a nested binding, so its views are reached through it.
     */
    @NonNull public final EmptyStateBinding loadingBinding;

    public RecyclerListBinding(@NonNull FrameLayout rootView,
                               @NonNull RecyclerView recyclerView,
                               @NonNull LinearLayout emptyContainer,
                               @NonNull TextView emptyText,
                               @NonNull EmptyStateBinding loadingBinding) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.emptyContainer = emptyContainer;
        this.emptyText = emptyText;
        this.loadingBinding = loadingBinding;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
