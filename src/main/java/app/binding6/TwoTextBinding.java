package app.binding6;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

/** TextViewが2つ */
public final class TwoTextBinding implements ViewBinding {

    /**
     * The root is itself a TextView, so getRoot returns a TextView typed as View.
     */
    @NonNull public final TextView rootView;
    @NonNull public final TextView textView;

    /**
     * textView is a second TextView, separate from the root.
     */
    public TwoTextBinding(@NonNull TextView rootView, @NonNull TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
