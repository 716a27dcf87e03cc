/*
 * Shows a stored card payment method so its holder name and expiry month and year can be edited,
 * then sends the change through the injected CashierPresenter. onCreateView inflates and binds the
 * views, reads the card from the "CREDIT_CARD" argument and injects dependencies.
 * onActivityCreated then fills the month and year spinners and preselects the card's stored date,
 * so the argument must already be present. On submit, onClick validates the cardNumberInput field,
 * compares the chosen date with the current month, and only then calls requestDataFromServer. That
 * call builds a "month/year" string and runs the presenter's interactor, while onResume and
 * onPause attach and detach this fragment as the presenter's view.
 */
package com.evdavio.feature.cashier.ui.views.fragments

import android.app.Activity
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import app.cashier.gpay.CashierPresenter
import app.cashier.gpay.ConfigurationUpdateCallback
import com.evdavio.commons.presentation.util.helpers.imageLoader.ImageLoader
import com.evdavio.core.bus.Bus
import com.evdavio.core.view.input.CustomSpinnerWithTitleView
import com.evdavio.core.view.input.CustomTextInputView
import com.evdavio.feature.account.ui.presentation.views.custom.AccountCreationValidableCustomInputTextView
import com.evdavio.feature.account.ui.presentation.views.fragments.AccountBaseFragment
import com.evdavio.feature.cashier.domain.interactors.UpdatePaymentMethodUseCase
import app.cashier.di.CashierComponent
import app.cashier.model.ConfigurationPayment
import app.di15.ComponentRegistry
import toast.FeedbackNotifier
import toast.ToastSnackbarNotifier
import validation.Validator
import java.lang.ref.WeakReference
import java.util.Calendar
import javax.inject.Inject

/**
 * Lets the user update the name on card and the expiry date of a stored card payment method.
 */
open class CreditCardExpiryFragment : AccountBaseFragment(), View.OnClickListener {
	/**
	 * Set by component.inject(this) in onCreateView, so it cannot be used before that call;
	 * onResume makes this fragment its view and onPause detaches it.
	 */
	@Inject
	lateinit var presenter: CashierPresenter

	/**
	 * Read from the "CREDIT_CARD" argument in onCreateView; onActivityCreated and
	 * requestDataFromServer dereference it with !!, so a missing argument throws there.
	 */
	var creditCard: ConfigurationPayment? = null

	lateinit var submitButton: Button
	lateinit var holderNameInput: CustomTextInputView
	lateinit var cardNumberInput: CustomTextInputView
	lateinit var monthSpinner: CustomSpinnerWithTitleView
	lateinit var yearSpinner: CustomSpinnerWithTitleView

	lateinit var billingNameInput: CustomTextInputView
	lateinit var billingAddressInput: CustomTextInputView

	/**
	 * Indexes into the year and month spinners that seed the first selection and are overwritten
	 * from the stored card in onActivityCreated; onClick and requestDataFromServer read the
	 * spinner items at these positions instead of querying the spinners.
	 */
	@JvmField var selectedYearPosition: Int = 0
	@JvmField var selectedMonthPosition: Int = 0

	/**
	 * Binds every lateinit view field; onCreateView calls it before anything else, and
	 * onActivityCreated relies on the fields being set.
	 */
	public final override fun initViews(view: View, notifier: FeedbackNotifier?, bus: Bus?, imageLoader: ImageLoader?) {
		super.initViews(view, notifier, bus, imageLoader)
		submitButton = view!!.findViewById<Button>(2131428248)
		holderNameInput = view.findViewById<CustomTextInputView>(2131428246)
		cardNumberInput = view.findViewById<CustomTextInputView>(2131428245)
		monthSpinner = view.findViewById<CustomSpinnerWithTitleView>(2131428244)
		yearSpinner = view.findViewById<CustomSpinnerWithTitleView>(2131428249)
		billingAddressInput = view.findViewById<CustomTextInputView>(2131428243)
		billingNameInput = view.findViewById<CustomTextInputView>(2131428247)
	}

