package app.auth.callbacks;

import android.view.View;

import app.ui.binding3.RadioPairBinding;
import app.ui.screens.BaseListFragment;

import com.evdavio.feature.auth.ui.views.authentication.AuthenticationTabs;

/**
 * Runs one of several posted tasks. The type decides what target and payload are cast to.
 * (The library tasks that the build's shrinker had merged in here are served by their libraries.)
 */
public final class UiTaskRunnable implements Runnable {
    public final int type;
    public final Object target;
    public final Object payload;

    public UiTaskRunnable(int type, Object target, Object payload) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                AuthenticationTabs authenticationTabs = (AuthenticationTabs) this.target;

                // Detach the listener so that the programmatic check does not call it back
                AuthenticationTabs.TabSelectionListener listener = authenticationTabs.tabSelectionListener;
                authenticationTabs.tabSelectionListener = null;
                RadioPairBinding selector = authenticationTabs.binding;

                // The comparison is by identity, so a payload that is neither tab unchecks both
                // radios.
                selector.firstRadio.setChecked(payload == AuthenticationTabs.Tab.LOGIN);
                selector.secondRadio.setChecked(payload == AuthenticationTabs.Tab.SIGNUP);

                authenticationTabs.tabSelectionListener = listener;
            } break;

            case 2: {
                BaseListFragment fragment = (BaseListFragment) target;
                String text = (String) payload;

                fragment.recyclerView.setVisibility(View.GONE);
                // Empty text falls back to a string resource, and null text would throw here.
                fragment.emptyText.setText(text.isEmpty() ? fragment.getString(2132085098) : text);
                fragment.scrollView.setVisibility(View.VISIBLE);

                if (fragment.hintText != null) {
                    fragment.hintText.setVisibility(View.GONE);
                }
            } break;
        }
    }
}
