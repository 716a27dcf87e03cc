/*
 * Dropdown adapter over integer amounts that shows each amount as text, or a label registered for
 * that exact amount instead. Both the closed view and the dropdown rows reuse a recycled view when
 * one is given and inflate their own layout otherwise.
 */
package com.evdavio.feature.account.ui.presentation.views.adapters;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

public class DepositLimitAmountAdapter extends ArrayAdapter<Integer> {
    /**
     * Keyed by amount value, not by list position; empty until addSpecialCase is called.
     */
    private final SparseArray<String> mSpecialCases;

    public DepositLimitAmountAdapter(Context context, List<Integer> amounts) {
        // Resource 0 is passed because this adapter inflates its own rows in getView and
        // getDropDownView.
        super(context, 0, amounts);
        mSpecialCases = new SparseArray<>();
    }

    private String getValueToShow(int position) {
        Integer limit = getItem(position);
        // A null item shows empty text; otherwise a label wins over the number, e.g. 500 with a
        // registered label shows that label, 250 without one shows "250".
        return limit != null ? mSpecialCases.get(limit) != null ? mSpecialCases.get(limit) : limit.toString() : "";
    }

    public void addSpecialCase(int value, String translation) {
        // Registering an amount that already has a label replaces the old label.
        mSpecialCases.append(value, translation);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // The dropdown row is cast as a whole to TextView, so this layout's root must be a
        // TextView.
        convertView = getConvertView(position, convertView, parent, 2131624194);
        TextView maxLimits = (TextView) convertView;
        String value = getValueToShow(position);
        maxLimits.setText(value);
        return convertView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        convertView = getConvertView(position, convertView, parent, 2131623982);
        // Unlike the dropdown row, the closed view holds its text in a child found by id.
        TextView maxLimits = convertView.findViewById(2131427476);
        String value = getValueToShow(position);
        maxLimits.setText(value);
        return convertView;
    }

    private View getConvertView(int position, View convertView, ViewGroup parent, int layoutId) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(layoutId, parent, false);
        }
        return convertView;
    }

}
