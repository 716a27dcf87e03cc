/*
 * Wraps a LinearLayout root that getRoot returns. rootLayout is the binding's only field and is
 * set once by the constructor.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evdavio.core.view.input.CustomTextInputView;

public final class SingleLayoutBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    public SingleLayoutBinding(@NonNull LinearLayout rootLayout, @NonNull CustomTextInputView inputView,
            @NonNull TextView label
    ) {
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
