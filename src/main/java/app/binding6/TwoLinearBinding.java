/*
 * Wraps a LinearLayout root holding one inner LinearLayout. bind finds the inner layout by id, and
 * getRoot returns the outer one.
 */
package app.binding6;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

/** LinearLayoutが2つ */
public final class TwoLinearBinding implements ViewBinding {

    @NonNull public final LinearLayout rootView;
    @NonNull public final LinearLayout contentLayout;

    public TwoLinearBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLayout) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    /** Binds layout_2131624889 (the market head row; its outcomes go in @id/minimiser_content). */
    @NonNull
    public static TwoLinearBinding bind(@NonNull View view) {
        // The root and the content layout share a type. Only the minimiser_content lookup decides
        // which view becomes contentLayout.
        return new TwoLinearBinding((LinearLayout) view, view.findViewById(com.evdavio.bettingapp.R.id.minimiser_content));
    }
}
