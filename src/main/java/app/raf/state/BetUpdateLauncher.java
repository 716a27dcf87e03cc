/*
 * Callback that takes an integer and launches a coroutine in the captured scope. The coroutine
 * runs PagingCallbackContinuation with the captured channel, that integer and the loading-state
 * emitter.
 */
package app.raf.state;

import app.coroutines.CoroutineLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import scope.LaunchScope;

public final class BetUpdateLauncher implements Function1 {
    public final kotlinx.coroutines.channels.a_2 $channel;
    public final BannerFlowLambda.RefreshBetsState $emitLoadingState;
    public final LaunchScope $this_CoroutineScope;

    public BetUpdateLauncher(LaunchScope coroutineScope, kotlinx.coroutines.channels.a_2 channel, BannerFlowLambda.RefreshBetsState refreshBetsState) {
        this.$this_CoroutineScope = coroutineScope;
        this.$channel = channel;
        this.$emitLoadingState = refreshBetsState;
    }

    @Override
    public final Object invoke(Object value) {
        // The argument must be a non-null Integer, because unboxing null throws
        // NullPointerException.
        int k = (Integer) value;
        LaunchScope coroutineScope = this.$this_CoroutineScope;
        PagingCallbackContinuation pagingCallbackContinuation = new PagingCallbackContinuation(this.$channel, k, this.$emitLoadingState, null);
        // Returns right after launching; the work runs inside the coroutine, not during this call.
        CoroutineLauncher.launch(coroutineScope, null, null, pagingCallbackContinuation, 3);
        return Unit.INSTANCE;
    }
}
