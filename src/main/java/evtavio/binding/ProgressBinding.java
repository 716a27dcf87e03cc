package evtavio.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Holds a progress indicator and a text view of a layout rooted in a ConstraintLayout; fields are
 * final.
 */
public final class ProgressBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearProgressIndicator progress;

    @NonNull
    public final TextView text;

    public ProgressBinding(@NonNull ConstraintLayout rootView,
                           @NonNull LinearProgressIndicator progress,
                           @NonNull TextView text) {
        this.rootView = rootView;
        this.progress = progress;
        this.text = text;
    }

    /**
     * Returns the ConstraintLayout on every call.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
