/*
 * Abstract comment page that moves event info and comments from fragment arguments into an
 * injected presenter, then draws each comment through a sport-specific helper. The lifecycle order
 * matters. onAttach injects, then copies the arguments. onCreateView stores the inflater.
 * onViewCreated builds the helper from it. onStart attaches the view, registers the presenter on
 * its bus and renders. onStop undoes the attach and registration. Subclasses supply only the
 * injection call and the helper type.
 */
package com.evdavio.feature.calbemex.ui.views.fragments.pages.comments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import callbacks.CallbackBus2
import app.casino.adapter.ClickDispatcher
import app.livedata.extensions.lazyFindFragmentView
import app.livedata.extensions.makeInvisible
import app.livedata.extensions.makeVisible
import app.model.event.EventInfoDto
import com.evdavio.apiclient.data.models.common.ScoreboardCommentModel
import com.evdavio.feature.calbemex.R
import com.evdavio.feature.calbemex.ui.presenters.pages.CommentsPagePresenter
import com.evdavio.feature.calbemex.ui.views.fragments.pages.PageBaseFragment
import com.evdavio.feature.calbemex.ui.views.util.CommentsHelper
import javax.inject.Inject

abstract class BaseCommentsFragment: PageBaseFragment(), CallbackBus2 {

    /**
     * Filled by injectDependencies inside onAttach; every later step reads eventInfo and comments
     * from it.
     */
    @Inject
    lateinit var presenter: CommentsPagePresenter

    lateinit var commentsHelper: CommentsHelper

    /**
     * Assigned in onCreateView and read by subclass createCommentsHelper implementations, so the
     * helper can only be built after onCreateView.
     */
    lateinit var inflater : LayoutInflater

    abstract fun injectDependencies()

    /**
     * Receives presenter.eventInfo.oppAId; implementations store the new helper in commentsHelper.
     */
    abstract fun createCommentsHelper(oppAId: Long)

    // elements
    val commentsContainer: LinearLayout by lazyFindFragmentView(R.id.commentsContainer)
    val emptyView: TextView by lazyFindFragmentView(R.id.emptyView)

    companion object {
        // The keys written here, EVENT_INFO and COMMENTS, are the ones onAttach reads back.
        fun setCommentsFragmentArguments(eventInfo: EventInfoDto, comments: List<ScoreboardCommentModel>) = Bundle().apply {
            // assign parameters
            setEventInfoPageCommonParameters(this,eventInfo)
            setCommentsParameters(this,comments)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must come first, because the argument values below are assigned onto the
        // presenter.
        injectDependencies()
        // from args
        requireArguments().let {
            // assign receive parameters

            it.getParcelable<EventInfoDto>("EVENT_INFO")?.let {
                presenter.eventInfo = it
            }

            it.getParcelableArrayList<ScoreboardCommentModel>("COMMENTS")?.let {
                presenter.comments = it
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        this.inflater = inflater
        return inflater.inflate(R.layout.fragment_inplayinfo_up_page_comments, container, false)
    }

    // updates
    override fun onStart() {
        super.onStart()
        // The view reference exists only between onStart and onStop, so presenter callbacks after
        // stop have no fragment to reach.
        presenter.view = this
        presenter.bus.register(presenter)
        // Renders right away from the argument data, without waiting for a bus event.
        onEvent()
    }

    override fun onStop() {
        super.onStop()
        presenter.view = null
        presenter.bus.unregister(presenter)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Depends on onAttach having set presenter.eventInfo and on onCreateView having stored the
        // inflater.
        createCommentsHelper(presenter.eventInfo.oppAId)

        // all UI objects are initialized
        with(emptyView) {
            // Clicks on the empty view are routed through ClickDispatcher back to this fragment as
            // a CallbackBus2.
            setOnClickListener(ClickDispatcher(this@BaseCommentsFragment, 8))
        }


    }

    override fun onEvent() {
        // feed with data
        val container = commentsContainer.apply {
            // Clearing first keeps repeated onEvent calls from stacking duplicate rows; for
            // example, two calls with 3 comments still leave 3 rows.
            removeAllViews()
        }

        if (presenter.comments.isNotEmpty()) {
            emptyView.makeVisible()

            // Rows are appended in list order, each built by the sport-specific helper.
            presenter.comments.forEach { comment ->
                commentsHelper.addCommentToLayout(comment, container)
            }

        } else {
            emptyView.makeInvisible()
        }

    }



}
