/*
 * Maps a layout resource id to the LayoutItem factory that builds rows for it, for any caller that
 * expects the recycler's RendererFactory contract. Each branch passes the same id through to the
 * factory it creates, so every factory knows which layout it serves. Some branches also hand over
 * the shared bus, the feature flag, or both, and several pass a fixed 0 as a second argument. A
 * new factory is built on every call, and an id with no branch yields null rather than an error.
 */
package app.rows4

import adapter.LayoutItem
import com.evdavio.core.bus.Bus
import com.evdavio.feature.flags.FeatureFlag
import occupation.viewholders.NationalityOrOddsFormatViewHolderFactory
import occupation.viewholders.FirstNameViewHolderFactory
import occupation.viewholders.BusFlagViewHolderFactory
import occupation.viewholders.BusHolderFactory
import occupation.viewholders.BusViewHolderFactory
import occupation.viewholders.PlaceOfBirthViewHolderFactory
import occupation.viewholders.PasswordViewHolderFactory
import occupation.viewholders.CompetitionHolderFactory
import occupation.viewholders.SecurityQuestionOrPellaDexTitleViewHolderFactory
import occupation.viewholders.FlagViewHolderFactory
import occupation.viewholders.DateOfBirthViewHolderFactory
import occupation.viewholders.EmailViewHolderFactory
import occupation.viewholders.SecurityAnswerOrSelectableRowViewHolderFactory
import occupation.viewholders.PhoneNumberViewHolderFactory
import occupation.viewholders.WarningViewHolderFactory
import occupation.viewholders.LastNameViewHolderFactory
import occupation.viewholders.GenderViewHolderFactory
import occupation.viewholders.RegistrationCheckboxViewHolderFactory
import occupation.viewholders.MaidenNameOrEmptyRowViewHolderFactory
import occupation.viewholders.NameOrHeaderViewHolderFactory
import occupation.viewholders.TextFieldViewHolderFactory
import occupation.viewholders.RegistrationOffersOrSectionTitleViewHolderFactory
import app.recycler.RendererFactory as RendererProvider

/**
 * The bus and feature flag are held for this object's lifetime and shared by every factory it
 * creates that needs them.
 */
class RendererFactory(
    val bus: Bus,
    val featureFlag: FeatureFlag,
) : RendererProvider {

    /**
     * Callers must handle null for unknown ids; for example default_chain yields a
     * PasswordViewHolderFactory, while an unlisted id falls to the else branch.
     */
    override fun getRenderer(viewSpecId: Int): LayoutItem? =
        when (viewSpecId) {
            R.layout.default_bottom_padding -> FirstNameViewHolderFactory(viewSpecId)
            R.layout.default_recycler_list_placeholder -> LastNameViewHolderFactory(viewSpecId)
            R.layout.default_seperator -> CompetitionHolderFactory(viewSpecId, 0)
            R.layout.price -> GenderViewHolderFactory(viewSpecId)
            R.layout.default_card -> BusViewHolderFactory(viewSpecId, bus)
            R.layout.default_card_half -> EmailViewHolderFactory(viewSpecId, bus)
            R.layout.default_recycler_list_footer -> DateOfBirthViewHolderFactory(viewSpecId)
            R.layout.default_recycler_list_header -> PhoneNumberViewHolderFactory(viewSpecId, bus)
            R.layout.page -> WarningViewHolderFactory(viewSpecId)
            R.layout.default_category -> PlaceOfBirthViewHolderFactory(viewSpecId)
            R.layout.page_steps -> NameOrHeaderViewHolderFactory(viewSpecId, 0)
            R.layout.page_stage -> MaidenNameOrEmptyRowViewHolderFactory(viewSpecId, 0)
            // Only this branch and default_buxton receive both dependencies, so a new branch
            // needing either must pass the property from this class.
            R.layout.bet_slip_single_bet -> BusHolderFactory(viewSpecId, bus, featureFlag)
            R.layout.default_teammates -> FlagViewHolderFactory(viewSpecId, featureFlag)
            R.layout.default_chain -> PasswordViewHolderFactory(viewSpecId)
            R.layout.default_text -> TextFieldViewHolderFactory(viewSpecId)
            R.layout.default_bet_info -> NationalityOrOddsFormatViewHolderFactory(viewSpecId, 0)
            R.layout.default_jalvedor_coupon -> SecurityQuestionOrPellaDexTitleViewHolderFactory(viewSpecId, 0)
            R.layout.default_section_margin -> RegistrationCheckboxViewHolderFactory(viewSpecId)
            R.layout.default_header -> SecurityAnswerOrSelectableRowViewHolderFactory(viewSpecId, 0)
            R.layout.default_buxton -> BusFlagViewHolderFactory(viewSpecId, bus, featureFlag)
            R.layout.page_ticket -> RegistrationOffersOrSectionTitleViewHolderFactory(viewSpecId, 0)
            else -> null
        }

}
