/*
 * Binder that holds a PlayerService reference, which is null until set.
 */
package app.fentadex

import android.os.Binder
import com.evdavio.feature.floatingvideoplayer.ui.services.PlayerService

class PlayerBinder : Binder() {
    var service: PlayerService? = null
}
