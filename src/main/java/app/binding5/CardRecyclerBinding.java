package app.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of one card layout. All references are final and set once at construction.
 */
public final class CardRecyclerBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final View divider;
    @NonNull
    public final AppCompatTextView textView;

    public CardRecyclerBinding(@NonNull CardView rootView, @NonNull AppCompatImageView imageView, @NonNull RecyclerView recyclerView, @NonNull View divider, @NonNull AppCompatTextView textView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.divider = divider;
        this.textView = textView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // The root is the CardView, so elevation and corner settings go on this view rather than
        // on the inner children.
        return this.rootView;
    }
}
