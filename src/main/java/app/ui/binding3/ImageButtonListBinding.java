/*
 * Inflates or binds a layout with a LinearLayout root, an image button and a RecyclerView. Both
 * inflate overloads end in bind, which casts the root and looks up the two children by id. getRoot
 * returns the LinearLayout.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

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

    @NonNull
    public static ImageButtonListBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's layout parameters are not resolved against any container,
        // and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageButtonListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still lets a non-null parent supply layout parameters.
        // Attaching happens only through the explicit addView below, which throws
        // NullPointerException if attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.image_button_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageButtonListBinding bind(@NonNull View rootView) {
        return new ImageButtonListBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.image_button_list_button),
                rootView.findViewById(R.id.image_button_list_recycler));
    }
}
