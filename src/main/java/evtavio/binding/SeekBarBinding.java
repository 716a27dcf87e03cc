package evtavio.binding;

import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds views of a layout rooted in a ConstraintLayout; fields are final and set only in the
 * constructor.
 */
public final class SeekBarBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView text;

    @NonNull
    public final SeekBar seekBar;

    @NonNull
    public final AppCompatImageView icon;

    /**
     * Each parameter has a distinct type, so swapped arguments fail to compile.
     */
    public SeekBarBinding(@NonNull ConstraintLayout rootView,
                          @NonNull AppCompatTextView text,
                          @NonNull SeekBar seekBar,
                          @NonNull AppCompatImageView icon) {
        this.rootView = rootView;
        this.text = text;
        this.seekBar = seekBar;
        this.icon = icon;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
