/*
 * Wraps the text layout, a ConstraintLayout root and its message TextView. bind finds the TextView
 * by id once, so callers reach both views through fields.
 */
package app.ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import com.evdavio.bettingapp.R;

public final class TextLayoutBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView messageText;

    public TextLayoutBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull TextView messageText) {
        this.rootLayout = rootLayout;
        this.messageText = messageText;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return this.rootLayout;
    }

    /** Inflates layout/text_layout.xml. */
    @NonNull
    public static TextLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the root take its layout parameters from
        // it. With attachToParent true, parent must be non-null.
        View root = inflater.inflate(R.layout.text_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TextLayoutBinding bind(@NonNull View view) {
        // The view passed in must be the ConstraintLayout root itself, not one of its children, or
        // the cast throws ClassCastException.
        return new TextLayoutBinding((ConstraintLayout) view, view.findViewById(R.id.message_text));
    }
}
