package app.viewholders

import android.widget.RadioGroup
import app.rows5.QuestionRow

/**
 * Stores the user's choice on the question row (the second button means true) and reports it as
 * (question position, answer) through the holder's answer relay.
 */
internal class AnswerCheckListener(
    private val row: QuestionRow,
    private val holder: AnswerViewHolder,
) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        val answer = checkedId == holder.binding.secondAnswer.id
        row.answer = answer
        holder.answerCallback.onNext(Pair(holder.bindingAdapterPosition, answer))
    }
}
