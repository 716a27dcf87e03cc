/*
 * Holds the bonus row of the mini bet slip: one switch under a LinearLayout root. inflate creates
 * the row for standalone use. JalvedorContentBinding calls bind with the row found inside its own
 * layout instead, so both paths end in the same lookup of the switch by id.
 */
package app.jalvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.evdavio.bettingapp.R;

/**
 * View references of layout/jalvedor_bonus.xml, a row of the mini bet slip's content (JalvedorContentBinding).
 */
public final class JalvedorBonusBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final SwitchCompat bonusSwitch;

    public JalvedorBonusBinding(@NonNull LinearLayout rootView, @NonNull SwitchCompat bonusSwitch) {
        this.rootView = rootView;
        this.bonusSwitch = bonusSwitch;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static JalvedorBonusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attached during inflation, so bind receives the row's root. It is added to the
        // parent afterwards only when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.jalvedor_bonus, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JalvedorBonusBinding bind(@NonNull View view) {
        // The given view becomes the root and must be a LinearLayout; the switch is searched for
        // beneath it.
        return new JalvedorBonusBinding((LinearLayout) view,
                view.findViewById(R.id.bonusSwitch));
    }
}
