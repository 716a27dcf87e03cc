/*
 * Base for presenters that drive a LoadingErrorView while holding it only through a WeakReference.
 * The view can therefore vanish at any time. Retry and swipe-to-refresh both route to the abstract
 * refreshData. Back closes the view with a null result.
 */
package app.calrinex.filters;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.fragments.LoadingErrorView;
import app.ui.fragments.MvpFragment;

import java.lang.ref.WeakReference;

public abstract class RefreshListenerHolder implements SwipeRefreshLayout.OnRefreshListener {
    public WeakReference<LoadingErrorView> viewRef;

    /**
     * Returns null when no view was set, when it was cleared, or when the referent was collected.
     */
    public final LoadingErrorView getListener() {
        LoadingErrorView listener;
        if (this.viewRef == null) {
            listener = null;
        } else {
            listener = this.viewRef.get();
        }

        return listener;
    }

    /** The view the subclasses read as view; the same one as getListener. */
    public LoadingErrorView getView() {
        return getListener();
    }

    public void setView(LoadingErrorView view) {
        // Passing null clears the reference instead of wrapping null.
        this.viewRef = view == null ? null : new WeakReference<>(view);
    }

    public void attachView(LoadingErrorView view) {
        setView(view);
    }

    public void onRetryClick() {
        refreshData();
    }

    public void onBackClick() {
        // The view is read once into a local, so the null check and the call use the same object.
        LoadingErrorView view = getListener();
        if (view != null) {
            view.closeWithResult(null);
        }
    }

    public void clearListener() {
        this.viewRef = null;
    }

    public void setListener(@NonNull MvpFragment listener) {
        this.viewRef = new WeakReference<>(listener);
    }

    @Override
    public void onRefresh() {
        this.refreshData();
    }

    public abstract void refreshData();
}
