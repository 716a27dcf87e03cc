/*
 * Declares one inject method per streaming fragment type (the video player and the HR and GH race
 * card headers), so that an implementer can supply each instance passed in.
 */
package velderio.di

import com.evdavio.feature.velderio.ui.views.fragments.streaming.GHRaceCardHeaderFragment
import com.evdavio.feature.velderio.ui.views.fragments.streaming.HRRaceCardHeaderFragment
import com.evdavio.feature.velderio.ui.views.fragments.streaming.StreamingVideoMediaPlayerFragment

interface StreamingFragmentInjector {
    fun injectStreamingVideoPlayer(streamingVideoPlayer: StreamingVideoMediaPlayerFragment)
    fun injectHrRaceCardHeader(hrRaceCardHeader: HRRaceCardHeaderFragment)
    fun injectGhRaceCardHeader(ghRaceCardHeader: GHRaceCardHeaderFragment)
}
