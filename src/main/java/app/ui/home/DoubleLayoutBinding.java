package app.ui.home;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.evdavio.feature.search.ui.R;

/**
 * Both fields are ConstraintLayouts; getRoot returns root, so contentLayout must be passed second.
 */
public final class DoubleLayoutBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout contentLayout;

    public DoubleLayoutBinding(@NonNull ConstraintLayout root,
            @NonNull ConstraintLayout contentLayout) {
        this.root = root;
        this.contentLayout = contentLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static DoubleLayoutBinding bind(@NonNull View view) {
        return new DoubleLayoutBinding((ConstraintLayout) view, view.findViewById(R.id.content_layout));
    }
}
