/*
 * Outcome cell that always inflates the simple layout, whatever the template. The base constructor
 * still uses the template for description visibility and suspend-layout hiding, so template_c here
 * gives the simple layout with no description.
 */
package app.inplay.overview

import android.content.Context
import android.view.LayoutInflater
import com.evdavio.apiclient.data.models.common.OutcomeBaseModel
import com.evdavio.core.bus.Bus

class OutcomeDefaultWidget(
    context: Context,
    eventBus: Bus,
    eventId: Long,
    template: String,
    description: String?,
    outcome: OutcomeBaseModel,
    isSuspended: Boolean,
    widget: Boolean,
    inJalvedor: Boolean,
    isReadOnly: Boolean,
) :
    OutcomeBaseWidget(
        context,
        eventBus,
        eventId,
        template,
        description,
        outcome,
        isSuspended,
        widget,
        inJalvedor,
        isReadOnly
    ) {

    override fun inflateLayout(inflater: LayoutInflater) {
        inflater.inflate(
            R.layout.outcome_widget_simple,
            this,
            true
        )
    }

}
