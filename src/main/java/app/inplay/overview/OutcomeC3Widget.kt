/*
 * Outcome cell that differs from the base widget only in its layout choice: template_c3 gets its
 * own layout, and every other template gets the simple one. The override runs inside the base
 * constructor and reads only the base template field, which is already set. Description and
 * suspend-layout hiding still follow the base template rules.
 */
package app.inplay.overview

import android.content.Context
import android.view.LayoutInflater
import com.evdavio.apiclient.data.models.common.OutcomeBaseModel
import com.evdavio.core.bus.Bus

class OutcomeC3Widget(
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
        if (template == "template_c3") {
            inflater.inflate(
                R.layout.outcome_widget_c3,
                this,
                true
            )
        } else {
            inflater.inflate(
                R.layout.outcome_widget_simple,
                this,
                true
            )
        }
    }

}
