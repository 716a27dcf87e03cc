/*
 * Wraps the bet slip fragment's root frame and nests the content binding, so one inflate gives the
 * fragment both its root and every input control below it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdavio.bettingapp.R;

/**
 * View references of layout/betslip_fragment.xml: the bet slip's root, holding the bet slip content.
 */
public final class BetslipFragmentBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final BetslipContentBinding content;

    public BetslipFragmentBinding(@NonNull FrameLayout rootView, @NonNull BetslipContentBinding content) {
        this.rootView = rootView;
        this.content = content;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static BetslipFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Detached inflation keeps the returned view as the FrameLayout root that bind casts.
        View root = inflater.inflate(R.layout.betslip_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BetslipFragmentBinding bind(@NonNull View view) {
        // The child with id content goes to BetslipContentBinding.bind, which expects it to be the
        // root LinearLayout of that layout.
        return new BetslipFragmentBinding((FrameLayout) view,
                BetslipContentBinding.bind(view.findViewById(R.id.content)));
    }
}
