// Another version's account-created progress (RegistrationAccountCreatedActivity.progress), casino ticker tick (this version's
// ManageCasinoTickers timer asks the handlers for initial ticks again), mini bet slip accept-changes dialog
// (MiniJalvedorPresenter.acceptChanges), address-row country fallback and multiplication-factor request
// (JalvedorDataProvider.getMultiplicationFactorUseCase) merged by R8 into MultiCaseHandler; nothing in the program creates
// these kinds (1, 2, 4, 5, 14).
package app.clicks

import androidx.fragment.app.DialogFragment
import app.livedata.extensions.updateVisibility
import com.evdavio.feature.account.ui.presentation.activities.RegistrationAccountCreatedActivity
import com.evdavio.feature.casino.domain.usecases.ManageCasinoTickers
import casino.ticker.JackpotTickerHolder
import casino.ticker.VideoStreamConfigHolder
import casino.ticker.SimpleTickerHolder
import com.evdavio.feature.jalvedor.ui.fragments.mini.MiniJalvedorFragment
import app.currency2.CurrencyRowViewHolder
import com.evdavio.feature.jalvedor.domain.JalvedorDataProvider
import com.evdavio.feature.jalvedor.domain.usecases.GetMultiplicationFactorUseCase
import app.account.signup.AddressData
import kotlinx.coroutines.flow.update

/**
 * Each caseId casts target and p0 to the types that case expects, so a mismatched pair fails with
 * ClassCastException, and an id with no branch throws IllegalStateException.
 */
internal fun multiCaseOtherVersionCase(target: Any?, p0: Any?, caseId: Int): Any? {
        return when (caseId) {
            1 -> {
                // p0 is cast to a nullable Boolean but then forced with !!, so a null value throws
                // NullPointerException instead of changing the progress view.
                val visible = p0 as Boolean?
                (target as RegistrationAccountCreatedActivity).progress.updateVisibility(visible!!, false)
                Unit
            }
            2 -> {
                val tick = p0 as Long
                (target as ManageCasinoTickers).run {
                    // While jackpots are active, each ticker grows by its own increment per tick
                    // (a value of 100.00 with increment 0.05 becomes 100.05), and the new value is
                    // formatted with its currency and posted on the bus.
                    if (jackpotActive) {
                        jackpotManager.run {
                            for (data in tickers.values) {
                                data.value += data.increment
                                val formattedAmount = amountFormatter.format(data.value, data.currencyCode)
                                bus.post(JackpotTickerHolder(data, formattedAmount))
                            }
                        }
                    }
                    // Video-stream tickers are not changed here; each one is posted again as it
                    // is.
                    if (videoStreamActive) {
                        videoStreamManager.run {
                            for (data in tickers.values) {
                                bus.post(VideoStreamConfigHolder(data))
                            }
                        }
                    }
                    // Simple tickers are checked on every tick, whatever the flags say, but only
                    // those that drive a bingo countdown lose one unit per tick (30 becomes 29)
                    // and get posted.
                    simpleManager.run {
                        for (data in tickers.values) {
                            if (data.useTimerForBingoGameCountdownTimer) {
                                --data.bingoNextGameStart
                                bus.post(SimpleTickerHolder(data))
                            }
                        }
                    }
                }
            }
            4 -> {
                val dialog = p0 as DialogFragment
                (target as MiniJalvedorFragment).run {
                    // The flag is set before the dialog is dismissed, and the branch returns
                    // whatever dismiss returns.
                    presenter.acceptChanges.update(true)
                }
                dialog.dismiss()
            }
            5 -> {
                // If the list is empty, or its first entry has no ISO code, the elvis fallback is
                // used instead.
                val countryIso = (p0 as AddressData).countries.firstOrNull()?.isoCode ?: ""
                (target as CurrencyRowViewHolder).run {
                    // The field is assigned before bindCountry runs, so the binding reads the new
                    // code.
                    fallbackCountryIso = countryIso
                    bindCountry()
                }
                Unit
            }
            14 -> {
                val key = p0 as String
                (target as JalvedorDataProvider).run {
                    // Both bet maps' values are copied into new lists, so later changes to the
                    // maps do not change the request's lists.
                    getMultiplicationFactorUseCase(
                        MultiplicationFactorCallback(),
                        GetMultiplicationFactorUseCase.MultiplicationParams(
                            ArrayList(singleBets.values),
                            ArrayList(multipleBets.values)
                        )
                    )
                }
                Unit
            }
            else -> throw IllegalStateException("unknown kind")
        }
}
