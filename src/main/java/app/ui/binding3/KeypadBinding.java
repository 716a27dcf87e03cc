/*
 * Inflates a keypad layout and resolves every required child view, stopping at the first one that
 * is absent and naming its resource. inflate creates the view tree, optionally adds it to the
 * parent, and hands the root to the private bind. bind looks up eighteen ids in a fixed order and
 * builds the binding only after all of them succeed. getRoot returns the FrameLayout root.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class KeypadBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final FrameLayout frame;

    /**
     * Holds the view found under R.id.backspace_button.
     */
    @NonNull
    public final Button firstButton;

    /**
     * Holds the view found under R.id.decimal_button.
     */
    @NonNull
    public final Button secondButton;

    @NonNull
    public final TextView headerText;

    /**
     * button3 through button12 hold nine_button down to zero_button in that order, so button3 is
     * nine and button12 is zero.
     */
    @NonNull
    public final Button button3;

    @NonNull
    public final Button button4;

    @NonNull
    public final Button button5;

    @NonNull
    public final Button button6;

    @NonNull
    public final Button button7;

    @NonNull
    public final Button button8;

    @NonNull
    public final Button button9;

    @NonNull
    public final Button button10;

    @NonNull
    public final Button button11;

    @NonNull
    public final Button button12;

    /**
     * Holds the view found under R.id.dialog_container.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * Holds the view found under R.id.bottom_buttons.
     */
    @NonNull
    public final LinearLayout bottomLayout;

    /**
     * Filled from the constructor parameter named deleteButton, which bind supplies with the view
     * found under R.id.clear_button.
     */
    @NonNull
    public final Button button13;

    @NonNull
    public final TextView footerText;

    public KeypadBinding(@NonNull FrameLayout frame, @NonNull Button firstButton,
            @NonNull Button secondButton, @NonNull TextView headerText, @NonNull Button button3,
            @NonNull Button button4, @NonNull Button button5, @NonNull Button button6,
            @NonNull Button button7, @NonNull Button button8, @NonNull Button button9,
            @NonNull Button button10, @NonNull Button button11, @NonNull Button button12,
            @NonNull ConstraintLayout contentLayout, @NonNull LinearLayout bottomLayout,
            @NonNull Button deleteButton, @NonNull TextView footerText
    ) {
        // Plain assignments with no lookups; bind is the step that checks these views are present.
        this.frame = frame;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.headerText = headerText;
        this.button3 = button3;
        this.button4 = button4;
        this.button5 = button5;
        this.button6 = button6;
        this.button7 = button7;
        this.button8 = button8;
        this.button9 = button9;
        this.button10 = button10;
        this.button11 = button11;
        this.button12 = button12;
        this.contentLayout = contentLayout;
        this.bottomLayout = bottomLayout;
        this.button13 = deleteButton;
        this.footerText = footerText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return frame;
    }

    @NonNull
    public static KeypadBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false so a non-null parent supplies layout parameters without
        // adding the view. If attachToParent is true and parent is null, addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.view_custom_keypad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind throws NullPointerException if a required child is absent. By then inflation has
        // already run and, when requested, the view has already been added to the parent.
        return bind(root);
    }

    @NonNull
    private static KeypadBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, when a lookup fails, id holds the view that was missing.
        int id;
        // A break missingId jumps past the return to the error path below. The block has no normal
        // exit, so control leaves it either through the return or through a break.
        missingId: {
            id = R.id.backspace_button;
            // ViewBindings.findChildViewById searches the root's children and their subtrees, not
            // the root itself, and returns null for an absent id. A found view of another type
            // throws ClassCastException from the cast.
            Button deleteButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.backspace_button);
            if (deleteButton == null) {
                break missingId;
            }

            // Required in the layout but not kept in the binding.
            id = R.id.close_image;
            ImageView close = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.close_image);
            if (close == null) {
                break missingId;
            }

            id = R.id.decimal_button;
            Button decimalButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.decimal_button);
            if (decimalButton == null) {
                break missingId;
            }

            // Lookups run in this order, so if both decimal_button and header_text were absent,
            // the error would name decimal_button.
            id = R.id.header_text;
            TextView headerText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.header_text);
            if (headerText == null) {
                break missingId;
            }

            id = R.id.nine_button;
            Button nineButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.nine_button);
            if (nineButton == null) {
                break missingId;
            }

            id = R.id.eight_button;
            Button eightButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.eight_button);
            if (eightButton == null) {
                break missingId;
            }

            id = R.id.seven_button;
            Button sevenButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.seven_button);
            if (sevenButton == null) {
                break missingId;
            }

            id = R.id.six_button;
            Button sixButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.six_button);
            if (sixButton == null) {
                break missingId;
            }

            id = R.id.five_button;
            Button fiveButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.five_button);
            if (fiveButton == null) {
                break missingId;
            }

            id = R.id.four_button;
            Button fourButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.four_button);
            if (fourButton == null) {
                break missingId;
            }

            id = R.id.three_button;
            Button threeButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.three_button);
            if (threeButton == null) {
                break missingId;
            }

            id = R.id.two_button;
            Button twoButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.two_button);
            if (twoButton == null) {
                break missingId;
            }

            id = R.id.one_button;
            Button oneButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.one_button);
            if (oneButton == null) {
                break missingId;
            }

            id = R.id.zero_button;
            Button zeroButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.zero_button);
            if (zeroButton == null) {
                break missingId;
            }

            id = R.id.dialog_container;
            ConstraintLayout container = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.dialog_container);
            if (container == null) {
                break missingId;
            }

            id = R.id.bottom_buttons;
            LinearLayout bottomButtons = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.bottom_buttons);
            if (bottomButtons == null) {
                break missingId;
            }

            id = R.id.clear_button;
            Button clearButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.clear_button);
            if (clearButton == null) {
                break missingId;
            }

            id = R.id.footer_text;
            TextView footerText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.footer_text);
            if (footerText == null) {
                break missingId;
            }

            // Argument order maps lookups to fields: backspace goes to firstButton, decimal to
            // secondButton, the digits nine to zero to button3 through button12, and clear to
            // button13. The root is cast to FrameLayout only here, so a different root type throws
            // ClassCastException after all lookups have passed.
            return new KeypadBinding((FrameLayout) rootView, deleteButton, decimalButton, headerText,
                    nineButton, eightButton, sevenButton,
                    sixButton, fiveButton, fourButton, threeButton,
                    twoButton, oneButton, zeroButton, container,
                    bottomButtons, clearButton, footerText);
        }
        // getResourceName returns the full package:type/entry form, so the message reads like
        // "Missing required view with ID: <package>:id/clear_button".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
