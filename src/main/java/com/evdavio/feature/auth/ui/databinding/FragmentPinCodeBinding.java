/*
 * Holds typed references to the PIN code screen. A private constructor does the lookups itself, so
 * bind only casts the root, and each field is filled by one findViewById per id. The single
 * inflate overload is the only path here that reads the layout.
 */
package com.evdavio.feature.auth.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdavio.bettingapp.R;

/**
 * View references of layout/fragment_pin_code.xml (PinSetupFragment, PinBlockFragment): the header, the
 * tries left, the PIN circles' row, the ten digit keys (button3 is 0, button4..button12 are 1..9), delete
 * (firstButton), skip and log out.
 */
public final class FragmentPinCodeBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView headerText;
    public final TextView triesLeft;
    public final LinearLayout bottomLayout;
    /**
     * A key's name is not its digit: a digit d from 1 to 9 is button(d + 3). For example, 5 is
     * button8, and 0 is button3.
     */
    public final Button button3, button4, button5, button6, button7, button8, button9, button10, button11, button12;
    public final Button firstButton;
    public final Button skipButton;
    public final Button logoutButton;

    /**
     * The constructor is private, so bind is the only way in. Each lookup runs below rootView, and
     * an id that is absent from the layout leaves its field null.
     */
    private FragmentPinCodeBinding(LinearLayout rootView) {
        this.rootView = rootView;
        headerText = rootView.findViewById(R.id.headerText);
        triesLeft = rootView.findViewById(R.id.triesLeft);
        bottomLayout = rootView.findViewById(R.id.bottomLayout);
        button3 = rootView.findViewById(R.id.button3);
        button4 = rootView.findViewById(R.id.button4);
        button5 = rootView.findViewById(R.id.button5);
        button6 = rootView.findViewById(R.id.button6);
        button7 = rootView.findViewById(R.id.button7);
        button8 = rootView.findViewById(R.id.button8);
        button9 = rootView.findViewById(R.id.button9);
        button10 = rootView.findViewById(R.id.button10);
        button11 = rootView.findViewById(R.id.button11);
        button12 = rootView.findViewById(R.id.button12);
        firstButton = rootView.findViewById(R.id.firstButton);
        skipButton = rootView.findViewById(R.id.skipButton);
        logoutButton = rootView.findViewById(R.id.logoutButton);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPinCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is added by hand only when asked, after inflation has taken the parent's layout
        // params; attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_pin_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPinCodeBinding bind(@NonNull View view) {
        return new FragmentPinCodeBinding((LinearLayout) view);
    }
}
