/*
 * Base fragment for account screens that links a swipe-refresh loading indicator, an inline error
 * panel with retry, and snackbar messages to the CommonView callbacks. Subclasses must call
 * initViews with the inflated view before any loading or error callback, because those callbacks
 * use the swipe layout, error widgets and notifier it sets. The hosting context must implement
 * LoadingDataCashierListener, since onAttach casts it to that type. Loading changes are posted to
 * the swipe layout and reported to that listener; manageError moves errors to the UI thread and
 * shows them both inline and as a snackbar, and retry taps call requestDataFromServer.
 */
package com.evdavio.feature.account.ui.presentation.views.fragments;

import app.vallavex.LeakWatchedFragment;

import toast.FeedbackNotifier;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evdavio.commons.presentation.util.helpers.imageLoader.ImageLoader;
import com.evdavio.commons.presentation.views.CommonView;
import com.evdavio.core.accountmanager.AccountManagerProxy;
import com.evdavio.core.bus.Bus;
import com.evdavio.feature.account.ui.presentation.views.listeners.LoadingDataCashierListener;

import javax.inject.Inject;

public abstract class AccountBaseFragment extends LeakWatchedFragment implements CommonView {

    @Inject
    protected AccountManagerProxy accountManager;

    protected SwipeRefreshLayout mSwipeRefreshLayout;
    protected LoadingDataCashierListener mLoadingListener;
    protected ImageLoader mImageLoader;
    protected FeedbackNotifier customNotification;

    /**
     * Starts as the singleton; initViews replaces it with the bus passed in.
     */
    protected Bus bus = Bus.Companion.getInstance();

    protected ViewGroup mErrorView;
    protected TextView mErrorText;
    protected ImageView mErrorImage;

    public void initViews(View view, FeedbackNotifier customNotification, Bus bus, ImageLoader imageLoader) {
        this.bus = bus;
        mImageLoader = imageLoader;
        this.customNotification = customNotification;

        // Get the SwipeRefreshLayout from the inflated view to customize it
        mSwipeRefreshLayout = view.findViewById(2131430570);
        mSwipeRefreshLayout.setColorSchemeResources(2131107015);
        // With the swipe gesture off, the spinner appears only through showLoading or
        // showProgress.
        mSwipeRefreshLayout.setEnabled(false);


        // The inflated view must contain the error panel, because setupErrorView dereferences it
        // right away.
        setupErrorView(view);
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        onAttachToContext(context);
    }

    public void onAttachToContext(Context context) {
        // Throws ClassCastException if the host does not implement LoadingDataCashierListener.
        mLoadingListener = (LoadingDataCashierListener) context;
    }

    public abstract void requestDataFromServer();

    private void setupErrorView(View view) {
        // initialise some view widgets
        mErrorView = view.findViewById(2131428449);
        mErrorText = view.findViewById(2131428445);
        mErrorImage = view.findViewById(2131428443);
        // The retry listener goes on the panel's first child, not on the panel itself.
        mErrorView.getChildAt(0).setOnClickListener(this::handleRetryClick);
    }

    // Tapping the error view retries the request
    private void handleRetryClick(View v) {
        requestDataFromServer();
    }

    public void showErrorMessage(String error) {
        if (getActivity() != null) {
            // Null or empty error text falls back to a generic string resource.
            if (TextUtils.isEmpty(error)) {
                customNotification.showErrorSnackbar(getActivity().findViewById(android.R.id.content),
                        getString(2132085098));
            } else {
                customNotification.showErrorSnackbar(getActivity().findViewById(android.R.id.content),
                        error);
            }
        }
    }

    @Override
    public void hideErrorView() {
        // The null check lets this run before initViews.
        if (mErrorView != null) {
            mErrorView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showErrorView(String message) {
        // Skipped once the fragment has no activity.
        if (getActivity() != null) {
            mErrorText.setText(message);
            mErrorView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideLoading() {
        // Posting runs the change on the UI thread, so this may be called from a background
        // thread.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(false);
                mLoadingListener.onFinishLoading();
            }
        });
    }

    @Override
    public void showLoading() {
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                mLoadingListener.onInitLoading();
            }
        });
    }


    public void manageError(String errorMessage) {
        if (getActivity() != null) {
            // Dropped when there is no activity; otherwise the whole error sequence runs on the UI
            // thread.
            getActivity().runOnUiThread(() -> handleError(errorMessage));
        }
    }

    private void handleError(String errorMessage) {
        // Shows the inline panel, then stops the spinner and notifies the listener, then shows the
        // snackbar.
        showErrorView(errorMessage);
        hideLoading();
        showErrorMessage(errorMessage);
    }

    public void showProgress(Boolean isShowing) {
        // Unlike showLoading, this runs at once, skips the loading listener, and throws on a null
        // Boolean when it is unboxed.
        mSwipeRefreshLayout.setRefreshing(isShowing);
    }

    @Override
    public void showMessage(String message) {
        // Ignored once the fragment has no activity.
        if (getActivity() != null) {
            customNotification.showLongMessage(message);
        }
    }
}
