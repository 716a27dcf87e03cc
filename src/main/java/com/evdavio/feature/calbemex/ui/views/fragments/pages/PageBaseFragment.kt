/*
 * Writes shared page inputs into a fragment's argument Bundle under fixed string keys: event info,
 * comment lists and comment descriptions. Fragments read these keys back later, so a key string
 * here must match its reader exactly.
 */
package com.evdavio.feature.calbemex.ui.views.fragments.pages

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.model.event.EventInfoDto
import com.evdavio.apiclient.data.models.common.ScoreboardCommentModel
import com.evdavio.apiclient.data.models.inplay.eventlevel.extrainfo.comments.InRunningMessageModel

open class PageBaseFragment : Fragment(){

    // allowed parameter can be set before fragment attaches
    companion object {

        fun setEventInfoPageCommonParameters(args: Bundle, eventInfo: EventInfoDto){
            args.putParcelable("EVENT_INFO", eventInfo)
        }

        fun setCommentsParameters(args: Bundle, comments: List<ScoreboardCommentModel>){
            // The cast requires the passed list to be a java.util.ArrayList at runtime; otherwise
            // it throws ClassCastException.
            args.putParcelableArrayList("COMMENTS", comments as ArrayList<ScoreboardCommentModel>)
        }

        fun setCommentsDescriptionsParameter(args: Bundle, commentsDescriptions: List<InRunningMessageModel>){
            // Same ArrayList precondition as for comments; the key "COMMENTS_DESCRIPTIONS" is
            // separate from "COMMENTS".
            args.putParcelableArrayList("COMMENTS_DESCRIPTIONS", commentsDescriptions as ArrayList<InRunningMessageModel>)
        }

    }

}
