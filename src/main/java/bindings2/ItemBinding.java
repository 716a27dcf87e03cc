package bindings2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * A row with an icon and two texts, plus a nested SpinnerFormBinding and a shimmer placeholder
 * binding; getRoot returns the ConstraintLayout.
 */
public final class ItemBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final SpinnerFormBinding cardContent;

    @NonNull
    public final ShimmerViewBinding shimmerView;

    public ItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView icon, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull SpinnerFormBinding cardContent, @NonNull ShimmerViewBinding shimmerView) {
        this.rootView = rootView;
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.cardContent = cardContent;
        this.shimmerView = shimmerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
