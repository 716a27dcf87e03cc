/*
 * Binds the two_line layout, a ConstraintLayout with title and subtitle texts and a divider view.
 * Only the three-argument inflate exists, so callers always give a parent (or null) and the attach
 * flag; bind wraps a root that is already inflated.
 */
package app.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import com.evdavio.bettingapp.R;

public final class TwoLineBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final AppCompatTextView subtitleView;
    @NonNull
    public final View divider;

    public TwoLineBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView titleView, @NonNull AppCompatTextView subtitleView, @NonNull View divider) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.divider = divider;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static TwoLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with false so it only supplies layout parameters; with
        // attachToParent true the view is added here, and a null parent then throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.two_line, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TwoLineBinding bind(@NonNull View view) {
        return new TwoLineBinding((ConstraintLayout) view,
                view.findViewById(R.id.title_view),
                view.findViewById(R.id.subtitle_view),
                view.findViewById(R.id.divider));
    }
}
