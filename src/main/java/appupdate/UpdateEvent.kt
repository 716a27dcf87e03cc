package appupdate

import updatecore.UpdateInfo

/** What the in-app update check tells the splash screen. */
sealed class UpdateEvent {
    object Unavailable : UpdateEvent()
    class Available(val info: UpdateInfo) : UpdateEvent()
}
