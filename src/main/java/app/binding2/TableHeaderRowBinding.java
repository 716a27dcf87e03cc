/*
 * Wraps the table_header_row layout, a TableRow with three TextViews, so callers can set the
 * header texts through fields. inflate loads the row and hands it to bind, which finds the three
 * texts by id and stores them together with the row.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.evdavio.bettingapp.R;

/**
 * View references of layout/table_header_row.xml.
 */
public final class TableHeaderRowBinding implements ViewBinding {
    @NonNull
    public final TableRow rootView;
    @NonNull
    public final TextView textRemaining;
    @NonNull
    public final TextView textLossType;
    @NonNull
    public final TextView textObbeVik;

    /**
     * Holds the row and its three header cells exactly as passed in.
     */
    public TableHeaderRowBinding(@NonNull TableRow rootView, @NonNull TextView textRemaining, @NonNull TextView textLossType, @NonNull TextView textObbeVik) {
        this.rootView = rootView;
        this.textRemaining = textRemaining;
        this.textLossType = textLossType;
        this.textObbeVik = textObbeVik;
    }

    @Override
    @NonNull
    public TableRow getRoot() {
        return rootView;
    }

    @NonNull
    public static TableHeaderRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TableHeaderRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the table as parent lets it create the row's layout params even though the row
        // is not attached here.
        View root = inflater.inflate(R.layout.table_header_row, parent, false);
        if (attachToParent) {
            // Only when attachToParent is true is the row added, and then parent must be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TableHeaderRowBinding bind(@NonNull View view) {
        // view must be a TableRow, otherwise the cast throws ClassCastException.
        return new TableHeaderRowBinding((TableRow) view,
                view.findViewById(R.id.text_remaining),
                view.findViewById(R.id.text_loss_type),
                view.findViewById(R.id.text_obbe_vik));
    }
}
