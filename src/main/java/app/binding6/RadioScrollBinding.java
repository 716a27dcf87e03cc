/*
 * Wraps a HorizontalScrollView root around a RadioGroup. bind finds the group by id, and getRoot
 * returns the scroll view that holds it.
 */
package app.binding6;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import com.evdavio.bettingapp.R;

import androidx.viewbinding.ViewBinding;

/** ラジオボタングループ（横スクロール） */
public final class RadioScrollBinding implements ViewBinding {

    @NonNull public final HorizontalScrollView rootView;
    @NonNull public final RadioGroup radioGroup;

    public RadioScrollBinding(@NonNull HorizontalScrollView rootView, @NonNull RadioGroup radioGroup) {
        this.rootView = rootView;
        this.radioGroup = radioGroup;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    /** Binds the bet builder dropdown row: a horizontal scroll around the radio group. */
    @NonNull
    public static RadioScrollBinding bind(@NonNull View view) {
        // The root must be a HorizontalScrollView or the cast throws. The radio group is found
        // inside it by id.
        return new RadioScrollBinding((HorizontalScrollView) view, view.findViewById(R.id.radio_group));
    }
}
