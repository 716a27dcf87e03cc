/*
 * Routes focus changes to one of two search widgets, chosen by kind. The target is kept as Object
 * and cast on each event, so a target of the wrong type throws ClassCastException only when focus
 * first changes.
 */
package com.evdavio.feature.casino.ui.mvi.delegates.search;

import android.view.View;

import androidx.appcompat.widget.SearchView;

import com.ixrerex.defaultui.view.SupportedDocumentsFragment;

public final class SearchFocusListener implements View.OnFocusChangeListener {

    public final Object target;
    public final int kind;

    public SearchFocusListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {

        // kind 0 serves the casino search row, any other kind the document search view
        switch (kind) {
            case 0:
                // Only losing focus hides the row; gaining focus leaves its visibility as it was.
                if (!hasFocus) {
                    ((SearchRowDelegate) target).setSearchVisible(false);
                }
                break;
            default:
                SupportedDocumentsFragment.Companion.onSearchViewFocusChange((SearchView) target, v, hasFocus);
                break;
        }

    }
}
