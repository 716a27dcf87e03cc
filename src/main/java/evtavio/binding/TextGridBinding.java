/*
 * Holds a LinearLayout root, a divider View and six AppCompatTextViews. It offers no inflate or
 * bind, so the caller supplies every view through the constructor.
 */
package evtavio.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class TextGridBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatTextView text1;

    @NonNull
    public final AppCompatTextView text2;

    @NonNull
    public final AppCompatTextView text3;

    @NonNull
    public final AppCompatTextView text4;

    @NonNull
    public final AppCompatTextView text5;

    @NonNull
    public final AppCompatTextView text6;

    /**
     * All six text parameters share one type, so their meaning depends purely on position. A
     * reordered call still compiles, and each text then appears in another slot.
     */
    public TextGridBinding(@NonNull LinearLayout rootView,
                           @NonNull View divider,
                           @NonNull AppCompatTextView text1,
                           @NonNull AppCompatTextView text2,
                           @NonNull AppCompatTextView text3,
                           @NonNull AppCompatTextView text4,
                           @NonNull AppCompatTextView text5,
                           @NonNull AppCompatTextView text6) {
        this.rootView = rootView;
        this.divider = divider;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
        this.text6 = text6;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
