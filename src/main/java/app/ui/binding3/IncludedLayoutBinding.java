/*
 * Holds the views of the password rule list in layout registration_password_validation. The root
 * is a LinearLayout with an image and a text for each rule: minimum characters, minimum letters,
 * number, lowercase, uppercase and special character. inflate builds a new view tree from the
 * layout and passes it to bind. bind finds each child by its id and hands the root and all twelve
 * children to the constructor. getRoot gives back that root. Callers either inflate a new tree or
 * call bind on a view already inflated from this layout.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.evdavio.bettingapp.R;

/**
 * View references of layout/registration_password_validation.xml.
 */
public final class IncludedLayoutBinding implements ViewBinding {
    /**
     * The view that bind received, cast to LinearLayout, so bind needs the layout's root to be
     * one.
     */
    @NonNull
    public final LinearLayout rootView;
    /**
     * From here the rules come in pairs, an ImageView then a TextView. The pairs are listed in the
     * same order in the constructor and in bind.
     */
    @NonNull
    public final ImageView registrationPasswordValidationMinCharactersImage;
    @NonNull
    public final TextView registrationPasswordValidationMinCharactersText;
    @NonNull
    public final ImageView registrationPasswordValidationMinLettersImage;
    @NonNull
    public final TextView registrationPasswordValidationMinLettersText;
    @NonNull
    public final ImageView registrationPasswordValidationHasNumberImage;
    @NonNull
    public final TextView registrationPasswordValidationHasNumberText;
    @NonNull
    public final ImageView registrationPasswordValidationHasLowercaseImage;
    @NonNull
    public final TextView registrationPasswordValidationHasLowercaseText;
    @NonNull
    public final ImageView registrationPasswordValidationHasUppercaseImage;
    @NonNull
    public final TextView registrationPasswordValidationHasUppercaseText;
    @NonNull
    public final ImageView registrationPasswordValidationHasSpecialCharImage;
    @NonNull
    public final TextView registrationPasswordValidationHasSpecialCharText;

    /**
     * Only stores the views and does no lookup itself, so it is the argument order in bind that
     * ties each field to its id. Reordering parameters here needs the same change in bind.
     */
    public IncludedLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView registrationPasswordValidationMinCharactersImage, @NonNull TextView registrationPasswordValidationMinCharactersText, @NonNull ImageView registrationPasswordValidationMinLettersImage, @NonNull TextView registrationPasswordValidationMinLettersText, @NonNull ImageView registrationPasswordValidationHasNumberImage, @NonNull TextView registrationPasswordValidationHasNumberText, @NonNull ImageView registrationPasswordValidationHasLowercaseImage, @NonNull TextView registrationPasswordValidationHasLowercaseText, @NonNull ImageView registrationPasswordValidationHasUppercaseImage, @NonNull TextView registrationPasswordValidationHasUppercaseText, @NonNull ImageView registrationPasswordValidationHasSpecialCharImage, @NonNull TextView registrationPasswordValidationHasSpecialCharText) {
        this.rootView = rootView;
        this.registrationPasswordValidationMinCharactersImage = registrationPasswordValidationMinCharactersImage;
        this.registrationPasswordValidationMinCharactersText = registrationPasswordValidationMinCharactersText;
        this.registrationPasswordValidationMinLettersImage = registrationPasswordValidationMinLettersImage;
        this.registrationPasswordValidationMinLettersText = registrationPasswordValidationMinLettersText;
        this.registrationPasswordValidationHasNumberImage = registrationPasswordValidationHasNumberImage;
        this.registrationPasswordValidationHasNumberText = registrationPasswordValidationHasNumberText;
        this.registrationPasswordValidationHasLowercaseImage = registrationPasswordValidationHasLowercaseImage;
        this.registrationPasswordValidationHasLowercaseText = registrationPasswordValidationHasLowercaseText;
        this.registrationPasswordValidationHasUppercaseImage = registrationPasswordValidationHasUppercaseImage;
        this.registrationPasswordValidationHasUppercaseText = registrationPasswordValidationHasUppercaseText;
        this.registrationPasswordValidationHasSpecialCharImage = registrationPasswordValidationHasSpecialCharImage;
        this.registrationPasswordValidationHasSpecialCharText = registrationPasswordValidationHasSpecialCharText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // The same LinearLayout that bind received, which a host adds to its hierarchy or sets as
        // its content.
        return rootView;
    }

    @NonNull
    public static IncludedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attach, the returned root stands alone until the caller adds it
        // somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludedLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can create the root's layout params from it;
        // attach is always false here, and attaching is done separately below.
        View root = inflater.inflate(R.layout.registration_password_validation, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludedLayoutBinding bind(@NonNull View view) {
        // Each id is looked up under the given view, so the view must be a tree inflated from
        // registration_password_validation.
        return new IncludedLayoutBinding((LinearLayout) view,
                view.findViewById(R.id.registration_password_validation_min_characters_image),
                view.findViewById(R.id.registration_password_validation_min_characters_text),
                view.findViewById(R.id.registration_password_validation_min_letters_image),
                view.findViewById(R.id.registration_password_validation_min_letters_text),
                view.findViewById(R.id.registration_password_validation_has_number_image),
                view.findViewById(R.id.registration_password_validation_has_number_text),
                view.findViewById(R.id.registration_password_validation_has_lowercase_image),
                view.findViewById(R.id.registration_password_validation_has_lowercase_text),
                view.findViewById(R.id.registration_password_validation_has_uppercase_image),
                view.findViewById(R.id.registration_password_validation_has_uppercase_text),
                view.findViewById(R.id.registration_password_validation_has_special_char_image),
                view.findViewById(R.id.registration_password_validation_has_special_char_text));
    }
}
