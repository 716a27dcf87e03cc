package app.ui.click

/**
 * Contract for a view that takes a country selection as an Int.
 */
interface MobileNumberInputView {

    fun setCountry(country: Int)
}
