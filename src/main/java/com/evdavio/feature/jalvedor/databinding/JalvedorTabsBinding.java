/*
 * Holds typed references to the three radio buttons of the bet slip tabs layout. Its root is the
 * parent the layout was inflated into, not a view of the layout itself. inflate attaches the
 * layout's views to parent and then binds parent, so the buttons are looked up across that whole
 * parent.
 */
package com.evdavio.feature.jalvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.evdavio.bettingapp.R;

/**
 * View references of layout/jalvedor_tabs.xml.
 */
public final class JalvedorTabsBinding implements ViewBinding {
    @NonNull
    public final View rootView;
    @NonNull
    public final RadioButton radioButtonSingle;
    @NonNull
    public final RadioButton radioButtonBol;
    @NonNull
    public final RadioButton radioButtonSis;

    public JalvedorTabsBinding(@NonNull View rootView, @NonNull RadioButton radioButtonSingle, @NonNull RadioButton radioButtonBol, @NonNull RadioButton radioButtonSis) {
        this.rootView = rootView;
        this.radioButtonSingle = radioButtonSingle;
        this.radioButtonBol = radioButtonBol;
        this.radioButtonSis = radioButtonSis;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static JalvedorTabsBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The @NonNull annotation is not enforced at runtime, so this check turns a null parent
        // into an explicit NullPointerException named "parent" before inflation starts.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.jalvedor_tabs, parent);
        return bind(parent);
    }

    @NonNull
    public static JalvedorTabsBinding bind(@NonNull View view) {
        return new JalvedorTabsBinding(view,
                view.findViewById(R.id.radio_button_single),
                view.findViewById(R.id.radio_button_bol),
                view.findViewById(R.id.radio_button_sis));
    }
}
