/*
 * Holds direct references to the views of an address form: a root linear layout with a title text,
 * three further linear layouts, two label texts, three CustomSpinnerWithTitleView spinners, four
 * CustomTextInputView inputs and one AutoCompleteBrimeTixTextInputView. There is no bind or
 * inflate method, so the constructor is the only way in, and it stores each view exactly as given.
 * Callers reach the whole form through getRoot, which hands back the root layout.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.evdavio.core.view.input.CustomSpinnerWithTitleView;
import com.evdavio.core.view.input.CustomTextInputView;
import com.evdavio.feature.auth.ui.views.custom.AutoCompleteBrimeTixTextInputView;

public final class AddressFormBinding implements ViewBinding {

	@NonNull
	public final LinearLayout rootLayout;

	@NonNull
	public final TextView titleText;

	@NonNull
	public final LinearLayout firstRow;

	@NonNull
	public final LinearLayout secondRow;

	@NonNull
	public final TextView firstLabel;

	@NonNull
	public final LinearLayout thirdRow;

	@NonNull
	public final TextView thirdLabel;

	@NonNull
	public final CustomSpinnerWithTitleView firstSpinner;

	@NonNull
	public final CustomSpinnerWithTitleView secondSpinner;

	@NonNull
	public final CustomSpinnerWithTitleView thirdSpinner;

	@NonNull
	public final CustomTextInputView firstInput;

	@NonNull
	public final CustomTextInputView secondInput;

	@NonNull
	public final CustomTextInputView thirdInput;

	@NonNull
	public final CustomTextInputView fourthInput;

	@NonNull
	public final AutoCompleteBrimeTixTextInputView brimeTix;

	/**
	 * Parameters follow the field declaration order. Each one is assigned to the field of the same
	 * name with no checks. Many parameters share a type: three LinearLayouts after the root, three
	 * TextViews, three spinners and four inputs. A swapped argument of the same type therefore
	 * still compiles and silently binds the wrong view.
	 */
	public AddressFormBinding(@NonNull LinearLayout rootLayout, @NonNull TextView titleText,
			@NonNull LinearLayout firstRow, @NonNull LinearLayout secondRow,
			@NonNull TextView firstLabel, @NonNull LinearLayout thirdRow,
			@NonNull TextView thirdLabel, @NonNull CustomSpinnerWithTitleView firstSpinner,
			@NonNull CustomSpinnerWithTitleView secondSpinner,
			@NonNull CustomSpinnerWithTitleView thirdSpinner,
			@NonNull CustomTextInputView firstInput, @NonNull CustomTextInputView secondInput,
			@NonNull CustomTextInputView thirdInput, @NonNull CustomTextInputView fourthInput,
			@NonNull AutoCompleteBrimeTixTextInputView brimeTix) {
		this.rootLayout = rootLayout;
		this.titleText = titleText;
		this.firstRow = firstRow;
		this.secondRow = secondRow;
		this.firstLabel = firstLabel;
		this.thirdRow = thirdRow;
		this.thirdLabel = thirdLabel;
		this.firstSpinner = firstSpinner;
		this.secondSpinner = secondSpinner;
		this.thirdSpinner = thirdSpinner;
		this.firstInput = firstInput;
		this.secondInput = secondInput;
		this.thirdInput = thirdInput;
		this.fourthInput = fourthInput;
		this.brimeTix = brimeTix;
	}

	/**
	 * Returns the same object passed as the constructor's first argument. It is the view a host
	 * attaches or shows.
	 */
	@Override
	@NonNull
	public View getRoot() {
		return rootLayout;
	}
}
