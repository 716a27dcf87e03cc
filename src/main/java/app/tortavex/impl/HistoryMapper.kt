package app.tortavex.impl

import com.evdavio.apiclient.data.models.account.SowPostResultModel
import sow.DialogTexts

/**
 * Merged mapping lambda; [kind] 5 maps the answer to a saved source-of-wealth form to the texts of
 * its success dialog. The history-file kinds (HistoryFileRepositoryImpl, support.ServiceHolder)
 * are not written yet: they come in with those callers.
 */
class HistoryMapper(private val kind: Int) : (SowPostResultModel) -> DialogTexts {
    override fun invoke(model: SowPostResultModel): DialogTexts =
        DialogTexts(
            title = model.translations["title"].orEmpty(),
            message = model.translations["message"].orEmpty(),
            button = model.translations["button"].orEmpty(),
        )
}
