// Stand-in for the lamudi phone-field widget (not served here): the country list of the picker; each row shows the flag, name and +dialling code, built in code.
package com.lamudi.phonefield;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import java.util.List;

public class CountriesAdapter extends ArrayAdapter<Country> {
    public CountriesAdapter(Context context, List<Country> countries) {
        super(context, 0, countries);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return row(position, convertView);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return row(position, convertView);
    }

    private View row(int position, View convertView) {
        LinearLayout row;
        if (convertView instanceof LinearLayout && convertView.getTag() == CountriesAdapter.class) {
            row = (LinearLayout) convertView;
        } else {
            Context context = getContext();
            row = new LinearLayout(context);
            row.setTag(CountriesAdapter.class);
            row.setGravity(Gravity.CENTER_VERTICAL);
            int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
            row.setPadding(pad, pad, pad, pad);
            row.addView(new ImageView(context));
            TextView text = new TextView(context);
            text.setPadding(pad, 0, 0, 0);
            row.addView(text);
        }
        Country country = getItem(position);
        if (country != null) {
            ((ImageView) row.getChildAt(0)).setImageResource(country.getResId(getContext()));
            ((TextView) row.getChildAt(1)).setText(country.getDisplayName() + " +" + country.getDialCode());
        }
        return row;
    }
}
