package app.rows5

import app.recycler.Renderable

/**
 * Renderable question row; answer stays null until set; layout R.layout.item_question.
 */
class QuestionRow(val question: String) : Renderable {
    var answer: Boolean? = null

    override val renderableId = R.layout.item_question
}
