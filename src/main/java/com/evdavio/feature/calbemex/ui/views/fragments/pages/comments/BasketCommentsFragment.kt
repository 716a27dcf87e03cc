/*
 * Basketball comment page: uses the basketball injector entry and BasketCommentsHelper for
 * rendering.
 */
package com.evdavio.feature.calbemex.ui.views.fragments.pages.comments

import app.di15.ComponentRegistry
import app.calbemex.injection.PagesInjector
import app.model.event.EventInfoDto
import com.evdavio.apiclient.data.models.common.ScoreboardCommentModel
import com.evdavio.feature.calbemex.ui.views.util.BasketCommentsHelper

class BasketCommentsFragment : BaseCommentsFragment(){

    companion object {
        /**
         * Arguments must be set before the fragment attaches, because onAttach reads them.
         */
        fun newInstance(eventInfo: EventInfoDto, comments: List<ScoreboardCommentModel>): BasketCommentsFragment = BasketCommentsFragment().apply {
            arguments = setCommentsFragmentArguments(eventInfo, comments)
        }
    }

    override fun injectDependencies() {
        // presenter inject custom
        ComponentRegistry.getComponent(PagesInjector::class.java).injectBasketComments(this)
    }

    /**
     * Called from onViewCreated, once the inflater already exists.
     */
    override fun createCommentsHelper(oppAId: Long) {
        commentsHelper = BasketCommentsHelper(oppAId,inflater)
    }

}
