/*
 * Wraps the static_page_detail_row layout, whose LinearLayout root holds a single WebView. Callers
 * inflate a new row or bind an existing one; the binding only stores the reference and configures
 * nothing on the WebView.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.evdavio.bettingapp.R;

/**
 * View references of layout/static_page_detail_row.xml.
 */
public final class StaticPagesChildHtmlBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final WebView webView;

    public StaticPagesChildHtmlBinding(@NonNull LinearLayout rootView, @NonNull WebView webView) {
        this.rootView = rootView;
        this.webView = webView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StaticPagesChildHtmlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StaticPagesChildHtmlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is forced to false so that root is the row itself; the parent, when given, only
        // supplies layout parameters.
        View root = inflater.inflate(R.layout.static_page_detail_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StaticPagesChildHtmlBinding bind(@NonNull View view) {
        // web_view must be a WebView under the root, otherwise the field is null or the call
        // throws ClassCastException.
        return new StaticPagesChildHtmlBinding((LinearLayout) view,
                view.findViewById(R.id.web_view));
    }
}
