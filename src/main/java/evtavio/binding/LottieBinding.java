/*
 * Groups the views of a card that combines a Lottie animation with text. These are a LinearLayout
 * root, a ConstraintLayout content area, an inner LinearLayout container, a LottieAnimationView,
 * two text views and an icon. There is no inflate or bind, so callers construct it with views they
 * have already found.
 */
package evtavio.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final LottieAnimationView animation;

    @NonNull
    public final AppCompatTextView text1;

    @NonNull
    public final AppCompatTextView text2;

    @NonNull
    public final AppCompatImageView icon;

    /**
     * rootView and container are both LinearLayout, and text1 and text2 are both
     * AppCompatTextView. Swapping either pair compiles silently, so arguments must follow the
     * declared order.
     */
    public LottieBinding(@NonNull LinearLayout rootView,
                         @NonNull ConstraintLayout content,
                         @NonNull LinearLayout container,
                         @NonNull LottieAnimationView animation,
                         @NonNull AppCompatTextView text1,
                         @NonNull AppCompatTextView text2,
                         @NonNull AppCompatImageView icon) {
        this.rootView = rootView;
        this.content = content;
        this.container = container;
        this.animation = animation;
        this.text1 = text1;
        this.text2 = text2;
        this.icon = icon;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
