package rafscreen

import android.content.Intent

/** What the refer-a-friend screen asks its activity to do. */
sealed class ReferAFriendEvent {
    /** Move on to the page that [navigation] opens. */
    class NextPage(val navigation: Intent) : ReferAFriendEvent()
}