	public final override fun onActivityCreated(savedInstanceState: Bundle?) {
		super.onActivityCreated(savedInstanceState)

		// Populate the month spinner.
		val monthAdapter: ArrayAdapter<String> = ArrayAdapter<String>(
			activity,
			2131623982,
			resources.getStringArray(2130903040)
		)
		monthAdapter.setDropDownViewResource(2131624194)
		this.monthSpinner.setAdapter(monthAdapter)
		this.monthSpinner.setSelection(selectedMonthPosition)
		this.monthSpinner.setOnItemSelectedListener(SecondPositionListener(this))

		// Populate the year spinner.
		val yearArray = ArrayList<String>()
		// The year list runs from the current year up to 2029, or further to reach the current year
		// and the stored card's expiry year.
		var year = Calendar.getInstance().get(Calendar.YEAR)
		// storedExpiryYear returns 0 when nothing usable is stored, so it never lowers the bound;
		// with a stored year of 2032 and an earlier current year the list ends at 2032, so that
		// year can be preselected below.
		val lastYear = maxOf(2029, year, storedExpiryYear())
		while (year <= lastYear) {
			yearArray.add(year.toString())
			year++
		}

		val yearAdapter: ArrayAdapter<String> = ArrayAdapter<String>(
			activity,
			2131623982,
			yearArray.toTypedArray()
		)
		yearAdapter.setDropDownViewResource(2131624194)
		this.yearSpinner.setAdapter(yearAdapter)
		this.yearSpinner.setSelection(selectedYearPosition)
		this.yearSpinner.setOnItemSelectedListener(FirstPositionListener(this))

		submitButton.setOnClickListener(this)
		// BVT cards carry separate expiry month and year fields and show the two billing inputs,
		// while other cards keep the date in endDate as "month/year".
		if (creditCard!!.paysolName == "CreditDebitCardBVT") {
			billingNameInput.setVisibility(View.VISIBLE)
			billingNameInput.setText(creditCard!!.data!!.cardType)
			billingAddressInput.setVisibility(View.VISIBLE)
			billingAddressInput.setText(creditCard!!.data!!.issuerName)

			val expDateMonth = creditCard!!.data!!.expiryDateMonth
			var monthSel = 0
			// Keeps the last matching index; if no item equals the stored month, the first item
			// stays selected.
			for (i in 0..<monthSpinner.getCount()) {
				if (monthSpinner.getItem(i).equals(expDateMonth)) {
					monthSel = i
				}
			}
			selectedMonthPosition = monthSel
			monthSpinner.setSelection(monthSel)

			val expDateYear = creditCard!!.data!!.expiryDateYear
			var yearSel = 0
			// A stored year outside the generated list leaves index 0, the current year, selected.
			for (i in 0..<yearSpinner.getCount()) {
				if (yearSpinner.getItem(i).equals(expDateYear)) {
					yearSel = i
				}
			}
			selectedYearPosition = yearSel
			yearSpinner.setSelection(yearSel)
		} else {
			// Splitting "03/2027" gives month "03" and year "2027"; trailing empty pieces are
			// dropped, and text without a "/" makes index 1 throw.
			val month = creditCard!!.data!!.endDate!!.split("/".toRegex())
				.dropLastWhile { it.isEmpty() }
				.toTypedArray()[0]
			val year = creditCard!!.data!!.endDate!!.split("/".toRegex())
				.dropLastWhile { it.isEmpty() }
				.toTypedArray()[1]

			var monthSel = 0
			for (i in 0..<monthSpinner.getCount()) {
				if (monthSpinner.getItem(i).equals(month)) {
					monthSel = i
				}
			}
			selectedMonthPosition = monthSel
			monthSpinner.setSelection(monthSel)

			var yearSel = 0
			for (i in 0..<yearSpinner.getCount()) {
				if (yearSpinner.getItem(i).equals(year)) {
					yearSel = i
				}
			}
			selectedYearPosition = yearSel
			yearSpinner.setSelection(yearSel)
		}
		// holderNameInput shows the payment's displayText and cardNumberInput shows nameOnCard;
		// cardNumberInput is the field that is validated and then sent as the holder name.
		holderNameInput.setText(creditCard!!.displayText)
		cardNumberInput.setText(creditCard!!.data!!.nameOnCard)
	}

	/**
	 * Gives the stored expiry year as an Int for the year list bound, or 0 when there is no card
	 * data, no year or non-numeric text; an endDate of "03/2031" returns 2031.
	 */
	private fun storedExpiryYear(): Int {
		val data = creditCard?.data ?: return 0
		val stored = if (creditCard?.paysolName == "CreditDebitCardBVT") data.expiryDateYear?.toString()
			else data.endDate?.split("/")?.getOrNull(1)
		return stored?.toIntOrNull() ?: 0
	}

