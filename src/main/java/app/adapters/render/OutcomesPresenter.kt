package app.adapters.render

import com.evdavio.feature.velderio.ui.views.adapters.OutcomesRenderableAdapter
import javax.inject.Inject

class OutcomesPresenter @Inject constructor(val outcomesRenderAdapter: OutcomesRenderableAdapter) {

    var breadcrumb: String? = null

    /** Handed to the outcome rows built for price-it-up coupons. */
    var outcomeListener: android.view.View.OnClickListener? = null
}
