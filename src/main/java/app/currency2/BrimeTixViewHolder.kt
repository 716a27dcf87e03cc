/*
 * Binds an address registration row to a form holding a finder input, a country spinner, county
 * and state spinners, and tagged address text inputs. Binding subscribes to the row's translation
 * and personal-detail subjects, and the county and state spinners and the four inputs all trigger
 * a submit of the value that getValue2 builds from the visible views. setManualEntryMode switches
 * between finder and field layouts and records the choice on the row. applySavedCountry and
 * showValidationErrors push the row's stored country and errors back into the views. bindViews
 * runs during construction, so a layout lacking any required view fails as soon as the holder is
 * created.
 */
package app.currency2

import android.view.View
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import app.account.signup.AddressData
import app.callbacks6.BaseTextInput
import app.livedata.extensions.makeGone
import app.livedata.extensions.makeVisible
import app.livedata.extensions.updateVisibility
import app.recycler.Renderable
import app.ui.binding3.AddressFormBinding
import account.registration.fields.ValidatedField
import com.evdavio.apiclient.data.models.account.CountryModel
import com.evdavio.core.bus.Bus
import com.evdavio.core.view.input.CustomSpinnerWithTitleView
import com.evdavio.core.view.input.CustomTextInputView
import com.evdavio.feature.auth.domain.data.models.AddressListItem
import com.evdavio.feature.auth.domain.data.models.FieldItem
import com.evdavio.feature.auth.ui.views.custom.AutoCompleteBrimeTixTextInputView
import com.evdavio.feature.auth.ui.views.recyclerview.rows.registration.RegistrationBrimeTixRow
import kotlin.math.max
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import app.jalvedor.full.JalvedorActionLambda
import viewutils.ViewLookup

