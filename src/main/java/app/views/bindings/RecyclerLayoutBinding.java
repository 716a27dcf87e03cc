/*
 * Holds the views of a list layout: a LinearLayout root, an image, a RecyclerView and a search
 * text field, all supplied by the caller in constructor order. getRoot returns the root passed in.
 * This class has no inflate or bind method, so whoever constructs it must look the views up first.
 */
package app.views.bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class RecyclerLayoutBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatEditText searchInput;

    public RecyclerLayoutBinding(@NonNull LinearLayout root,
                                 @NonNull ImageView imageView,
                                 @NonNull RecyclerView recyclerView,
                                 @NonNull AppCompatEditText searchInput) {
        this.root = root;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.searchInput = searchInput;
    }


    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

}
