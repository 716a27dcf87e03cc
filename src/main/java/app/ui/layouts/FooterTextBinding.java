/*
 * Wraps the footer_text layout, whose root is a single TextView, and exposes that view under two
 * field names. inflate builds the layout and passes it to bind for wrapping.
 */
package app.ui.layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdavio.feature.cashier.R;

public final class FooterTextBinding implements ViewBinding {
    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    public FooterTextBinding(
            @NonNull TextView titleView,
            @NonNull TextView subtitleView
    ) {
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // The root is titleView, which bind makes the same object as subtitleView, so text set
        // through either field replaces what the other set.
        return this.titleView;
    }

    @NonNull
    public static FooterTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.footer_text, parent, false);
        // attachToParent true requires a non-null parent, as addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** The layout's one text view is both the root and the subtitle line. */
    @NonNull
    public static FooterTextBinding bind(@NonNull View view) {
        TextView text = (TextView) view;
        return new FooterTextBinding(text, text);
    }
}
