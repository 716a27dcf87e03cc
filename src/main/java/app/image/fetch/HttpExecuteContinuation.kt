/*
 * Saves the resumed result and re-enters HttpUriFetcher.executeNetworkRequest with this
 * continuation.
 */
package app.image.fetch

import coil.fetch.HttpUriFetcher
import kotlin.coroutines.jvm.internal.ContinuationImpl
import okhttp3.CacheControl

public class HttpExecuteContinuation(
    public val `this$0`: HttpUriFetcher,
    `$completion`: ContinuationImpl
) : ContinuationImpl(`$completion`) {
    public var label: Int = 0

    public var result: Any? = null

    public override fun invokeSuspend(result: Any?): Any? {
        this.result = result;
        // Setting the sign bit flags a resumption, so the re-entered call reads its stored label
        // instead of starting again.
        this.label = label or Int.MIN_VALUE;
        val cacheControl: CacheControl = HttpUriFetcher.f;
        return `this$0`.executeNetworkRequest(null, this);
    }
}
