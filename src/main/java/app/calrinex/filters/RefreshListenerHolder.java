package app.calrinex.filters;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.fragments.LoadingErrorView;
import app.ui.fragments.MvpFragment;

import java.lang.ref.WeakReference;

public abstract class RefreshListenerHolder implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Weak, so this holder never keeps the view alive. It is null until setListener is called, and
     * again after clearListener.
     */
    public WeakReference<LoadingErrorView> listenerRef;

    /**
     * Returns null both when no listener was set and when the referenced view has been collected.
     */
    public final LoadingErrorView getListener() {
        LoadingErrorView listener;
        if (this.listenerRef == null) {
            listener = null;
        } else {
            listener = (LoadingErrorView) this.listenerRef.get();
        }

        return listener;
    }

    public void clearListener() {
        this.listenerRef = null;
    }

    public void setListener(@NonNull MvpFragment listener) {
        this.listenerRef = new WeakReference<>(listener);
    }

    @Override
    public void onRefresh() {
        this.refreshData();
    }

    public abstract void refreshData();
}
