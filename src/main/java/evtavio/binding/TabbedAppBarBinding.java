/*
 * Binds an app bar layout: a LinearLayout root holding an AppBarLayout, a TabLayout and a Toolbar.
 * Both inflate overloads end in bind, which resolves the three children by id. The short overload
 * creates the view without a parent.
 */
package evtavio.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.evdavio.bettingapp.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class TabbedAppBarBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final Toolbar toolbar;

    public TabbedAppBarBinding(@NonNull LinearLayout rootView,
                               @NonNull AppBarLayout appBar,
                               @NonNull TabLayout tabs,
                               @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.tabs = tabs;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static TabbedAppBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TabbedAppBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching, then calling addView by hand, returns the layout's own
        // root. It still requires a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.tabbed_app_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TabbedAppBarBinding bind(@NonNull View view) {
        // The ids used are appBar, tabs and toolbar. The root must be a LinearLayout for the cast
        // to succeed.
        return new TabbedAppBarBinding((LinearLayout) view,
                view.findViewById(R.id.appBar),
                view.findViewById(R.id.tabs),
                view.findViewById(R.id.toolbar));
    }
}
