/*
 * Binds a FrameLayout root and six child views by id with unchecked findViewById. A missing id
 * leaves a null field, and a view of another class throws ClassCastException.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import com.evdavio.commons.R;

import androidx.viewbinding.ViewBinding;

public final class FrameTextBinding implements ViewBinding {

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final TextView dialogButtonNegative;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final ImageView dialogCloseButton;

    @NonNull
    public final TextView thirdText;

    @NonNull
    public final FrameLayout bottomFrame;

    @NonNull
    public final TextView bottomText;

    /**
     * Parameter names differ from several fields: firstText fills dialogButtonNegative and
     * iconImage fills dialogCloseButton.
     */
    public FrameTextBinding(@NonNull FrameLayout frame, @NonNull TextView firstText,
            @NonNull TextView secondText, @NonNull ImageView iconImage,
            @NonNull TextView thirdText, @NonNull FrameLayout bottomFrame,
            @NonNull TextView bottomText) {
        this.frame = frame;
        this.dialogButtonNegative = firstText;
        this.secondText = secondText;
        this.dialogCloseButton = iconImage;
        this.thirdText = thirdText;
        this.bottomFrame = bottomFrame;
        this.bottomText = bottomText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return frame;
    }

    @NonNull
    public static FrameTextBinding bind(@NonNull View view) {
        // Ids map to fields by position: dialogButtonNegative to dialogButtonNegative,
        // dialogButtonPositive to secondText, dialogCloseButton to dialogCloseButton,
        // dialogMessage to thirdText, dialogTitleBackground to bottomFrame and dialogTitle to
        // bottomText.
        return new FrameTextBinding((FrameLayout) view,
                view.findViewById(R.id.dialogButtonNegative),
                view.findViewById(R.id.dialogButtonPositive),
                view.findViewById(R.id.dialogCloseButton),
                view.findViewById(R.id.dialogMessage),
                view.findViewById(R.id.dialogTitleBackground),
                view.findViewById(R.id.dialogTitle));
    }
}
