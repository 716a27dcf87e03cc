/*
 * Holds typed references to the contact-us activity's views: the toolbar, a loading spinner, an
 * included error layout with its own binding, and the frame that hosts the screens. inflate builds
 * the view tree and hands it to bind, which looks up each child by id, so both paths end in the
 * same constructor call.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import com.evdavio.bettingapp.R;

/**
 * View references of layout/activity_contact_us.xml.
 */
public final class ActivityContactUsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ProgressBar contactUsSpinner;
    @NonNull
    public final ContactUsErrorBinding contactUsError;
    @NonNull
    public final FrameLayout fragmentLayout;

    /**
     * Each reference is fixed here; bind is where they are filled from a view tree.
     */
    public ActivityContactUsBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull ProgressBar contactUsSpinner, @NonNull ContactUsErrorBinding contactUsError, @NonNull FrameLayout fragmentLayout) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.contactUsSpinner = contactUsSpinner;
        this.contactUsError = contactUsError;
        this.fragmentLayout = fragmentLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater returns the new root rather than the parent, and
        // bind needs that root as its LinearLayout; attaching is then done by hand.
        View root = inflater.inflate(R.layout.activity_contact_us, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityContactUsBinding bind(@NonNull View view) {
        // The root must be the layout's LinearLayout or the cast throws. contact_us_error is an
        // included layout, so its own views are bound by ContactUsErrorBinding from that child.
        return new ActivityContactUsBinding((LinearLayout) view,
                view.findViewById(R.id.toolbar),
                view.findViewById(R.id.contact_us_spinner),
                ContactUsErrorBinding.bind(view.findViewById(R.id.contact_us_error)),
                view.findViewById(R.id.fragment_layout));
    }
}
