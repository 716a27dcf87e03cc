package com.evdavio.feature.account.ui.presentation.views.fragments;

import android.content.DialogInterface;

/**
 * Every click, whatever button or item index arrives in which, goes to
 * HistoryFragment.dismissWithdrawalDialog.
 */
public final class HistoryDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Called when a button has been clicked.
     *
     * @param dialog The dialog that received the click.
     * @param which  The button that was clicked (e.g.
     *               {@link DialogInterface#BUTTON1}) or the position of the item clicked.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        HistoryFragment.dismissWithdrawalDialog(dialog, which);
    }
}
