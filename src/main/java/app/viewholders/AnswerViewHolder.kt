/*
 * Binds a question row with a nullable Boolean answer to a radio group and reports changes through
 * a listener built for the current row.
 */
package app.viewholders

import android.view.View
import app.binding2.AnswerQuestionBinding
import app.recycler.BaseViewHolder
import app.recycler.Renderable
import app.rows5.QuestionRow
import relay.ActionRelay

internal class AnswerViewHolder(view: View, val answerCallback: ActionRelay<Pair<Int, Boolean>>) :
    BaseViewHolder(view) {

    val binding = AnswerQuestionBinding.bind(view)

    override fun onBindView(item: Renderable) {
        val questionItem = item as QuestionRow

        binding.questionText.text = questionItem.question

        binding.answerGroup.apply {
            // The listener is detached first, so the programmatic check below does not fire the
            // previous row's listener.
            setOnCheckedChangeListener(null)

            // Null clears the selection, true checks the second button and false checks the first.
            when (questionItem.answer) {
                null -> clearCheck()
                true -> check(binding.secondAnswer.id)
                false -> check(binding.firstAnswer.id)
            }

            setOnCheckedChangeListener(AnswerCheckListener(questionItem, this@AnswerViewHolder))
        }
    }
}
