package authviews

import com.evdavio.apiclient.data.models.account.CurrencyModel

/**
 * Hears which currency was picked in the sign-up form's currency dialog.
 */
fun interface CurrencyClickListener {
    fun onCurrencySelected(currency: CurrencyModel)
}
