/*
 * Holds typed references to a screen with a RadioGroup of two choices, sports and casino, above a
 * FrameLayout used as a fragment container. Inflating goes through bind, which looks up each id
 * once under the LinearLayout root and passes the results to the constructor. The binding keeps no
 * other state.
 */
package com.evdavio.feature.account.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.evdavio.bettingapp.R;

/**
 * View references of layout/fragment_evta_vio.xml.
 */
public final class FragmentEvtaVioBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    /**
     * The two radio buttons below are also reachable through this group, which reports the checked
     * one by its view id.
     */
    @NonNull
    public final RadioGroup accountEvtaVioRadioGroup;
    @NonNull
    public final RadioButton accountRadioButtonSports;
    @NonNull
    public final RadioButton accountRadioButtonCasino;
    @NonNull
    public final FrameLayout fragmentContainer;

    public FragmentEvtaVioBinding(@NonNull LinearLayout rootView, @NonNull RadioGroup accountEvtaVioRadioGroup, @NonNull RadioButton accountRadioButtonSports, @NonNull RadioButton accountRadioButtonCasino, @NonNull FrameLayout fragmentContainer) {
        this.rootView = rootView;
        this.accountEvtaVioRadioGroup = accountEvtaVioRadioGroup;
        this.accountRadioButtonSports = accountRadioButtonSports;
        this.accountRadioButtonCasino = accountRadioButtonCasino;
        this.fragmentContainer = fragmentContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEvtaVioBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout_ attributes in the XML are not turned into layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEvtaVioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_evta_vio, parent, false);
        // Adding the root here rather than through inflate lets bind run on the same root either
        // way; a true flag needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEvtaVioBinding bind(@NonNull View view) {
        return new FragmentEvtaVioBinding((LinearLayout) view,
                view.findViewById(R.id.account_evta_vio_radio_group),
                view.findViewById(R.id.account_radio_button_sports),
                view.findViewById(R.id.account_radio_button_casino),
                view.findViewById(R.id.fragment_container));
    }
}
