/*
 * Maps view types to holder factories built from the view type alone, or from the view type plus a
 * fixed integer. The class takes no constructor arguments, so no branch can hand a renderer a bus
 * or image loader. View types not listed fall through to CommonRowFactory.getRenderer, and every
 * call builds a new factory.
 */
package app.rows

import adapter.LayoutItem
import com.evdavio.commons.presentation.views.recyclerview.factories.CommonRowFactory
import occupation.viewholders.CompetitionHolderFactory
import occupation.viewholders.HeaderHolderFactory
import occupation.viewholders.SecurityAnswerOrSelectableRowViewHolderFactory
import occupation.viewholders.SecurityQuestionOrPellaDexTitleViewHolderFactory
import recyclerview.factories.BannerHolderFactory
import recyclerview.factories.PellaDexHolderFactory
import recyclerview.factories.CouponHolderFactory
import recyclerview.factories.DetailHolderFactory
import recyclerview.factories.EmptyOrDefaultHolderFactory
import recyclerview.factories.ItemHolderFactory
import recyclerview.factories.MarketHolderFactory
import recyclerview.factories.ScoreHolderFactory
import recyclerview.factories.SelectionHolderFactory
import recyclerview.factories.StaticPageHolderFactory
import recyclerview.factories.SummaryHolderFactory
import recyclerview.factories.TextOrHtmlHolderFactory

class FeedRowFactory() : CommonRowFactory() {

    /**
     * The when lists each value once, so the order of branches does not change which factory a
     * view type gets.
     */
    override fun getRenderer(viewType: Int): LayoutItem {

        return when (viewType) {
            2131624048 -> ItemHolderFactory(viewType)
            // 2131624039 and 2131624038 build identical CompetitionHolderFactory instances, apart
            // from the viewType each carries.
            2131624039 -> CompetitionHolderFactory(viewType, 1)
            2131624038 -> CompetitionHolderFactory(viewType, 1)
            2131624057 -> HeaderHolderFactory(viewType, 1)
            2131624041 -> BannerHolderFactory(viewType)
            2131624054 -> DetailHolderFactory(viewType)
            // The second argument in these branches is a literal 0 or 1 fixed per branch, and
            // nothing in this class computes or varies it.
            2131624055 -> MarketHolderFactory(viewType, 0)
            2131624046 -> ScoreHolderFactory(viewType)
            2131624059 -> SummaryHolderFactory(viewType)
            2131624060 -> TextOrHtmlHolderFactory(viewType, 0)
            2131624052 -> SecurityQuestionOrPellaDexTitleViewHolderFactory(viewType, 1)
            2131624045 -> StaticPageHolderFactory(viewType, 0)
            2131624051 -> SecurityAnswerOrSelectableRowViewHolderFactory(viewType, 1)
            2131624040 -> PellaDexHolderFactory(viewType, 0)
            2131624049 -> EmptyOrDefaultHolderFactory(viewType, 0)
            2131624233 -> CouponHolderFactory(viewType)
            2131624037 -> SelectionHolderFactory(viewType)
            else -> super.getRenderer(viewType)
        }
    }

}
