package app.binding6;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;

import androidx.viewbinding.ViewBinding;

/** テキスト2つ + スイッチ */
public final class SwitchRowBinding implements ViewBinding {

    /**
     * The RelativeLayout root is what getRoot returns.
     */
    @NonNull public final RelativeLayout rootView;
    @NonNull public final TextView titleView;
    @NonNull public final TextView subtitleView;
    /**
     * This is the AppCompat SwitchCompat, not the platform Switch.
     */
    @NonNull public final SwitchCompat switchView;

    /**
     * titleView and subtitleView share a type, so argument order decides which is which.
     */
    public SwitchRowBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView titleView,
            @NonNull TextView subtitleView,
            @NonNull SwitchCompat switchView) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.switchView = switchView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
