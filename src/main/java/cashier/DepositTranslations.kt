/*
 * Builds the deposit screen's texts from a translations map and formats result messages.
 * buildDepositTranslations returns null unless allowedPaymentMethods contains an entry named
 * "GooglePay". Otherwise that entry's min and max limits are formatted in the account currency and
 * substituted into the translated templates, with the currency symbol added. fillAmountPlaceholder
 * later picks the success or failure text and inserts the formatted amount.
 */
package cashier

import timber.log.Timber
import app.cashier.options.CashierTranslation
import app.cashier.options.PaymentMethodTranslationsInfo
import app.format.FormatSettings
import app.format.parseAndFormatCurrency
import app.core.factory.Logger2
import com.evdavio.apiclient.data.models.translations.TranslationsMapModelResult
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.core.accountmanager.currentState
import java.util.Currency

object DepositTranslations {
    fun TranslationsMapModelResult.buildDepositTranslations(
        accountManager: AccountManagerProxy,
        allowedPaymentMethods: List<PaymentMethodTranslationsInfo>?
    ): CashierTranslation? =
        let { translOwner ->
            allowedPaymentMethods
                ?.firstOrNull { method -> method.name == "GooglePay" }
                ?.let { info ->
                    val currIsoCode = accountManager.currentState.accountInfo.currencyIsoCode
                    val accountInfo = accountManager.currentState.accountInfo
                    // An ISO code that Currency rejects is logged twice, and the symbol then comes
                    // from the currency of the formatting locale.
                    val symbol = try {
                        Currency.getInstance(accountInfo.currencyIsoCode).symbol
                    } catch (e: IllegalArgumentException) {
                        Timber.d("Can't get currency from AccountInfo - iso code is [ ${accountInfo.currencyIsoCode} ]", e)
                        Logger2.debug(e, "Can't get currency from AccountInfo - iso code is [ ${accountInfo.currencyIsoCode} ]")
                        Currency.getInstance(FormatSettings.getLocale()).symbol
                    }
                    val minLimit = info.minLimit.parseAndFormatCurrency(currIsoCode)
                    val maxLimit = info.maxLimit.parseAndFormatCurrency(currIsoCode)
                    // The second and third arguments are the same min_max text, each with %{min}
                    // and %{max} replaced by the formatted limits.
                    CashierTranslation(
                        getTranslation("deposit.amount", translOwner.translations),
                        getTranslation("deposit.min_max", translOwner.translations).replace("%{min}", minLimit).replace("%{max}", maxLimit),
                        getTranslation("deposit.min_max", translOwner.translations).replace("%{min}", minLimit).replace("%{max}", maxLimit),
                        getTranslation("deposit", translOwner.translations),
                        getTranslation("deposit.success_message", translOwner.translations),
                        getTranslation("deposit.failure_message", translOwner.translations),
                        getTranslation("deposit.success_title", translOwner.translations),
                        getTranslation("deposit.failure_title", translOwner.translations),
                        symbol
                    )
                }
        }

    /**
     * A missing key yields "", so the screen shows blank text rather than failing.
     */
    fun getTranslation(key: String, translations: Map<String, String>): String = translations[key] ?: ""

    /**
     * isSuccess true fills %{amount} in endTransactionSuccess, and false fills it in
     * endTransactionFailed. In both, the amount is formatted in the given currency.
     */
    fun CashierTranslation.fillAmountPlaceholder(isSuccess: Boolean, amount: String, currencyIsoCode: String) = when (isSuccess) {
        true -> endTransactionSuccess.replace("%{amount}", amount.parseAndFormatCurrency(currencyIsoCode))
        else ->  endTransactionFailed.replace("%{amount}", amount.parseAndFormatCurrency(currencyIsoCode))
    }
}
