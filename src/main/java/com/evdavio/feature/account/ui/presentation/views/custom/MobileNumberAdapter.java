/*
 * Country picker adapter that replaces the dropdown rows of CountriesAdapter with its own layout
 * showing flag, display name and formatted dial code. Rows follow the view-holder pattern: on
 * inflation a holder is filled with the row's child views and stored as the tag, and on reuse it
 * is read back from the tag. Only the dropdown view is overridden; the closed view comes from the
 * base class.
 */
package com.evdavio.feature.account.ui.presentation.views.custom;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lamudi.phonefield.CountriesAdapter;
import com.lamudi.phonefield.Country;
import com.lamudi.phonefield.R;

import java.util.List;

public class MobileNumberAdapter extends CountriesAdapter {

    private final LayoutInflater mInflater;

    public MobileNumberAdapter(Context context, List<Country> objects) {
        super(context, objects);

        // Created after super so that getContext is available.
        mInflater = LayoutInflater.from(getContext());
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }


    private View getCustomView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;

        if (convertView == null) {

            convertView = mInflater.inflate(2131624553, parent, false);

            holder = new ViewHolder();

            holder.mName = convertView.findViewById(R.id.name);
            holder.mDialCode = convertView.findViewById(R.id.dial_code);
            holder.mFlag = convertView.findViewById(R.id.flag);

            convertView.setTag(holder);
        } else {
            // Relies on recycled dropdown rows having been made here, so their tag is a
            // ViewHolder.
            holder = (ViewHolder) convertView.getTag();
        }

        Country item = getItem(position);
        // A null item leaves a recycled row showing its previous country.
        if (item != null) {
            holder.mFlag.setImageResource(item.getResId(getContext()));
            holder.mName.setText(item.getDisplayName());
            // The dial code is formatted into a string resource template.
            holder.mDialCode.setText(getContext().getResources().getString(2132084774, item.getDialCode()));
        }
        return convertView;
    }

    public static class ViewHolder {
        TextView mName;
        TextView mDialCode;
        ImageView mFlag;

        /**
         * The private constructor still allows the enclosing adapter to create holders.
         */
        private ViewHolder() {}
    }
}
