/*
 * Holds the views of the fragment_timeout_banner layout: a background image, a CardView with its
 * own background image, and status, countdown and description texts. inflate loads the layout and
 * passes its root to bind, and bind finds each view by id for the constructor to keep in final
 * fields. getRoot gives back the outer LinearLayout.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import com.evdavio.bettingapp.R;

/**
 * View references of layout/fragment_timeout_banner.xml.
 */
public final class FragmentTimeoutBannerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ImageView background;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ImageView cardBackground;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView countdownText;
    @NonNull
    public final TextView descriptionText;

    /**
     * The views must come in the order bind looks them up, from the background to the description
     * text.
     */
    public FragmentTimeoutBannerBinding(@NonNull LinearLayout rootView, @NonNull ImageView background, @NonNull CardView cardView, @NonNull ImageView cardBackground, @NonNull TextView statusText, @NonNull TextView countdownText, @NonNull TextView descriptionText) {
        this.rootView = rootView;
        this.background = background;
        this.cardView = cardView;
        this.cardBackground = cardBackground;
        this.statusText = statusText;
        this.countdownText = countdownText;
        this.descriptionText = descriptionText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTimeoutBannerBinding inflate(@NonNull LayoutInflater inflater) {
        // This form inflates with no container, so the banner's root is left unattached and
        // without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTimeoutBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build layout params, and the inflater returns the banner's
        // root rather than the parent.
        View root = inflater.inflate(R.layout.fragment_timeout_banner, parent, false);
        // parent cannot be null on this path, because the root is added to it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTimeoutBannerBinding bind(@NonNull View view) {
        // The cast to LinearLayout throws ClassCastException if view is not the banner's root.
        return new FragmentTimeoutBannerBinding((LinearLayout) view,
                view.findViewById(R.id.background),
                view.findViewById(R.id.card_view),
                view.findViewById(R.id.card_background),
                view.findViewById(R.id.status_text),
                view.findViewById(R.id.countdown_text),
                view.findViewById(R.id.description_text));
    }
}
