/*
 * Binds the KYC card, whose views are inflated straight into a container the caller supplies
 * rather than under a root of their own. inflate requires that container, adds the layout's views
 * to it, and then binds the container itself, so getRoot returns the parent the caller passed in.
 * bind does no cast on the root and resolves the card's nine children by id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.evdavio.bettingapp.R;

/**
 * View references of layout/kyc_card.xml.
 */
public final class KycCardBinding implements ViewBinding {
    /**
     * Typed as View rather than a layout class, because it is whatever container inflate or bind
     * received.
     */
    @NonNull
    public final View rootView;
    @NonNull
    public final TextView title;
    @NonNull
    public final ImageView kycClose;
    @NonNull
    public final ProgressBar kycCloseProgress;
    @NonNull
    public final TextView kycFeedback;
    @NonNull
    public final TextView kycVerificationStatus;
    @NonNull
    public final Button kycButton;
    @NonNull
    public final Button kycAlternateButton;
    @NonNull
    public final TextView kycMoreOptions;
    @NonNull
    public final RecyclerView kycMoreOptionsList;

    public KycCardBinding(@NonNull View rootView, @NonNull TextView title, @NonNull ImageView kycClose, @NonNull ProgressBar kycCloseProgress, @NonNull TextView kycFeedback, @NonNull TextView kycVerificationStatus, @NonNull Button kycButton, @NonNull Button kycAlternateButton, @NonNull TextView kycMoreOptions, @NonNull RecyclerView kycMoreOptionsList) {
        this.rootView = rootView;
        this.title = title;
        this.kycClose = kycClose;
        this.kycCloseProgress = kycCloseProgress;
        this.kycFeedback = kycFeedback;
        this.kycVerificationStatus = kycVerificationStatus;
        this.kycButton = kycButton;
        this.kycAlternateButton = kycAlternateButton;
        this.kycMoreOptions = kycMoreOptions;
        this.kycMoreOptionsList = kycMoreOptionsList;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static KycCardBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The @NonNull annotation is not enforced at runtime, so a null parent is rejected here
        // with a NullPointerException naming it, before any inflation takes place.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated views to parent. That is why this class
        // offers no attachToParent choice and makes no separate addView call.
        inflater.inflate(R.layout.kyc_card, parent);
        // Binding starts from parent, not from the value inflate returned. Lookups therefore
        // search the whole container, and findViewById returns the first view it finds with each
        // id.
        return bind(parent);
    }

    @NonNull
    public static KycCardBinding bind(@NonNull View view) {
        // Each generic findViewById result is cast to its constructor parameter type, so a view of
        // the wrong class at one of these ids throws ClassCastException here.
        return new KycCardBinding(view,
                view.findViewById(R.id.title),
                view.findViewById(R.id.kyc_close),
                view.findViewById(R.id.kyc_close_progress),
                view.findViewById(R.id.kyc_feedback),
                view.findViewById(R.id.kyc_verification_status),
                view.findViewById(R.id.kyc_button),
                view.findViewById(R.id.kyc_alternate_button),
                view.findViewById(R.id.kyc_more_options),
                view.findViewById(R.id.kyc_more_options_list));
    }
}
