package bindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentContainerBinding implements ViewBinding {
    @NonNull
    public final FragmentContainerView rootContainer;
    @NonNull
    public final FragmentContainerView fragmentContainer;

    public FragmentContainerBinding(@NonNull FragmentContainerView rootContainer, @NonNull FragmentContainerView fragmentContainer) {
        this.rootContainer = rootContainer;
        this.fragmentContainer = fragmentContainer;
    }

    /**
     * The root is rootContainer, not fragmentContainer, so whatever inflates this binding gets the
     * outer container as its view.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootContainer;
    }
}
