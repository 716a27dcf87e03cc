package app.ui.binding3;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for a LinearLayout root holding an image button above a RecyclerView list.
 */
public final class ImageButtonListBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ImageButton imageButton;

    @NonNull
    public final RecyclerView recyclerView;

    public ImageButtonListBinding(@NonNull LinearLayout rootLayout, @NonNull ImageButton imageButton,
            @NonNull RecyclerView recyclerView
    ) {
        this.rootLayout = rootLayout;
        this.imageButton = imageButton;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

}
