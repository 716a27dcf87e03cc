/*
 * Binds the fragment_rdl_page layout, a ConstraintLayout root with a HowDoesItWorkView and four
 * nested bindings for sub-views. bind finds each sub-view by id and hands it to that binding
 * type's own bind, so all nested bindings are built from the same tree in one pass. getRoot
 * returns the ConstraintLayout typed as View.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.evdavio.bettingapp.R;
import bindings2.CardBinding;
import bindings2.ShimmerBinding;
import bindings2.ShimmerDividerBinding;
import bindings2.TextBlockBinding;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evdavio.commons.presentation.views.custom.HowDoesItWorkView;

public final class FragmentRdlPageBinding implements androidx.viewbinding.ViewBinding {

    /**
     * A custom view class, looked up like any other view and given no extra setup here.
     */
    @NonNull
    public final HowDoesItWorkView howDoesItWork;

    @NonNull
    public final CardBinding summary;

    @NonNull
    public final ShimmerBinding shimmerContainer;

    @NonNull
    public final TextBlockBinding textBlock;

    @NonNull
    public final ShimmerDividerBinding shimmerDivider;
    @NonNull
    public final ConstraintLayout rootView;

    public FragmentRdlPageBinding(@NonNull ConstraintLayout rootView, @NonNull HowDoesItWorkView howDoesItWork, @NonNull CardBinding summary, @NonNull ShimmerBinding shimmerContainer, @NonNull TextBlockBinding textBlock, @NonNull ShimmerDividerBinding shimmerDivider) {
        this.rootView = rootView;
        this.howDoesItWork = howDoesItWork;
        this.summary = summary;
        this.shimmerContainer = shimmerContainer;
        this.textBlock = textBlock;
        this.shimmerDivider = shimmerDivider;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRdlPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRdlPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached; the parent only supplies layout params unless attachToParent adds the
        // view below.
        View root = inflater.inflate(R.layout.fragment_rdl_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRdlPageBinding bind(@NonNull View view) {
        // Each nested binding is built from the view found for its id, so its own root is that
        // sub-view rather than this root. The root cast requires a ConstraintLayout.
        return new FragmentRdlPageBinding((ConstraintLayout) view,
                view.findViewById(R.id.how_does_it_work),
                CardBinding.bind(view.findViewById(R.id.summary)),
                ShimmerBinding.bind(view.findViewById(R.id.shimmer_container)),
                TextBlockBinding.bind(view.findViewById(R.id.text_block)),
                ShimmerDividerBinding.bind(view.findViewById(R.id.shimmer_divider)));
    }
}
