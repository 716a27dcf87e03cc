/*
 * Wraps a TextView that is both the root and the only view. getRoot is typed as TextView, and the
 * constructor is the only way to build one.
 */
package app.binding6;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

/** TextView */
public final class SingleTextBinding implements ViewBinding {

    @NonNull public final TextView rootView;

    public SingleTextBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public TextView getRoot() {
        return rootView;
    }
}
