/*
 * Fetches the My Transactions screen data over the network and maps each API model into an entity
 * for the UI. Each public suspend method wraps one MyTransactionsApiService call in makeRequest
 * from the delegated NetworkRepository and folds API errors. Each getter then maps the payload and
 * ends with getOrNull, so a failed request or an unusable payload gives the caller null. Text
 * labels are read from the response translation maps through translate, which turns a missing key
 * into an empty string. The currency is read from the account manager's current state when a
 * response is mapped, and the chart section depends on a feature flag.
 */
package mytransactions

import com.evdavio.apiclient.data.services.mytransactions.MyTransactionsApiService
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.core.api.NetworkRepository
import com.evdavio.core.api.NetworkRepositoryDelegate
import com.evdavio.feature.flags.FeatureFlag
import app.cta.toCta
import com.evdavio.apiclient.data.models.mytransactions.GetDialogTranslationsRequest
import javax.inject.Inject

/**
 * makeRequest and the fold helpers come from the NetworkRepository interface, whose members are
 * delegated to a NetworkRepositoryDelegate created for each repository.
 */
class MyTransactionsRepository @Inject constructor(
    private val myTransactionsApiService: MyTransactionsApiService,
    private val accountManagerProxy: AccountManagerProxy,
    private val featureFlag: FeatureFlag,
) : NetworkRepository by NetworkRepositoryDelegate() {

    // Failed requests are reported as null.
    suspend fun getFilters(): PageFiltersEntity? {
        val response = makeRequest {
            myTransactionsApiService.getFilters()
        }.foldApiErrorToApiException()

        // Turns a missing payload into a failure, so the map below only runs with a non-null
        // model.
        val model = response.foldNullResultToFailure()

        return model.map { filters ->
            PageFiltersEntity(
                filters.filterNetDeposit?.let { netDeposit ->
                    netDeposit.filters
                        .takeIf {
                            // An empty net deposit filter list makes the whole net deposit section
                            // null, which also keeps first() below from throwing.
                            it.isNotEmpty()
                        }?.map {
                            FilterEntity(
                                id = it.id,
                                name = it.name,
                            )
                        }?.let {
                            // The default is the filter whose id matches defaultFilter, else the
                            // first one: for ids [3, 7] and defaultFilter 9 it is 3.
                            NetDepositFilterEntity(
                                defaultFilter = it.find { it.id == netDeposit.defaultFilter }
                                    ?: it.first(),
                                filters = ArrayList(it),
                                faq = netDeposit.faq.mapTo(ArrayList()) {
                                    FaqEntity(
                                        question = it.question,
                                        answer = it.answer,
                                    )
                                }
                            )
                        }
                },
                filters.filterProfitAndLoss?.let { profitAndLoss ->
                    val filters = profitAndLoss.filters
                        .takeIf {
                            it.isNotEmpty()
                        }?.map {
                            FilterEntity(
                                id = it.id,
                                name = it.name,
                            )
                        }
                    // Options become categories keyed by their key, and each cta is converted with
                    // toCta(null).
                    val categories = profitAndLoss.options
                        .takeIf {
                            it.isNotEmpty()
                        }?.map {
                            CategoryEntity(
                                id = it.key,
                                name = it.name,
                                cta = it.cta?.toCta(null),
                            )
                        }

                    // The profit and loss section needs both non-empty filters and non-empty
                    // options, so it is null if either list is empty, while the net deposit
                    // section can still be present.
                    if (filters != null && categories != null) {
                        ProfitAndLossFilterEntity(
                            defaultFilter = filters.find { it.id == profitAndLoss.defaultFilter }
                                ?: filters.first(),
                            filters = ArrayList(filters),
                            categories = ArrayList(categories),
                            faq = profitAndLoss.faq.mapTo(ArrayList()) {
                                FaqEntity(
                                    question = it.question,
                                    answer = it.answer,
                                )
                            },
                        )
                    } else null
                },
            )
        }.getOrNull()
    }

    suspend fun getNetDeposit(filterId: Long): NetDepositEntity? {
        val response = makeRequest {
            myTransactionsApiService.getNetDeposit(filterId = filterId)
        }.foldApiErrorToApiException()

        val model = response.foldNullResultToFailure()

        // A response whose data is null gives null even though the request itself succeeded.
        return model.map { netDeposit ->
            netDeposit.data?.let {
                // Labels come from the translations map and the last update text from
                // formattedText, and absent keys show as empty strings.
                NetDepositEntity(
                    faqButtonLabel = netDeposit.translations.translate("information_modal.what_is_this?"),
                    faqTitle = netDeposit.translations.translate("net_deposits.faq_modal.title"),
                    netDeposits = it.netDeposits,
                    withdrawals = it.withdrawals,
                    withdrawalsLabel = netDeposit.translations.translate("net_deposits.withdrawals"),
                    deposits = it.deposits,
                    depositsLabel = netDeposit.translations.translate("net_deposits.deposits"),
                    update = netDeposit.formattedText.translate("last_update"),
                    currencyIsoCode = accountManagerProxy.getCurrentState().accountInfo.currencyIsoCode,
                )
            }
        }.getOrNull()
    }

    suspend fun getDialogTexts(
        startOfChart: Double,
        endOfChart: Double,
        totalStakes: Double,
        openStakes: Double,
    ): PnLTranslationsEntity? {
        // Unlike the other getters, this one does not check the payload for null before reading
        // result.
        return makeRequest {
            myTransactionsApiService.getDialogTranslations(
                GetDialogTranslationsRequest(startOfChart, endOfChart, totalStakes, openStakes)
            )
        }.foldApiErrorToApiException().map { response ->
            PnLTranslationsEntity(
                title = response.result.title,
                subtitle = response.result.subtitle,
                button = response.result.button,
            )
        }.getOrNull()
    }

    suspend fun prefetch() {
        // Sends the acknowledge call and discards its body; map { } only turns the outcome into
        // Unit, and the caller gets nothing back.
        makeRequest {
            myTransactionsApiService.profitAndLossAcknowledge()
        }.foldApiErrorToApiException().map { }
    }

    suspend fun getProfitAndLoss(
        timespanId: Long,
        filterId: String,
    ): ProfitAndLossEntity? {
        // timespanId is sent as the API's filterId parameter, and an empty filterId string is sent
        // as a null option.
        val response = makeRequest {
            myTransactionsApiService.getProfitAndLoss(
                filterId = timespanId,
                option = filterId.takeIf { it.isNotEmpty() },
            )
        }.foldApiErrorToApiException()

        val model = response.foldNullResultToFailure()

        return model.map { pal ->
            val range = pal.data?.range
            val dataPoints = pal.data?.dataPoints

            // Both range and data points must be present, otherwise the result is null.
            if (range != null && dataPoints != null) {
                val t = pal.translations

                ProfitAndLossEntity(
                    faqButtonLabel = t.translate("information_modal.what_is_this?"),
                    faqTitle = t.translate("faq_modal.title"),
                    profitAndLossValue = range.endPal,
                    winnings = range.winnings,
                    winningsLabel = t.translate("winnings"),
                    losses = range.losses,
                    lossesLabel = t.translate("losses"),
                    totalStakes = range.totalStakes,
                    totalStakesLabel = t.translate("total_stakes"),
                    unsettled = range.openStakes,
                    unsettledLabel = t.translate("of_which_is_unsettled"),
                    update = pal.formattedText.translate("last_update"),
                    currencyIsoCode = accountManagerProxy.getCurrentState().accountInfo.currencyIsoCode,
                    chart = takeIf {
                        // takeIf on the repository only acts as a gate here: chart stays null
                        // unless this flag is enabled.
                        featureFlag.isEnabled("AD_4769_ACCOUNT_MY_TRANSACTIONS_CHART")
                    }?.let {
                        // The x-axis labels are the dates of the first and last points, and both
                        // are empty when the list has no points. Bounds and y values are converted
                        // to Float.
                        ChartEntity(
                            min = range.yMin.toFloat(),
                            max = range.yMax.toFloat(),
                            xAxisStartLabel = dataPoints.firstOrNull()?.date.orEmpty(),
                            xAxisEndLabel = dataPoints.lastOrNull()?.date.orEmpty(),
                            zeroLineLabel = t.translate("labels.break_even_line"),
                            noDataLabel = t.translate("no_data_available"),
                            dataPoints = dataPoints.mapTo(ArrayList()) { point ->
                                DataPointEntity(
                                    y = point.y.toFloat(),
                                    profitAndLossLabel = t.translate("labels.p_and_l"),
                                    profitAndLoss = point.profitAndLos,
                                    stakeLabel = t.getOrDefault("labels.stake", ""),
                                    stake = point.totalStakes,
                                    dateTime = point.date,
                                )
                            }
                        )
                    },
                )
            } else null
        }.getOrNull()
    }

    /**
     * A missing key maps to an empty string rather than null, so every label is non-null.
     */
    private fun Map<String, String>.translate(key: String): String = getOrDefault(key, "")
}
