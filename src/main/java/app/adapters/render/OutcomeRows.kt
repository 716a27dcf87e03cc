/*
 * Carries the shared rows list handed to the markets adapter in MeetingsPresenter.
 */
package app.adapters.render

import app.recycler.Renderable
import com.evdavio.feature.velderio.ui.views.adapters.OutcomesRenderableAdapter

class OutcomeRows(
    val rows: ArrayList<Renderable>, outcomesRenderAdapter: OutcomesRenderableAdapter)
