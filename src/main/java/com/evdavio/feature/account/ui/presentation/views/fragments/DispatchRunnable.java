/*
 * Runs one of three deferred actions, chosen by the integer type fixed at construction, and casts
 * the stored target and argument to whatever that branch expects. Type 0 hands an
 * AccountBaseFragment and a message string to AccountBaseFragment.showErrorOnUiThread. Type 1
 * removes from a capture listener set every listener whose matches check accepts a
 * TotalCaptureResult. Any other value passes the pair to int_.a.
 */
package com.evdavio.feature.account.ui.presentation.views.fragments;

import android.hardware.camera2.TotalCaptureResult;

import com.jallelor.sdk.float_.int_;

import java.util.HashSet;

import camera.CaptureCallbackRegistry;

public final class DispatchRunnable implements Runnable {

    /**
     * Selects the branch in run; every value other than 0 or 1, for example 2 or -1, goes to the
     * default case.
     */
    public final int type;
    public final Object target;
    public final Object argument;
    public DispatchRunnable(final int type, final Object target, final Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // Each branch casts target and argument unchecked, so a pair that does not fit the type
        // throws ClassCastException when run is called, not at construction.
        switch (this.type) {
            case 0:
                AccountBaseFragment.showErrorOnUiThread((AccountBaseFragment) this.target, (String) this.argument);
                break;
            case 1:
                CaptureCallbackRegistry.CaptureListenerSet listenerSet = (CaptureCallbackRegistry.CaptureListenerSet) this.target;
                // Matches are collected in a separate set first because removing from listeners
                // inside the for-each loop over it would throw ConcurrentModificationException.
                HashSet hashSetSingleton = new HashSet();
                HashSet listeners = listenerSet.listeners;
                for (CaptureCallbackRegistry.CaptureListener listener2 : (HashSet<CaptureCallbackRegistry.CaptureListener>) listeners) {
                    if (listener2.matches((TotalCaptureResult) this.argument)) {
                        hashSetSingleton.add(listener2);
                    }
                }
                // When no listener matched the result, the removeAll call is skipped.
                if (!hashSetSingleton.isEmpty()) {
                    listeners.removeAll(hashSetSingleton);
                }
                break;
            default:
                int_.a((int_)this.target, (int_.for_) this.argument);
                break;
        }
    }
}
