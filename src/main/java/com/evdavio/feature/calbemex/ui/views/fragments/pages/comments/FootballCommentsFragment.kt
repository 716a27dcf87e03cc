/*
 * Football comment page: uses the football injector entry and FootballCommentsHelper for
 * rendering.
 */
package com.evdavio.feature.calbemex.ui.views.fragments.pages.comments

import app.di15.ComponentRegistry
import app.calbemex.injection.PagesInjector
import app.model.event.EventInfoDto
import com.evdavio.apiclient.data.models.common.ScoreboardCommentModel
import com.evdavio.feature.calbemex.ui.views.util.FootballCommentsHelper

class FootballCommentsFragment : BaseCommentsFragment() {

    companion object {
        /**
         * Arguments must be set before the fragment attaches, because onAttach reads them.
         */
        fun newInstance(eventInfo: EventInfoDto, comments: List<ScoreboardCommentModel>): FootballCommentsFragment = FootballCommentsFragment().apply {
            arguments  = setCommentsFragmentArguments(eventInfo, comments)
        }
    }
    override fun injectDependencies() {
        // presenter inject custom
        ComponentRegistry.getComponent(PagesInjector::class.java).injectFootballComments(this)
    }

    override fun createCommentsHelper(oppAId: Long) {
        // Called from onViewCreated, once the inflater already exists.
        commentsHelper = FootballCommentsHelper(oppAId,inflater)
    }


}
