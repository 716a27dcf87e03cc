package app.binding5;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

/**
 * A single-view binding.
 */
public final class ListViewBinding implements ViewBinding {
    @NonNull
    public final ListView listView;

    public ListViewBinding(@NonNull ListView listView) {
        this.listView = listView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // The ListView is both the only bound view and the root.
        return this.listView;
    }
}
