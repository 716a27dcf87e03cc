/*
 * Binds the fragment_rdl_settings_dialog layout, giving typed access to a close image, title and
 * subtitle texts and two nested bindings, one for a spinner form and one for a shimmer
 * placeholder. inflate builds the tree, and bind resolves the plain views by id and builds each
 * nested binding from the view found under its id. All references are set once in the constructor
 * and never change.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.evdavio.bettingapp.R;
import bindings2.ShimmerViewBinding;
import bindings2.SpinnerFormBinding;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * A row with an rdlDialogCloseButton and two texts, plus a nested SpinnerFormBinding and a shimmer placeholder
 * binding; getRoot returns the ConstraintLayout.
 */
public final class FragmentRdlSettingsDialogBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView rdlDialogCloseButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /**
     * This is a nested binding, not a view; its views are reached through that binding.
     */
    @NonNull
    public final SpinnerFormBinding rdlForm;

    @NonNull
    public final ShimmerViewBinding shimmerView;

    public FragmentRdlSettingsDialogBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView rdlDialogCloseButton, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull SpinnerFormBinding rdlForm, @NonNull ShimmerViewBinding shimmerView) {
        this.rootView = rootView;
        this.rdlDialogCloseButton = rdlDialogCloseButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.rdlForm = rdlForm;
        this.shimmerView = shimmerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Typed as View although the root is a ConstraintLayout; use rootView for
        // ConstraintLayout-specific calls.
        return rootView;
    }

    @NonNull
    public static FragmentRdlSettingsDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRdlSettingsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Detached inflate; the view is attached below only on request.
        View root = inflater.inflate(R.layout.fragment_rdl_settings_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRdlSettingsDialogBinding bind(@NonNull View view) {
        // The root cast requires a ConstraintLayout. titleText and subtitleText are both
        // TextViews, so their ids must stay in this order.
        return new FragmentRdlSettingsDialogBinding((ConstraintLayout) view,
                view.findViewById(R.id.rdl_dialog_close_button),
                view.findViewById(R.id.title_text),
                view.findViewById(R.id.subtitle_text),
                SpinnerFormBinding.bind(view.findViewById(R.id.rdl_form)),
                ShimmerViewBinding.bind(view.findViewById(R.id.shimmer_view)));
    }
}