internal class BrimeTixViewHolder(itemView: View, private val bus: Bus) :
	BaseFieldHolder<RegistrationBrimeTixRow.AddressModel, ValidatedField<*>>(itemView) {

	/**
	 * Stays null until assigned, and while null applySavedCountry changes nothing.
	 */
	var addressData: AddressData? = null
	val binding = bindViews(itemView)
	/**
	 * Defines which address inputs getValue2 reads; while it is empty, the returned address map is
	 * empty.
	 */
	var fieldItems: List<FieldItem> = emptyList()
	/**
	 * True by default; read when the form is reset and by the field layout to decide thirdLabel's
	 * visibility.
	 */
	var manualMode = true

	/**
	 * Looks up each required child in a fixed order, overwriting id before every lookup, so a
	 * missing view leaves id naming it. For example, if the second row is absent, id holds
	 * R.id.baseSubmsg and the exception names that resource.
	 */
	private fun bindViews(view: View): AddressFormBinding {
		var id = R.id.baseNumber
		val firstLabel = ViewLookup.findChildView(id, view) as TextView?
		if (firstLabel != null) {
			id = R.id.bsiLayout
			val firstRow = ViewLookup.findChildView(id, view) as LinearLayout?
			if (firstRow != null) {
				id = R.id.baseSubmsg
				val secondRow = ViewLookup.findChildView(id, view) as LinearLayout?
				if (secondRow != null) {
					id = R.id.baseLogo
					val secondLabel = ViewLookup.findChildView(id, view) as TextView?
					if (secondLabel != null) {
						id = R.id.betDetailsDividerReview
						val thirdRow = ViewLookup.findChildView(id, view) as LinearLayout?
						if (thirdRow != null) {
							id = R.id.betDetailsEuroOddsHeader
							val thirdLabel = ViewLookup.findChildView(id, view) as TextView?
							if (thirdLabel != null) {
								id = R.id.betDetails_oddView
								val firstSpinner =
									ViewLookup.findChildView(id, view) as CustomSpinnerWithTitleView?
								if (firstSpinner != null) {
									id = R.id.betTypeDetailStatusLine4
									val secondSpinner =
										ViewLookup.findChildView(id, view) as CustomSpinnerWithTitleView?
									if (secondSpinner != null) {
										id = R.id.bettypeDropdown
										val thirdSpinner =
											ViewLookup.findChildView(id, view) as CustomSpinnerWithTitleView?
										if (thirdSpinner != null) {
											id = R.id.dialogTitle
											val firstInput =
												ViewLookup.findChildView(id, view) as CustomTextInputView?
											if (firstInput != null) {
												id = R.id.divider
												val secondInput =
													ViewLookup.findChildView(id, view) as CustomTextInputView?
												if (secondInput != null) {
													id = R.id.favouriteView
													val thirdInput =
														ViewLookup.findChildView(id, view) as CustomTextInputView?
													if (thirdInput != null) {
														id = R.id.firstName
														val fourthInput =
															ViewLookup.findChildView(id, view) as CustomTextInputView?
														if (fourthInput != null) {
															id = R.id.lblAntePost
															val brimeTix =
																ViewLookup.findChildView(
																	id,
																	view
																) as AutoCompleteBrimeTixTextInputView?
															if (brimeTix != null) {
																id = R.id.mobileOverrideName
																// Only checked for presence, not kept in the binding
																if ((ViewLookup.findChildView(
																		id,
																		view
																	) as CustomTextInputView?) != null
																) {
																	return AddressFormBinding(
																		view as LinearLayout,
																		firstLabel,
																		firstRow,
																		secondRow,
																		secondLabel,
																		thirdRow,
																		thirdLabel,
																		firstSpinner,
																		secondSpinner,
																		thirdSpinner,
																		firstInput,
																		secondInput,
																		thirdInput,
																		fourthInput,
																		brimeTix
																	)
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// Reached only when some lookup returned null, and id is the one that failed.
		val resourceName = view.resources.getResourceName(id)
		throw NullPointerException("Missing required view with ID: ".plus(resourceName))
	}

	/**
	 * Always null.
	 */
	val brimeTixView: View?
		get() = null

	/** Each input submits on its own focus loss, so the holder has no single focus view. */
	override fun getFocusView(): View? = null

	override fun onBindView(renderable: ValidatedField<*>) {
		onBindView(renderable as RegistrationBrimeTixRow)
	}

	fun onBindView(renderable: Renderable) {
		onBindView(renderable as RegistrationBrimeTixRow)
	}

	fun onBindView(brimeTixRow: RegistrationBrimeTixRow) {
		super.onBindView(brimeTixRow)
		// Disposing first stops a rebind from leaving an earlier row's subscription running
		// alongside the new one.
		subscription?.dispose()

		val subjects = (row as RegistrationBrimeTixRow).subjects
		// bindText and the address data's bind (the country spinner, the finder's endpoints and its pick) run on each
		// emission of either subject once both have emitted.
		subscription = Observable.combineLatest(
			subjects.translations,
			subjects.personalDetails
		) { translations, personalDetails -> personalDetails to translations }
			.doOnNext { bindText() }
			.subscribe(Consumer(JalvedorActionLambda(1, this, row)))
		// The two spinners and four inputs share this one callback, so a change in any of them
		// calls submitValue for the whole form.
		val eventCallback = { submitValue() }

		val listener = ItemSelectedListener(eventCallback)
		with(binding) {
			secondSpinner.setOnItemSelectedListener(listener)
			thirdSpinner.setOnItemSelectedListener(listener)

			firstInput.onFocusChangeListener =
				FocusLostListener(eventCallback)
			secondInput.onFocusChangeListener =
				FocusLostListener(eventCallback)
			thirdInput.onFocusChangeListener =
				FocusLostListener(eventCallback)
			fourthInput.onFocusChangeListener =
				FocusLostListener(eventCallback)
		}
	}

	override fun bindText() {
		applySavedCountry()
	}

	/**
	 * The row must be a RegistrationBrimeTixRow, or the cast throws.
	 */
	fun showValidationErrors(row: ValidatedField<*>) {
		row as RegistrationBrimeTixRow
		val fieldErrors = row.errors

		// A field with an error entry shows that entry's message, or the required string when the
		// message is null; a field with no entry gets an empty error.
		fun setErrors(field: BaseTextInput, tag: Any?) {
			val errorMessage = fieldErrors[tag]
				?.let { it.message ?: context.getString(R.string.required) }
				.orEmpty()
			field.setError(errorMessage)
		}

		with(binding) {

			// Errors for address text fields
			val container = binding.thirdRow
			for (child in container.children) {
				when (child) {
					is CustomTextInputView -> setErrors(field = child, tag = child.tag)
				}
			}
			// Errors for address finder field
			val addressError = fieldErrors["BrimeTix"]
				?.let { it.message ?: context.getString(R.string.required) }
				.orEmpty()
			brimeTix.setError(addressError)
		}
	}

	override fun showError(message: String?) = Unit

	/**
	 * Hidden spinners contribute nothing: the country fields become empty strings and the county
	 * or state ids become 0. Country id and ISO both come from the same selected CountryModel.
	 */
	override fun getValue2(): RegistrationBrimeTixRow.AddressModel = with(binding) {
		val countryModel =
			firstSpinner.takeIf { it.visibility == View.VISIBLE }?.getSelectedItem() as? CountryModel
		val countryId = countryModel?.id?.toString() ?: ""
		val isoCountryModel =
			firstSpinner.takeIf { it.visibility == View.VISIBLE }?.getSelectedItem() as? CountryModel
		val countryISO = isoCountryModel?.isoCode ?: ""

		val countyModel =
			secondSpinner.takeIf { it.visibility == View.VISIBLE }?.getSelectedItem() as? AddressListItem
		val countyId = countyModel?.id ?: 0
		val stateModel =
			thirdSpinner.takeIf { it.visibility == View.VISIBLE }?.getSelectedItem() as? AddressListItem
		val stateId = stateModel?.id ?: 0

		// Each field item maps to the text of the input tagged with its key, or to an empty string
		// when no such input exists. Empty keys are dropped, and a repeated key keeps its last
		// item. For keys address1 and an empty key, only address1 remains.
		val map = fieldItems.associate { item ->
			item.key to RegistrationBrimeTixRow.Address(
				(thirdRow.findViewWithTag<View>(item.key) as? CustomTextInputView)
					?.text
					.orEmpty(),
				item.properties
			)
		}.filterKeys { it.isNotEmpty() }
		RegistrationBrimeTixRow.AddressModel(countryId, countryISO, countyId, stateId, map)
	}

	/**
	 * Also stores the flag on the row as autoBrimeTix. true hides the address fields and
	 * shows the finder row; false does the reverse. Both modes hide secondRow and show the country
	 * spinner.
	 */
	fun setManualEntryMode(manual: Boolean) {
		(row as RegistrationBrimeTixRow).autoBrimeTix = manual
		val binding = binding
		if (manual) {
			binding.thirdRow.makeGone()
			binding.firstRow.makeVisible()
			binding.thirdLabel.makeGone()
			binding.secondRow.makeGone()
			binding.firstSpinner.makeVisible()
			binding.brimeTix.setText("")
		} else {
			binding.thirdRow.makeVisible()
			binding.firstRow.makeGone()
			// Only in the field layout does thirdLabel depend on the manualMode field rather than
			// on the argument.
			binding.thirdLabel.updateVisibility(manualMode, false)
			binding.secondRow.makeGone()
			binding.firstSpinner.makeVisible()
		}
	}

	/**
	 * Selects the saved country: the first country matching by id string or ISO code, else the one
	 * whose id equals the address data's version, else index 0. A saved countryId of "7" that
	 * matches the third country selects index 2. With no match and no country for version, max(-1,
	 * 0) picks 0. Nothing happens without address data or a row value, or when the country list is
	 * empty.
	 */
	fun applySavedCountry() {
		val data = addressData
		val value = (row as RegistrationBrimeTixRow).value
		if (data != null && value != null) {
			val model = value as RegistrationBrimeTixRow.AddressModel
			@Suppress("UNCHECKED_CAST")
			val countries = (data.countries as List<CountryModel>).takeIf { it.isNotEmpty() } ?: return
			val countryIndex =
				countries.indexOfFirst {
					it.id.toString() == model.countryId || it.isoCode == model.countryISO
				}
			val defaultIndex =
				countries.indexOfFirst { it.id == data.version }
			binding.firstSpinner.setSelection(if (countryIndex < 0) max(defaultIndex, 0) else countryIndex)
		}
	}

	/**
	 * Every selection calls the callback, while clearing the selection does nothing.
	 */
	private class ItemSelectedListener(private val callback: () -> Unit) :
		AdapterView.OnItemSelectedListener {
		override fun onNothingSelected(parent: AdapterView<*>?) = Unit
		override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
			callback()
		}
	}

}
