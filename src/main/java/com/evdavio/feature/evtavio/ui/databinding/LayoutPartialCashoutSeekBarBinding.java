/*
 * Holds typed references to the partial cash-out seek bar layout: a ConstraintLayout root with a
 * stake text, a SeekBar and an icon. Callers get an instance in one of two ways. inflate builds
 * the layout and hands the new root to bind. bind can also be called on a view that already holds
 * the layout. In both cases bind looks up each child by id under that root and passes them to the
 * constructor.
 */
package com.evdavio.feature.evtavio.ui.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.evdavio.bettingapp.R;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LayoutPartialCashoutSeekBarBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView stakeText;

    @NonNull
    public final SeekBar seekBar;

    @NonNull
    public final AppCompatImageView icon;

    public LayoutPartialCashoutSeekBarBinding(@NonNull ConstraintLayout rootView,
                          @NonNull AppCompatTextView stakeText,
                          @NonNull SeekBar seekBar,
                          @NonNull AppCompatImageView icon) {
        this.rootView = rootView;
        this.stakeText = stakeText;
        this.seekBar = seekBar;
        this.icon = icon;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPartialCashoutSeekBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPartialCashoutSeekBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here, so parent only supplies the root's layout params. Attaching
        // is left to addView below, which fails with a NullPointerException if attachToParent is
        // true and parent is null.
        View root = inflater.inflate(R.layout.layout_partial_cashout_seek_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPartialCashoutSeekBarBinding bind(@NonNull View view) {
        return new LayoutPartialCashoutSeekBarBinding((ConstraintLayout) view,
                view.findViewById(R.id.stake_text),
                view.findViewById(R.id.seek_bar),
                view.findViewById(R.id.icon));
    }
}
