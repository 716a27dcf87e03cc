package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

/**
 * Root is a FrameLayout; bottomFrame is a second, separate FrameLayout and is never what getRoot
 * returns.
 */
public final class FrameTextBinding implements ViewBinding {

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView thirdText;

    @NonNull
    public final FrameLayout bottomFrame;

    @NonNull
    public final TextView bottomText;

    /**
     * Arguments follow field declaration order; frame must be the outer view, since getRoot hands
     * it back.
     */
    public FrameTextBinding(@NonNull FrameLayout frame, @NonNull TextView firstText,
            @NonNull TextView secondText, @NonNull ImageView iconImage,
            @NonNull TextView thirdText, @NonNull FrameLayout bottomFrame,
            @NonNull TextView bottomText) {
        this.frame = frame;
        this.firstText = firstText;
        this.secondText = secondText;
        this.iconImage = iconImage;
        this.thirdText = thirdText;
        this.bottomFrame = bottomFrame;
        this.bottomText = bottomText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return frame;
    }
}
