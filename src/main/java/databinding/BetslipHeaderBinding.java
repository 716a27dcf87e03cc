/*
 * References the title and subtitle text views of the bet slip header row. inflate creates the row
 * and routes it through bind, which also serves any view inflated elsewhere from this layout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.evdavio.bettingapp.R;

/**
 * View references of layout/item_jalvedor_header.xml.
 */
public final class BetslipHeaderBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView jalvedorHeaderTitle;
    @NonNull
    public final TextView jalvedorHeaderSubtitle;

    public BetslipHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView jalvedorHeaderTitle, @NonNull TextView jalvedorHeaderSubtitle) {
        this.rootView = rootView;
        this.jalvedorHeaderTitle = jalvedorHeaderTitle;
        this.jalvedorHeaderSubtitle = jalvedorHeaderSubtitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BetslipHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form: with no parent, the root's XML layout params are dropped and nothing
        // is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BetslipHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes the inflater return the row itself, which bind then casts to
        // LinearLayout.
        View root = inflater.inflate(R.layout.item_jalvedor_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BetslipHeaderBinding bind(@NonNull View view) {
        // The root cast and both ids assume the structure of item_jalvedor_header; any other view
        // makes the cast throw.
        return new BetslipHeaderBinding((LinearLayout) view,
                view.findViewById(R.id.jalvedor_header_title),
                view.findViewById(R.id.jalvedor_header_subtitle));
    }
}
