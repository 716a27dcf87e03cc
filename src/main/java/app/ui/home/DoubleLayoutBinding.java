/*
 * Binds a ConstraintLayout root with a content layout and an error TextView, using unchecked
 * findViewById. HomeBinding builds it from its search_bar view.
 */
package app.ui.home;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.evdavio.feature.search.ui.R;

public final class DoubleLayoutBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout contentLayout;

    /** Shown in place of the tabs and pages when the search fails. */
    @NonNull
    public final TextView layoutErrorView;

    public DoubleLayoutBinding(@NonNull ConstraintLayout root,
            @NonNull ConstraintLayout contentLayout, @NonNull TextView layoutErrorView) {
        this.root = root;
        this.contentLayout = contentLayout;
        this.layoutErrorView = layoutErrorView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static DoubleLayoutBinding bind(@NonNull View view) {
        // If view is null the cast passes but findViewById throws NullPointerException, so a
        // caller passing a missing child fails here. Missing inner ids just leave null fields.
        return new DoubleLayoutBinding((ConstraintLayout) view, view.findViewById(R.id.content_layout),
                view.findViewById(R.id.layout_error_view));
    }
}
