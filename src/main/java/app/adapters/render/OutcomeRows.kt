package app.adapters.render

import com.evdavio.feature.velderio.ui.views.adapters.OutcomesRenderableAdapter

class OutcomeRows(
    val rows: ArrayList<Any>, outcomesRenderAdapter: OutcomesRenderableAdapter)
