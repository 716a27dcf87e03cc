/*
 * Wraps a view that is both the root and the list. getRoot is declared to return RecyclerView, so
 * callers get the list without a cast.
 */
package app.binding6;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

/** RecyclerView */
public final class RecyclerBinding implements ViewBinding {

    @NonNull public final RecyclerView rootView;

    public RecyclerBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public RecyclerView getRoot() {
        return rootView;
    }

    /** Binds a view that is itself the RecyclerView. */
    @NonNull
    public static RecyclerBinding bind(@NonNull View view) {
        // One cast result serves as the root. A view that is not a RecyclerView throws
        // ClassCastException here.
        return new RecyclerBinding((RecyclerView) view, (RecyclerView) view);
    }
}
