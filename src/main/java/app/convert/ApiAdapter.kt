/*
 * Implements several one-method callback interfaces in a single class and selects behaviour by the
 * kind value given at construction. Only invoke branches on kind; every other override acts the
 * same for any kind. The companion object holds static helpers that join strings and fill maps or
 * a StringBuilder.
 */
package app.convert

import analytics.PlaybackListener
import android.content.Context
import androidx.compose.ui.graphics.Color
import androidx.media3.exoplayer.ExoPlaybackException
import androidx.media3.exoplayer.ExoTimeoutException
import com.evdavio.apiclient.data.models.worldcup.BoardSelectedModel
import com.google.firebase.datatransport.TransportRegistrar
import app.media.events.Listeners
import functions.Mapper
import http.ResponseParser
import org.bouncycastle.pqc.crypto.lms.LMSigParameters
import player.ExoPlayer2
import registry.ComponentContainer
import registry.ComponentFactory
import source.LoadInfo
import source.MediaInfo
import analytics.store.SessionHolder
import versions.LibraryVersionComponent

class ApiAdapter(val kind: Int) : ComponentFactory, Listeners.Event, ResponseParser, LibraryVersionComponent.VersionExtractor, Mapper {

    /**
     * Ignores all three arguments and always builds kind 4, which takes the non-error branch of
     * invoke.
     */
    constructor(eventTime: PlaybackListener.EventTime, loadInfo: LoadInfo, mediaInfo: MediaInfo) : this(4)

    /**
     * Ignores status and body and wraps only the headers map in a SessionHolder.
     */
    override fun parseResponse(status: Int, headers: LinkedHashMap<*, *>, body: String?): Any = SessionHolder(headers)

    /**
     * Any input that is not a BoardSelectedModel, null included, fails the cast and throws.
     */
    override fun map(boardResult: Any?): Any? = (boardResult as BoardSelectedModel).result

    /** Reads the app's targetSdkVersion, or an empty string when no application info is available. */
    override fun extract(ctx: Context): String =
        ctx.applicationInfo?.targetSdkVersion?.toString() ?: ""

    override fun create(container: ComponentContainer): Any = TransportRegistrar.a(container)

    /**
     * Kind 3 reports a release timeout to the player listener as a playback error. Every other
     * kind only casts the listener, so a listener of the wrong type throws ClassCastException.
     */
    override fun invoke(listener: Any?) {
        when (kind) {
            3 -> {
                val playerListener = listener as ExoPlayer2.PlayerListener
                val timeout = ExoTimeoutException("Player release timed out.")
                playerListener.onPlayerError(ExoPlaybackException(2, timeout, 1003))
            }
            else -> listener as PlaybackListener
        }
    }

    companion object {
        @JvmStatic
        fun makeMessage(first: String, second: String, third: String, fourth: String): String = first + second + third + fourth

        @JvmStatic
        fun putPair(firstValue: Int, map: HashMap<String, Int>, firstKey: String, secondValue: Int, secondKey: String) {
            map[firstKey] = firstValue
            map[secondKey] = secondValue
        }

        @JvmStatic
        fun appendColor(color: Long, suffix: String, builder: StringBuilder) {
            builder.append(Color.i(color) as Any)
            builder.append(suffix)
        }

        @JvmStatic
        fun putParameters(parameters: LMSigParameters, map: HashMap<Int, LMSigParameters>, value: LMSigParameters) {
            // The key comes from parameters.type, so value replaces any entry already stored under
            // that type.
            map[parameters.type] = value
        }
    }

}
