/*
 * Gives typed access to the dialog layout's views, whose root is a ScrollView holding the content
 * layout, close button, icon, title, text and image container. bind casts the root and looks each
 * child up by id once. inflate builds the layout, adds it to a parent if asked, then binds it, so
 * getRoot returns the scroll view that callers attach.
 */
package com.evdavio.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdavio.bettingapp.R;

/**
 * View references of layout/bv_dialog_fragment.xml (BVDialogFragment).
 */
public final class BvDialogFragmentBinding implements ViewBinding {
    /**
     * The layout's root, returned by getRoot; bind casts the given view to ScrollView, so a root
     * of another type fails with a ClassCastException.
     */
    public final ScrollView innerScroll;
    public final LinearLayout contentLayout;
    public final ImageView dialogCloseButton;
    public final ImageView dialogIcon;
    public final TextView dialogTitle;
    public final TextView primaryText;
    public final FrameLayout imageContainer;

    private BvDialogFragmentBinding(ScrollView innerScroll, LinearLayout contentLayout, ImageView dialogCloseButton,
                                    ImageView dialogIcon, TextView dialogTitle, TextView primaryText,
                                    FrameLayout imageContainer) {
        this.innerScroll = innerScroll;
        this.contentLayout = contentLayout;
        this.dialogCloseButton = dialogCloseButton;
        this.dialogIcon = dialogIcon;
        this.dialogTitle = dialogTitle;
        this.primaryText = primaryText;
        this.imageContainer = imageContainer;
    }

    @Override
    @NonNull
    public View getRoot() {
        return innerScroll;
    }

    @NonNull
    public static BvDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // Inflating with the parent but attachToRoot false gives the root layout params generated
        // by that parent and leaves the add to the next step; attachToParent true needs a non-null
        // parent, since addView is called on it.
        View root = inflater.inflate(R.layout.bv_dialog_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BvDialogFragmentBinding bind(@NonNull View view) {
        return new BvDialogFragmentBinding((ScrollView) view,
            view.findViewById(R.id.contentLayout),
            view.findViewById(R.id.dialogCloseButton),
            view.findViewById(R.id.dialogIcon),
            view.findViewById(R.id.dialogTitle),
            view.findViewById(R.id.primaryText),
            view.findViewById(R.id.imageContainer));
    }
}
