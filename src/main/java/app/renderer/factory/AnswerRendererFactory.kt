/*
 * Maps a layout id to an answer-row or empty-row renderer. Only answer rows receive the shared
 * answer relay, and an unknown id yields null instead of throwing.
 */
package app.renderer.factory

import adapter.LayoutItem
import relay.ActionRelay
import app.recycler.RendererFactory
import app.rows5.AnswerRowRenderer
import app.rows5.EmptyRowRenderer

class AnswerRendererFactory(
    val answerCallback: ActionRelay<Pair<Int, Boolean>>

) : RendererFactory {
    override fun getRenderer(
        viewType: Int,
    ): LayoutItem? {
        return when (viewType) {
            R.layout.pp_answer_row -> AnswerRowRenderer(
                viewType, answerCallback,
            )
            R.layout.pp_empty_row -> EmptyRowRenderer(viewType)
            else -> {
                null
            }
        }
    }
}
