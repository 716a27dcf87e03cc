/*
 * Supplies a lambda that creates a new media3 PlayerView for each Context.
 */
package app.raf.referrals

import android.content.Context
import androidx.media3.ui.PlayerView

object PlayerViewFactory {
    val playerViewFactory : (Context) -> PlayerView = { PlayerView(it, null) }
}
