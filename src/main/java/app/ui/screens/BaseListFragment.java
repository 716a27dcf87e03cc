/*
 * Abstract base for list screens that inflates a layout with a swipe-refresh recycler, an error
 * scroll view and retry controls, and decides on resume whether to reload. onPause records the
 * login state and whether a load was in flight, and onResume compares them and calls the
 * subclass's requestDataFromServer when the list is empty, the login state changed or a load was
 * interrupted. showLoading and hideLoading toggle the shared loading flag together with the
 * shimmer and the refresh indicator.
 */
package app.ui.screens;

import app.vallavex.LeakWatchedFragment;
import app.auth.callbacks.UiTaskRunnable;
import toast.FeedbackNotifier;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evdavio.commons.presentation.util.helpers.imageLoader.ImageLoader;
import com.evdavio.commons.presentation.views.recyclerview.rows.BaseRendererAdapter;
import com.evdavio.core.accountmanager.AccountManagerProxy;
import com.evdavio.core.bus.Bus;
import com.evdavio.core.view.shimmer.views.BVShimmer;
import com.google.android.material.appbar.AppBarLayout;

import javax.inject.Inject;

/**
 * Base fragment for screens showing a refreshable list with loading and error states.
 */
public abstract class BaseListFragment extends LeakWatchedFragment {
    public SwipeRefreshLayout swipeRefresh;
    public RecyclerView recyclerView;
    public BaseRendererAdapter adapter;
    public LinearLayoutManager layoutManager;
    public ScrollView scrollView;
    public TextView emptyText;
    public TextView hintText;
    public Button retryButton;
    public AppBarLayout appBar;
    public BVShimmer shimmer;
    public ViewGroup loadingContainer;
    public ImageLoader imageLoader;
    /**
     * Login state captured in onPause and compared in onResume to detect a sign-in or sign-out
     * while the screen was hidden.
     */
    public boolean accountStamp;
    @Inject
    public FeedbackNotifier presenter;

    @Inject
    public Bus bus;
    @Inject
    public AccountManagerProxy accountManager;
    public boolean loading;
    public boolean refreshOnResume;

    public abstract void requestDataFromServer();

    /**
     * Hook for pull-to-refresh and the retry link; it does nothing unless overridden.
     */
    public void onRefresh() {
    }

    @LayoutRes
    public int getLayoutId() {
        return R.layout.base_recyclerview;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        bindViews(view);
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imageLoader = ImageLoader.Default.newInstance(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels loads started for this fragment before dropping the loader created in onCreate.
        imageLoader.cancelLoads(this);
        imageLoader = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (recyclerView != null) {
            // The adapter field itself is kept, so onResume can still check its item count after
            // the view is recreated.
            recyclerView.setAdapter(null);
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        accountStamp = accountManager.getCurrentState().getSettings().isLoggedIn();
        refreshOnResume = loading;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Example: an adapter with 0 items triggers a reload even with unchanged login and no
        // pending load; with 5 items, the same login state and refreshOnResume false, nothing is
        // requested.
        boolean empty = adapter == null || adapter.getItemCount() == 0;
        boolean change = accountStamp != accountManager.getCurrentState().getSettings().isLoggedIn();
        if (empty || change || refreshOnResume) {
            requestDataFromServer();
        }
    }

    public final void hideErrorView() {
        if (this.recyclerView != null) {
            recyclerView.setVisibility(View.VISIBLE);
        }
        // scrollView has no null check, so this requires bindViews to have found
        // scroll_error_view.
        scrollView.setVisibility(View.GONE);
    }

    public final void fadeOutContent() {
        if (getContext() != null) {
            if (recyclerView != null) {
                recyclerView.startAnimation(AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_out));
            }
        }
    }

    public final void fadeInContent() {
        if (getContext() != null) {
            if (recyclerView != null) {
                recyclerView.startAnimation(AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_in));
            }
        }
    }

    public void bindViews(View root) {
        retryButton = root.findViewById(R.id.btn_retry_connection);
        appBar = root.findViewById(R.id.appbar);
        swipeRefresh = root.findViewById(R.id.swipe_refresh_layout);
        if (swipeRefresh != null) {
            swipeRefresh.setOnRefreshListener(() -> {
                // The indicator is turned on here and is cleared only by hideLoading.
                swipeRefresh.setRefreshing(true);
                onRefresh();
            });
        }

        initRecyclerView(root);
        scrollView = root.findViewById(R.id.scroll_error_view);
        emptyText = root.findViewById(R.id.txt_empty);

        // Retry hides the error view, calls onRefresh and shows loading in that order; since the
        // base onRefresh is empty, nothing reloads unless a subclass overrides it.
        root.findViewById(R.id.txt_retry_connection).setOnClickListener(v -> {
            hideErrorView();
            onRefresh();
            showLoading();
            });

        hintText = root.findViewById(R.id.txt_details);
    }

    public void initRecyclerView(View root) {
        layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);

        recyclerView = root.findViewById(R.id.recyclerView);
        if (recyclerView != null) {
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setHasFixedSize(false);
        }
    }

    public void showMessage(String messageSummary) {
        // isAdded keeps the snackbar from being posted once the fragment is detached from its
        // activity.
        if (getActivity() != null && isAdded()) {
            presenter.showMessageSnackbar(getActivity().findViewById(android.R.id.content), messageSummary);
        }
    }

    public final void showErrorView(String errorText) {
        if (getActivity() != null) {
            // Moves the error display onto the UI thread so callers can report errors from
            // background work; the runnable receives the error text.
            getActivity().runOnUiThread(new UiTaskRunnable(2, this, errorText));
        }
    }

    public void showLoading() {
        loading = true;
        // loadingContainer and shimmer are not assigned in this class, so they stay null unless a
        // subclass sets them.
        if (loadingContainer != null) {
            loadingContainer.setVisibility(View.VISIBLE);
        }
        if (shimmer != null) {
            shimmer.startShimmer();
        }
    }

    public void hideLoading() {
        loading = false;
        if (swipeRefresh != null) {
            swipeRefresh.setRefreshing(false);
        }

        if (shimmer != null) {
            shimmer.stopShimmer();
        }
        if (loadingContainer != null) {
            loadingContainer.setVisibility(View.GONE);
        }
    }

}
