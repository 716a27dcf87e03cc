/*
 * Either NoContent or Content, which carries EvveTecGroup history, a hasMore flag and
 * EvveTecTranslations; callers branch on these two cases.
 */
package app.content.model

import java.util.ArrayList

sealed class EvveTec2 {

    object NoContent : EvveTec2()

    data class Content(
        val history: ArrayList<EvveTecGroup>,
        val hasMore: Boolean,
        val translation: EvveTecTranslations
    ) : EvveTec2()
}
