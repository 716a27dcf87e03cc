package evtavio.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds views of a layout rooted in a LinearLayout; fields are final.
 */
public final class TwoTextBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView labelText;

    @NonNull
    public final AppCompatTextView valueText;

    /**
     * labelText and valueText share a type, so swapping them still compiles.
     */
    public TwoTextBinding(@NonNull LinearLayout rootView,
                          @NonNull AppCompatTextView labelText,
                          @NonNull AppCompatTextView valueText) {
        this.rootView = rootView;
        this.labelText = labelText;
        this.valueText = valueText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
