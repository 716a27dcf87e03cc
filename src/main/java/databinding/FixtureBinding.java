/*
 * Binds the row_betradar_filter layout, with home and away team texts, a kick-off hour text and a
 * separator view under a LinearLayout root. inflate creates the row and bind resolves its four
 * children by id. A caller can then inflate once and keep the references instead of repeating the
 * lookups.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.evdavio.bettingapp.R;

/**
 * View references of layout/row_betradar_filter.xml.
 */
public final class FixtureBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView homeTeam;
    @NonNull
    public final TextView kickOffHour;
    @NonNull
    public final TextView awayTeam;
    /**
     * Typed as plain View, so a view of any class at this id binds without a cast error.
     */
    @NonNull
    public final View worldcupFixtureSeparator;

    public FixtureBinding(@NonNull LinearLayout rootView, @NonNull TextView homeTeam, @NonNull TextView kickOffHour, @NonNull TextView awayTeam, @NonNull View worldcupFixtureSeparator) {
        this.rootView = rootView;
        this.homeTeam = homeTeam;
        this.kickOffHour = kickOffHour;
        this.awayTeam = awayTeam;
        this.worldcupFixtureSeparator = worldcupFixtureSeparator;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FixtureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FixtureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached; the view is attached only on request, and then a non-null parent is
        // required.
        View root = inflater.inflate(R.layout.row_betradar_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FixtureBinding bind(@NonNull View view) {
        // homeTeam, kickOffHour and awayTeam are all TextViews, so their argument order alone
        // decides which field gets which view.
        return new FixtureBinding((LinearLayout) view,
                view.findViewById(R.id.home_team),
                view.findViewById(R.id.kick_off_hour),
                view.findViewById(R.id.away_team),
                view.findViewById(R.id.worldcup_fixture_separator));
    }
}
