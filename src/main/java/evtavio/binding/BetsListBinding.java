package evtavio.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evdavio.core.view.shimmer.views.BVShimmer;
import com.evdavio.feature.evtavio.ui.presentation.ui.custom.NoBetToShowView;

/**
 * Holds the root FrameLayout with shimmer, noBetsView and recyclerView of one layout; fields are
 * final and set only in the constructor.
 */
public final class BetsListBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final BVShimmer shimmer;

    @NonNull
    public final NoBetToShowView noBetsView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Each parameter has a distinct type, so swapped arguments fail to compile.
     */
    public BetsListBinding(@NonNull FrameLayout rootView,
                           @NonNull BVShimmer shimmer,
                           @NonNull NoBetToShowView noBetsView,
                           @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.shimmer = shimmer;
        this.noBetsView = noBetsView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
