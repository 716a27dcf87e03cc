/*
 * Keeps the eight TextViews of the timeout_info_table layout: reset, start and end times,
 * duration, period, maximum stake, maximum return and periodic limit, all inside a TableLayout
 * root. inflate loads the table and calls bind, bind finds each text by id, and the constructor
 * stores them in final fields. getRoot returns the TableLayout itself.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.evdavio.bettingapp.R;

/**
 * View references of layout/timeout_info_table.xml.
 */
public final class TimeoutInfoTableBinding implements ViewBinding {
    @NonNull
    public final TableLayout rootView;
    @NonNull
    public final TextView resetAt;
    @NonNull
    public final TextView startAt;
    @NonNull
    public final TextView endAt;
    @NonNull
    public final TextView duration;
    @NonNull
    public final TextView period;
    @NonNull
    public final TextView maxStake;
    @NonNull
    public final TextView maxReturn;
    @NonNull
    public final TextView periodicLimit;

    /**
     * There are eight texts after the root, in the same order as the ids in bind.
     */
    public TimeoutInfoTableBinding(@NonNull TableLayout rootView, @NonNull TextView resetAt, @NonNull TextView startAt, @NonNull TextView endAt, @NonNull TextView duration, @NonNull TextView period, @NonNull TextView maxStake, @NonNull TextView maxReturn, @NonNull TextView periodicLimit) {
        this.rootView = rootView;
        this.resetAt = resetAt;
        this.startAt = startAt;
        this.endAt = endAt;
        this.duration = duration;
        this.period = period;
        this.maxStake = maxStake;
        this.maxReturn = maxReturn;
        this.periodicLimit = periodicLimit;
    }

    @Override
    @NonNull
    public TableLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TimeoutInfoTableBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a container, leaving the table unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TimeoutInfoTableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach false the inflater returns the table itself; parent, if given, only supplies
        // its layout params.
        View root = inflater.inflate(R.layout.timeout_info_table, parent, false);
        // The table is added by hand only on request, and then parent must not be null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TimeoutInfoTableBinding bind(@NonNull View view) {
        // A view that is not a TableLayout makes this cast throw ClassCastException.
        return new TimeoutInfoTableBinding((TableLayout) view,
                view.findViewById(R.id.reset_at),
                view.findViewById(R.id.start_at),
                view.findViewById(R.id.end_at),
                view.findViewById(R.id.duration),
                view.findViewById(R.id.period),
                view.findViewById(R.id.max_stake),
                view.findViewById(R.id.max_return),
                view.findViewById(R.id.periodic_limit));
    }
}
