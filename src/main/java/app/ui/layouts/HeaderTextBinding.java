package app.ui.layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdavio.feature.cashier.R;

/**
 * Binding with two text views and no container. The title view (text1) itself is returned as the root.
 */
public final class HeaderTextBinding implements ViewBinding {
    @NonNull
    public final TextView text1;

    @NonNull
    public final TextView subtitleView;

    public HeaderTextBinding(
            @NonNull TextView text1,
            @NonNull TextView subtitleView
    ) {
        this.text1 = text1;
        this.subtitleView = subtitleView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.text1;
    }

    @NonNull
    public static HeaderTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.header_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** The layout's one text view is both the root and the second line. */
    @NonNull
    public static HeaderTextBinding bind(@NonNull View view) {
        TextView text = (TextView) view;
        return new HeaderTextBinding(text, text);
    }
}
