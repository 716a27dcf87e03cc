/*
 * Turns every ToggleButton nested anywhere inside this layout into a single-choice group: once
 * inflated, init collects them depth-first and gives each a listener that unchecks the others when
 * it is checked. With setAtLeastOneChecked(true), unchecking the last checked button checks it
 * again; getSelected returns the first checked button's tag, or null.
 */
package com.evdavio.commons.presentation.views.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import java.util.ArrayList;
import java.util.List;

public class ToggleGroupButtonsLayout extends LinearLayout {

	private List<ToggleButton> buttons;
	private boolean bAtLeastOneChecked = false;

	public ToggleGroupButtonsLayout(Context context) {
		super(context);
	}

	public ToggleGroupButtonsLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * buttons stays null until this runs, so calling getSelected before it throws; running it
	 * again rescans the children and replaces every listener.
	 */
	public void init() {
		buttons = getAllChildren(this);
		setListeners();
	}

	private void setListeners() {
		for (final ToggleButton button : buttons) {
			button.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
					if (isChecked) {
						deselectOtherButtons(buttonView);
					}
					// This is true only when the user unchecks the sole checked button; when
					// another button gets checked, deselectOtherButtons unchecks this one while a
					// checked button still exists, so nothing is restored.
					if (bAtLeastOneChecked && !isChecked && noCheckedItems()) {
						button.setChecked(true);
					}
				}
			});
		}
	}

	private boolean noCheckedItems() {
		for (ToggleButton button : buttons) {
			if (button.isChecked()) {
				return false;
			}
		}
		return true;
	}

	private void deselectOtherButtons(View buttonView) {
		for (ToggleButton button : buttons) {
			if (!button.equals(buttonView)) {
				button.setChecked(false);
			}
		}
	}

	/**
	 * A non-group view yields itself if it is a ToggleButton and nothing otherwise; a group
	 * concatenates its children's results in child order.
	 */
	private List<ToggleButton> getAllChildren(View v) {
		if (!(v instanceof ViewGroup)) {
			ArrayList<ToggleButton> result = new ArrayList<>();
			if (v instanceof ToggleButton == false) {
				return result;
			}
			result.add((ToggleButton) v);
			return result;
		}
		ArrayList<ToggleButton> result = new ArrayList<>();
		ViewGroup vg = (ViewGroup) v;
		for (int i = 0; i < vg.getChildCount(); i++) {
			View child = vg.getChildAt(i);
			ArrayList<ToggleButton> viewArrayList = new ArrayList<ToggleButton>();
			viewArrayList.addAll(getAllChildren(child));
			result.addAll(viewArrayList);
		}
		return result;
	}

	@Override
	public void onFinishInflate() {
		super.onFinishInflate();
		init();
	}

	public void setAtLeastOneChecked(boolean bAtLeastOneChecked) {
		this.bAtLeastOneChecked = bAtLeastOneChecked;
	}

	public Object getSelected() {
		for (ToggleButton button : buttons) {
			if (button.isChecked()) {
				return button.getTag();
			}
		}
		return null;
	}
}
