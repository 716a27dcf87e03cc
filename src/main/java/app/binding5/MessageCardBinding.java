package app.binding5;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * contentBinding, summary and placeholder are nested bindings. Their own getRoot gives each nested
 * view; this class exposes only their bindings.
 */
public final class MessageCardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final NestedCardBinding contentBinding;
    @NonNull
    public final TextPairRowBinding summary;
    @NonNull
    public final ShimmerPlaceholderBinding placeholder;
    @NonNull
    public final TextView messageText;

    public MessageCardBinding(@NonNull ConstraintLayout rootView, @NonNull NestedCardBinding contentBinding, @NonNull TextPairRowBinding summary, @NonNull ShimmerPlaceholderBinding placeholder, @NonNull TextView messageText) {
        this.rootView = rootView;
        this.contentBinding = contentBinding;
        this.summary = summary;
        this.placeholder = placeholder;
        this.messageText = messageText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the outer ConstraintLayout, not contentBinding's CardView.
        return this.rootView;
    }
}
