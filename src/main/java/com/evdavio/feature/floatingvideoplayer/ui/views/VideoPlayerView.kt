/*
 * Inflates the player layout once and exposes its media PlayerView and its maximize and minimize
 * buttons for callers to wire up. The player property passes straight through to the PlayerView.
 */
package com.evdavio.feature.floatingvideoplayer.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.media3.common.Player
import androidx.media3.ui.PlayerView
import com.evdavio.feature.floatingvideoplayer.R

class VideoPlayerView(
  context: Context?,
  attributeSet: AttributeSet?
) : LinearLayout(context, attributeSet) {

  var playerView: PlayerView? = null
  var maximizeButton: ImageButton? = null
  var minimizeButton: ImageButton? = null

  /**
   * This property has no backing field, so reads and writes go to playerView. If playerView is
   * null, the getter returns null and the setter is ignored.
   */
  var player: Player?
    get() = playerView?.player
    set(value) {
      playerView?.player = value
    }

  init {
    // Inflation attaches the layout to this view, so the findViewById calls below search its
    // children.
    View.inflate(context, R.layout.layout_player, this)
    playerView = findViewById(R.id.scorecard_player_view)
    maximizeButton = findViewById(R.id.maximize_player_button)
    minimizeButton = findViewById(R.id.minimize_player_button)
  }
}
