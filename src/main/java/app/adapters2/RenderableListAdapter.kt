package app.adapters2

import app.interactor.InteractorImpl
import telronor.adapter.BaseOptionsAdapter

/**
 * Adapter whose item ids are the renderable ids of its items.
 */
class RenderableListAdapter(list: List<*>, interactor: InteractorImpl) : BaseOptionsAdapter(list, interactor) {

    /**
     * Uses each item's renderableId so ids stay stable as the list changes.
     */
    override fun getItemId(i: Int): Long {
        return getItem(i).renderableId.toLong()
    }

}
