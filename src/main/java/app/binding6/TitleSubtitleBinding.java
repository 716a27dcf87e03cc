/*
 * Holds a ConstraintLayout root with a title and a subtitle, both AppCompatTextViews. The
 * constructor is the only way to build one. Because the two texts share a type, swapping them
 * compiles but exposes each under the other's name.
 */
package app.binding6;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/** 2行テキスト */
public final class TitleSubtitleBinding implements ViewBinding {

    @NonNull public final ConstraintLayout rootView;
    @NonNull public final AppCompatTextView titleView;
    @NonNull public final AppCompatTextView subtitleView;

    public TitleSubtitleBinding(@NonNull ConstraintLayout rootView,
                                @NonNull AppCompatTextView titleView,
                                @NonNull AppCompatTextView subtitleView) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
