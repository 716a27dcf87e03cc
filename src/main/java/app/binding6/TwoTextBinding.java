package app.binding6;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import com.evdavio.bettingapp.R;

/** TextViewが2つ */
public final class TwoTextBinding implements ViewBinding {

    /**
     * The root LinearLayout is what getRoot returns; secondText is the clickable text in it.
     */
    @NonNull public final LinearLayout rootView;
    @NonNull public final TextView secondText;

    /**
     * Stores the views as given and looks nothing up.
     */
    public TwoTextBinding(@NonNull LinearLayout rootView, @NonNull TextView secondText) {
        this.rootView = rootView;
        this.secondText = secondText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    /** Binds layout 2131624076 (@id/second_text inside a LinearLayout). */
    @NonNull
    public static TwoTextBinding bind(@NonNull View view) {
        return new TwoTextBinding((LinearLayout) view, view.findViewById(R.id.second_text));
    }
}