	final override fun onClick(view: View) {
		// If the submit button was clicked:
		if (view.id == 2131428248) {
			// Validate the name on card input.
			val validator: Validator = Validator()
			// Keys 1 and 2 map to resource ids that are passed with the input to the validatable
			// wrapper.
			val expectedLengths: HashMap<Int?, Int?> = HashMap<Int?, Int?>()
			expectedLengths.put(1, 2132082808)
			expectedLengths.put(2, 2132082802)
			val cardNumberValidableCustomInput: AccountCreationValidableCustomInputTextView =
				AccountCreationValidableCustomInputTextView(
					cardNumberInput,
					expectedLengths
				)

			// If the input is valid:
			if (cardNumberValidableCustomInput.validateView(validator)) {
				// Get a reference to the desired expiry date.
				val expiryMonth = monthSpinner.getItem(selectedMonthPosition).toString()
				val expiryYear = yearSpinner.getItem(selectedYearPosition).toString()

				// Get a reference to the current month and year.
				val currentMonth = Calendar.getInstance().get(Calendar.MONTH)
				val currentYear = Calendar.getInstance().get(Calendar.YEAR)

				val currentDate = Calendar.getInstance()

				// clear() drops the day and time, so both calendars land on the first day of their
				// month at midnight and differ only by month and year.
				currentDate.clear()
				currentDate[Calendar.MONTH] = currentMonth
				currentDate[Calendar.YEAR] = currentYear

				val currentDateTime = currentDate.time

				val expiryDate = Calendar.getInstance()
				expiryDate.clear()
				// The parsed spinner text goes straight into the zero-based month field; if the
				// items are 1 to 12, "03" yields the start of April, so the check passes in March
				// and fails in April, because equal instants are not after each other. Non-numeric
				// text makes parseInt throw.
				expiryDate[Calendar.MONTH] = Integer.parseInt(expiryMonth)
				expiryDate[Calendar.YEAR] = Integer.parseInt(expiryYear)

				val expiryDateTime = expiryDate.time


				// Check if the date is not in the past.
				val isValidExpiryDate = expiryDateTime.after(currentDateTime)
				if (!isValidExpiryDate) {
					showErrorMessage(
						getString(
							2132082875
						)
					)
				}

				// If the date is valid:
				if (isValidExpiryDate) {
					// Send the additional credit card information to the server.
					requestDataFromServer()
				}
			}
		}
	}

	/**
	 * Order matters: views are bound first, then the card is read, then injection supplies
	 * presenter and accountManager; a null component throws at the !!.
	 */
	final override fun onCreateView(
		layoutInflater: LayoutInflater,
		viewGroup: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		val view =
			layoutInflater.inflate(2131624357, viewGroup, false)
				?: throw IllegalStateException("Can't create view")

		initViews(
			view,
			ToastSnackbarNotifier(WeakReference<Activity>(activity)),
			bus,
			ImageLoader.Default.newInstance(this)
		)
		val arguments = getArguments()
		creditCard = arguments!!.getParcelable<Parcelable>("CREDIT_CARD") as ConfigurationPayment?

		val component: CashierComponent? = ComponentRegistry.getComponent(CashierComponent::class.java)

		this.accountManager = component!!.accountManager()
		component.inject(this)

		return view
	}

	/**
	 * Cancels the interactor's running work and detaches the presenter; onResume attaches this
	 * fragment again.
	 */
	final override fun onPause() {
		super.onPause()
		presenter.interactor.cancel()
		presenter.detach()
	}

	final override fun onResume() {
		super.onResume()
		presenter.view = this
	}

	/**
	 * Sends the card id, the cardNumberInput text as holder name and the expiry as "month/year",
	 * so items "03" and "2027" give "03/2027", the form the non-BVT branch parses from endDate; a
	 * null id or name becomes an empty string.
	 */
	final override fun requestDataFromServer() {
		val cardId = creditCard!!.id
		val holderName = cardNumberInput.text
		val expiryDate = monthSpinner.getItem(selectedMonthPosition).toString() + "/" + yearSpinner.getItem(
			selectedYearPosition
		).toString()

		// Send a request to update the user's payment method details.
		if (presenter.accountManager.getCurrentState().settings.isLoggedIn()) {
			// Disable the inputs while the update is in progress.
			val screen = presenter.view
			// Goes through presenter.view, which onResume set to this fragment, to disable submit
			// and the name and date inputs and start loading before the request runs.
			screen.submitButton.isEnabled = false
			screen.cardNumberInput.isEnabled = false
			screen.monthSpinner.isEnabled = false
			screen.yearSpinner.isEnabled = false
			presenter.view.showLoading()
			presenter.view.mLoadingListener.onInitLoading()
			val callback = ConfigurationUpdateCallback(presenter)
			val params = UpdatePaymentMethodUseCase.Params(
				cardId.orEmpty(),
				holderName.orEmpty(),
				expiryDate)
			presenter.interactor.execute(callback, params)
		} else {
			// A logged-out user gets no request; the host activity is closed instead.
			presenter.view.activity!!.finish()
		}
	}
}
