package app.render

import app.signup.model.FormField
import com.evdavio.apiclient.data.models.account.CoolOffPendingLimitsResponse
import com.evdavio.feature.velderio.ui.presenters.pelladex.PellaDexPresenter
import data.limit.LimitType
import dratetra.usecase.GetPendingLimitUseCase

/**
 * Callback whose behaviour depends on [kind]:
 * 0 refreshes the presenter's legs, 1 maps pending cool-off limits,
 * any other kind forwards a field's id together with the entered text.
 */
class PellaDexMultiCallback(val kind: Int, val ctx1: Any?, val ctx2: Any?) : (Any?) -> Any? {
    override fun invoke(a: Any?): Any? = when (kind) {
        0 -> {
            // The cast only checks that the argument is an Int; its value is not used.
            a as Int
            val group = ctx1 as PellaDexPresenter
            val values = ctx2 as Map<String, String>
            group.addLeg(values)
            Unit
        }
        1 -> {
            val response = a as CoolOffPendingLimitsResponse
            val list = response.result
            // A response with no result list maps to an empty list.
            if (list != null) {
                list.map { dto ->
                    (ctx1 as GetPendingLimitUseCase).mapper
                        .mapResponse(dto, ctx2 as LimitType)
                }
            } else {
                emptyList()
            }
        }
        else -> {
            // ctx1 must be a two-string function; it is called with the field id first and the
            // entered text second.
            val text = a as String
            val id = (ctx2 as FormField.Text).name
            (ctx1 as (String, String) -> Any?).invoke(id, text)
            Unit
        }
    }
}
