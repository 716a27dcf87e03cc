/*
 * Tennis comment page: uses the tennis injector entry and TennisCommentsHelper for rendering.
 */
package com.evdavio.feature.calbemex.ui.views.fragments.pages.comments

import app.di15.ComponentRegistry
import app.calbemex.injection.PagesInjector
import app.model.event.EventInfoDto
import com.evdavio.apiclient.data.models.common.ScoreboardCommentModel
import com.evdavio.feature.calbemex.ui.views.util.TennisCommentsHelper

class TennisCommentsFragment : BaseCommentsFragment(){

    companion object {
        /**
         * Arguments must be set before the fragment attaches, because onAttach reads them.
         */
        fun newInstance(eventInfo: EventInfoDto, comments: List<ScoreboardCommentModel>): TennisCommentsFragment = TennisCommentsFragment().apply {
            arguments  = setCommentsFragmentArguments(eventInfo, comments)
        }
    }

    override fun injectDependencies() {
        // presenter inject custom
        ComponentRegistry.getComponent(PagesInjector::class.java).injectTennisComments(this)
    }

    override fun createCommentsHelper(oppAId: Long) {
        // Called from onViewCreated, once the inflater already exists.
        commentsHelper = TennisCommentsHelper(oppAId,inflater)
    }

}
