package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.evdavio.bettingapp.R;

/**
 * View references of layout/static_pages_child_html.xml.
 */
public final class StaticPagesChildHtmlBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final WebView webView;

    public StaticPagesChildHtmlBinding(@NonNull FrameLayout rootView, @NonNull WebView webView) {
        this.rootView = rootView;
        this.webView = webView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StaticPagesChildHtmlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StaticPagesChildHtmlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.static_pages_child_html, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StaticPagesChildHtmlBinding bind(@NonNull View view) {
        return new StaticPagesChildHtmlBinding((FrameLayout) view,
                view.findViewById(R.id.web_view));
    }
}
