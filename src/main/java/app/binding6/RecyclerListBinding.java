/*
 * Inflates the recycler_list layout into a FrameLayout root holding a list, an empty-state
 * container and text, and a nested binding for the loading view. The class has no separate bind
 * method. The three-argument inflate does all lookups, and the one-argument form delegates to it.
 * getRoot returns the FrameLayout.
 */
package app.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import com.evdavio.bettingapp.R;
import common.EmptyStateBinding;

/** RecyclerView + LinearLayout + TextView */
public final class RecyclerListBinding implements ViewBinding {

    @NonNull public final FrameLayout rootView;
    @NonNull public final RecyclerView recyclerView;
    @NonNull public final LinearLayout emptyContainer;
    @NonNull public final TextView emptyText;
    /**
     * Built from the loading_view id even though its type is EmptyStateBinding. Its views are
     * reached through it.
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

    @NonNull
    public static RecyclerListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the caller adds the returned root to a
        // hierarchy.
        return inflate(inflater, null, false);
    }

    /** Views of layout/recycler_list.xml. */
    @NonNull
    public static RecyclerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies only layout params. The root is added to it just when attachToParent
        // is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.recycler_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Lookups run in argument order, and the nested loading binding is built last. A root that
        // is not a FrameLayout throws ClassCastException.
        return new RecyclerListBinding((FrameLayout) root,
                root.findViewById(R.id.recycler_view),
                root.findViewById(R.id.empty_container),
                root.findViewById(R.id.empty_text),
                EmptyStateBinding.bind(root.findViewById(R.id.loading_view)));
    }
}
