package app.ui.binding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.evdavio.core.view.input.CustomTextInputView;

/**
 * View binding for a LinearLayout row holding a custom text input and an included layout's
 * binding; the row is the root.
 */
public final class TextInputPairBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final CustomTextInputView inputView;

    @NonNull
    public final IncludedLayoutBinding contentBinding;

    public TextInputPairBinding(@NonNull LinearLayout rootLayout,
            @NonNull CustomTextInputView inputView, @NonNull IncludedLayoutBinding contentBinding
    ) {
        this.rootLayout = rootLayout;
        this.inputView = inputView;
        this.contentBinding = contentBinding;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
