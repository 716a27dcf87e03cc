/*
 * Binds the shared empty-state layout. bind looks up the three views by id, and the private
 * constructor stores each one under all of its names, so every alias refers to the same view
 * object. A binding can only be made through bind, which fails at once rather than return a
 * partial binding.
 */
package common;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.evdavio.bettingapp.R;

/**
 * Binding of layout/empty_state: the error view shown in place of a screen's content, with its message and a
 * retry button. The screens name the same views differently (scrollView/errorView, errorText/errorMessage/
 * messageView, actionButton/retryView); each name holds the one view.
 */
public final class EmptyStateBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final ScrollView errorView;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final TextView errorMessage;
    @NonNull
    public final TextView errorText;
    @NonNull
    public final TextView messageView;
    @NonNull
    public final Button retryView;
    @NonNull
    public final Button actionButton;

    private EmptyStateBinding(@NonNull View rootView, @NonNull ScrollView errorView, @NonNull TextView errorMessage,
            @NonNull Button retryView) {
        this.rootView = rootView;
        this.errorView = errorView;
        // scrollView, errorText, messageView and actionButton are the same references as the first
        // names, not separate views.
        this.scrollView = errorView;
        this.errorMessage = errorMessage;
        this.errorText = errorMessage;
        this.messageView = errorMessage;
        this.retryView = retryView;
        this.actionButton = retryView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // The root is the view passed to bind.
        return rootView;
    }

    @NonNull
    public static EmptyStateBinding bind(@NonNull View rootView) {
        ScrollView errorView = rootView.findViewById(R.id.error_view);
        TextView errorMessage = rootView.findViewById(R.id.error_view_message);
        Button retryView = rootView.findViewById(R.id.retry_view);
        // If any one view is missing, NullPointerException is thrown, so a layout lacking an id
        // fails at bind time and not on later use.
        if (errorView == null || errorMessage == null || retryView == null) {
            throw new NullPointerException("Missing required view in layout/empty_state");
        }
        return new EmptyStateBinding(rootView, errorView, errorMessage, retryView);
    }
}
