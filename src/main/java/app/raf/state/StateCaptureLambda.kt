package app.raf.state

import app.referral.FriendsListState
import kotlin.jvm.internal.Ref

/** onEach action: remembers the latest emitted state */
internal class StateCaptureLambda(
    private val holder: Ref.ObjectRef<FriendsListState>
) : suspend (FriendsListState) -> Unit {
    /**
     * Runs after each emission, so the next input starts from the latest shown state.
     */
    override suspend fun invoke(state: FriendsListState) {
        holder.element = state
    }
}
