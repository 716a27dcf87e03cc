/*
 * Gives typed access to the maintenance screen's views. bind casts the root to LinearLayout and
 * finds the title, subtitle, app-config button and footer by id once, so callers read fields
 * instead of searching the tree. inflate builds the layout without a parent and passes its root to
 * bind.
 */
package com.evdavio.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.evdavio.bettingapp.R;

/**
 * View references of layout/activity_maintenance.xml (MaintenanceActivity).
 */
public final class ActivityMaintenanceBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView appConfigScreenButton;
    public final TextView footerText;

    private ActivityMaintenanceBinding(LinearLayout rootView, TextView titleText, TextView subtitleText,
                                       TextView appConfigScreenButton, TextView footerText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.appConfigScreenButton = appConfigScreenButton;
        this.footerText = footerText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no layout params from a container and is not
        // attached; the caller attaches getRoot() itself.
        return bind(inflater.inflate(R.layout.activity_maintenance, null, false));
    }

    @NonNull
    public static ActivityMaintenanceBinding bind(@NonNull View view) {
        return new ActivityMaintenanceBinding((LinearLayout) view,
            view.findViewById(R.id.titleText),
            view.findViewById(R.id.subtitleText),
            view.findViewById(R.id.appConfigScreenButton),
            view.findViewById(R.id.footerText));
    }
}
