package app.rows5

import relay.ActionRelay
import viewholder.BaseViewHolder
import app.viewholders.AnswerViewHolder
import adapter.LayoutItem
import android.view.ViewGroup

/**
 * Layout item creating an AnswerViewHolder over the view from getView(parent), passing the
 * ActionRelay of Int and Boolean pairs as answer callback.
 */
class AnswerRowRenderer(positiveViewId: Int, val answerCallback: ActionRelay<Pair<Int, Boolean>>) :
    LayoutItem(positiveViewId) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return AnswerViewHolder(getView(parent), answerCallback)
    }
}
