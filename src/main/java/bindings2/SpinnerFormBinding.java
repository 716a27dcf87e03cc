/*
 * Binds an existing LinearLayout that holds a spinner, a radio group and an action button. bind
 * looks each view up in turn and stops at the first one that is missing. It then throws a
 * NullPointerException naming the resource id of that missing view, so a returned binding has all
 * three views.
 */
package bindings2;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;

public final class SpinnerFormBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final AppCompatButton actionButton;
    @NonNull
    public final LinearLayout rootView;

    /**
     * Found under R.id.limits_dialog2.
     */
    @NonNull
    public final AppCompatSpinner spinner;

    /**
     * Found under R.id.includeReason.
     */
    @NonNull
    public final RadioGroup radioGroup;

    public SpinnerFormBinding(@NonNull LinearLayout rootView, @NonNull AppCompatSpinner spinner, @NonNull RadioGroup radioGroup, @NonNull AppCompatButton actionButton) {
        this.rootView = rootView;
        this.spinner = spinner;
        this.radioGroup = radioGroup;
        this.actionButton = actionButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SpinnerFormBinding bind(@NonNull View rootView) {

        // Tracks the id being looked up, so when the block is left without returning, id names the
        // first view not found.
        int id;
        // The label is never the target of a break; control leaves the block by falling through
        // when any nested check fails.
        missingId: {
            id = R.id.limits_dialog2;
            AppCompatSpinner spinner = (AppCompatSpinner) ViewBindings.findChildViewById(rootView, R.id.limits_dialog2);
            if (spinner != null) {
                id = R.id.includeReason;
                RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, R.id.includeReason);
                if (radioGroup != null) {
                    id = R.id.textView;
                    AppCompatButton actionButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.textView);
                    if (actionButton != null) {
                        return new SpinnerFormBinding((LinearLayout) rootView, spinner, radioGroup, actionButton);
                    }
                }
            }
        }
        // Suppose the spinner and radio group are found but R.id.textView is not: id is still
        // R.id.textView, so the message names that resource. Only the first missing view is ever
        // reported.
        String missingResourceId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceId));
    }

}
