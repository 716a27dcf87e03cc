/*
 * Binds a LinearLayout row with a title and a list. bind finds the recycler and title ids, stops
 * with NullPointerException if either is missing, and then constructs the binding. The constructor
 * stores the two views twice, under two names each, so both naming styles reach the same objects.
 */
package app.binding6;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.evdavio.bettingapp.R;

/** タイトル付きRecyclerView */
public final class ListWithTitleBinding implements ViewBinding {

    @NonNull public final LinearLayout rootView;
    @NonNull public final RecyclerView recyclerView;
    @NonNull public final TextView titleView;
    /** The same list and title under the names the price-it-up holder reads. */
    @NonNull public final RecyclerView recycler;
    @NonNull public final TextView title;

    public ListWithTitleBinding(@NonNull LinearLayout rootView,
                                @NonNull RecyclerView recyclerView,
                                @NonNull TextView titleView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        // recycler and recyclerView are the same object, as are title and titleView. A change
        // through either name affects one view.
        this.recycler = recyclerView;
        this.title = titleView;
    }

    /** Binds a list-with-title row: a LinearLayout root holding the title and the list. */
    @NonNull
    public static ListWithTitleBinding bind(@NonNull View rootView) {
        RecyclerView recyclerView = rootView.findViewById(R.id.recycler);
        TextView titleView = rootView.findViewById(R.id.title);
        // A missing child fails here, at bind time, instead of surfacing later as a null field.
        // For example, a row without @id/title throws before any binding is created.
        if (recyclerView == null || titleView == null) {
            throw new NullPointerException("Missing required view in the list-with-title row");
        }
        // The root is cast only after both lookups succeed. A non-LinearLayout root then throws
        // ClassCastException.
        return new ListWithTitleBinding((LinearLayout) rootView, recyclerView, titleView);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
