/*
 * Turns each zone result that arrives on a flow into one PromotionState.Loaded and passes it to a
 * downstream collector. Each value yields tabs, instant-win configs, a codes-list state and a
 * my-codes model, most of them filled with strings looked up by key through translate on the
 * result. Then emit is called once. No state is kept between values, so every result is mapped on
 * its own.
 */
package renbelor.repository

import app.calritro.CodesState
import app.calritro.MyCodesModel
import app.banner.state.BannerModel
import app.banner.state.PromotionState
import app.banner.state.Tab as Tab2
import app.banner.state.TermsAndConditionsModel
import app.banner.state.ZoneStatus
import app.models.ColumnGroup
import com.evdavio.apiclient.data.enums.ComponentType
import com.evdavio.feature.renbelor.zone.domain.api.models.CtcZoneResult
import renbelor.award.CtcMapper
import ctc.zone.mapping.toWinningCodes
import ctc.zone.mapping.toZoneState
import ctc.zone.mapping.toZoneStatus
import ctc.zone.mapping.translate
import torsavik.model.TorsaVikConfig
import torsavik.model.TorsaVikModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * The downstream collector is supplied by the caller. The emit here suspends until downstream has
 * handled the state, so a slow consumer also slows the source flow.
 */
class ZoneResultMapper(private val downstream: FlowCollector<PromotionState.Loaded>) :
    FlowCollector<CtcZoneResult> {
    override suspend fun emit(value: CtcZoneResult) {
        // The final-prize and instant-win tabs are enabled only when the zone status is OPEN or
        // INPLAY. The my-codes tab is passed true, and its amount is the user's code count, which
        // falls back to 0 when userCodes or its codes list is null.
        val tabs = listOf(
            Tab2.FinalPrize(text = value.translate("CTC_ZONE_FINAL_PRIZE"), value.toZoneStatus() == ZoneStatus.OPEN || value.toZoneStatus() == ZoneStatus.INPLAY, false),
            Tab2.TorsaVik(text = value.translate("CTC_ZONE_INSTANT_WIN"), value.toZoneStatus() == ZoneStatus.OPEN || value.toZoneStatus() == ZoneStatus.INPLAY, false),
            Tab2.MyCodes(true, false, text = value.translate("CTC_ZONE_MY_CODES"), amount = value.userCodes?.codes?.size ?: 0)
        )
        // Configs are ordered by priority, and a null list gives none.
        val torsaVikConfigs = value.instantWinningConfig.orEmpty().sortedBy { it.priority }
            .map {
                // rewardType is compared without regard to case. "Currency" and "CURRENCY" get the
                // free-bet label, and any other type gets the free-spin label. zip stops at the
                // shorter list, so 3 examples with 2 highlight flags give 2 pairs.
                TorsaVikConfig(
                    amount = it.formattedPrize,
                    type = if (it.rewardType.lowercase() == "currency") value.translate("CTC_IW_FREE_BET")
                    else value.translate("CTC_IW_FREE_SPIN"),
                    example = it.example.zip(it.highlighted),
                    description = it.description
                )
            }
        // There are three outcomes: a null codes list gives Empty, an empty list gives Loading,
        // and a non-empty list gives CodeList.
        val myCodesStatus: CodesState = value.userCodes?.codes?.let {
            if (it.isEmpty()) {
                CodesState.Loading
            } else {
                // Only codes whose status equals "open", in any case, are counted, and a null
                // status is not counted. For statuses OPEN, closed and null the count is 1.
                CodesState.CodeList(
                    activeCodesCount = it.count { it.status?.lowercase() == "open" },
                    codes = value.userCodes?.let {
                        // The award models are built from the whole userCodes object, not from the
                        // codes list checked above.
                        CtcMapper.toAwardModels(it)
                    } ?: emptyList(),
                    true
                )
            }
        } ?: run { CodesState.Empty }

        // Components are kept only when ComponentType recognises their type, and missing lists
        // become empty. progressTopic is null without a "progress" push address.
        val loadedState = PromotionState.Loaded(
            title = value.translate("CTC_ZONE_TITLE"),
            status = value.toZoneStatus(),
            BannerModel(tabs, emptyList()),
            TorsaVikModel(
                torsaVikConfigs = torsaVikConfigs,
                torsaVikMessage = value.translate("CTC_IW_MESSAGE"),
                learnMore = value.translate("CTC_ZONE_LEARN_MORE"),
                sportId = value.sportId
            ),
            finalPrizeModel = value.toZoneState(),
            MyCodesModel(
                value.toZoneState().let {
                    // Pairs each code configuration with the winning codes at the same position,
                    // keeping the configuration's title and type. zip stops at the shorter list,
                    // so 4 configurations with 3 winning-code entries give 3 column groups.
                    it.copy(
                        codeConfigurations = it.codeConfigurations.zip(value.toWinningCodes())
                            .map { (first, second) ->
                                ColumnGroup(first.title, second, first.type)
                            }
                    )
                },
                listModel = myCodesStatus,
                translations = MyCodesModel.Translations(
                    activeCodes = value.translate("CTC_MYCODES_ACTIVE_CODES"),
                    learnMore = value.translate("CTC_ZONE_LEARN_MORE"),
                    logIn = value.translate("CTC_MYCODES_LOGIN"),
                    myCodes = value.translate("CTC_MYCODES_MY_CODES").replace(
                        "<<account_total_codes>>",
                        "${value.userCodes?.codes?.size}"
                    ),
                    noCodes = value.translate("CTC_MYCODES_NO_CODES"),
                    seeMore = value.translate("CTC_MYCODES_SEE_MORE"),
                    seeYourCodes = value.translate("CTC_MYCODES_SEE_YOUR_CODES")
                )
            ),
            sportsComponents = value.components?.sportsComponents?.filter { ComponentType.contains(it.type) } ?: emptyList(),
            casinoComponents = value.components?.casinoComponents?.filter { ComponentType.contains(it.type) } ?: emptyList(),
            progressTopic = value.pushAddresses?.get("progress"),
            learnMoreSlug = value.translate("CTC_ZONE_LEARN_MORE_SLUG"),
            termsAndConditions = TermsAndConditionsModel(
                value.translate("CTC_ZONE_TERMS_AND_CONDITIONS"),
                slug = value.translate("CTC_ZONE_TERMS_AND_CONDITIONS_SLUG")
            ),
            false
        )

        // Exactly one Loaded state is sent per input value. An exception thrown downstream
        // propagates back up through the source flow's collect.
        downstream.emit(loadedState)
    }
}
