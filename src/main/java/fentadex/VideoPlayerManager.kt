/*
 * Builds and drives a Media3 ExoPlayer for one URL, picking DASH, HLS or progressive loading from
 * the URL text. The first startPlayback builds the player and its network stack. Later calls only
 * refresh the URL from the shared HTTP client's interceptor and prepare the source again. The
 * manager listens to its own player and restarts when playback falls behind the live window.
 * release frees the player, so the next start builds a fresh one.
 */
package fentadex

import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.common.Tracks
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.okhttp.OkHttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.dash.DashMediaSource
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.exoplayer.trackselection.AdaptiveTrackSelection
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter
import com.evdavio.feature.floatingvideoplayer.domain.AkamaiInterceptor
import app.core.factory.Logger2
import http.HttpClientFactory
import okhttp3.Cache

class VideoPlayerManager(context: Context?) : Player.Listener {

    var player: ExoPlayer? = null
    private val activity = context

    /** The player made by startPlayback; null before it. */
    val exoPlayer: ExoPlayer?
        get() = player

    /** The context the player was made with. */
    val context: Context?
        get() = activity

    /**
     * Set these before startPlayback; token turns on DRM for DASH and goes into the HTTP client
     * when a player is built.
     */
    var token: String? = null
    var licenseUrl: String? = null
    var url: String? = null

    /**
     * Rebuilt on every read from the current url, token and licenseUrl. Example: a url containing
     * .mpd with a token gives a DASH source with Widevine multi-session DRM, one containing .m3u8
     * gives HLS, and any other url gives a progressive source. Reading it before the first
     * startPlayback fails, because dataSourceFactory is not yet initialized.
     */
    private val mediaSource: MediaSource?
        get() {
            val itemBuilder = MediaItem.Builder()
            itemBuilder.setUri(url)

            if (url?.contains(".mpd") == true) {
                if (token != null) {
                    val drmScheme = licenseUrl?.let { Uri.parse(it) }
                    itemBuilder.setDrmConfiguration(
                        MediaItem.DrmConfiguration.Builder(C.WIDEVINE_UUID)
                            .setLicenseUri(drmScheme).setMultiSession(true)
                            .build()
                    )
                }
                return DashMediaSource.Factory(dataSourceFactory).createMediaSource(itemBuilder.build())
            } else {
                if (url?.contains(".m3u8") == true) {
                    return HlsMediaSource.Factory(dataSourceFactory).createMediaSource(
                        MediaItem.fromUri(
                            Uri.parse(url)
                        )
                    )
                }
            }

            val videoSource = ProgressiveMediaSource.Factory(dataSourceFactory)
            return videoSource.createMediaSource(MediaItem.fromUri(Uri.parse(url)))
        }

    private lateinit var bandwidthMeter: DefaultBandwidthMeter
    private lateinit var videoTrackSelectionFactory: AdaptiveTrackSelection.Factory
    private lateinit var trackSelector: DefaultTrackSelector
    private lateinit var dataSourceFactory: DefaultDataSource.Factory


    fun startPlayback() {
        // Without a context nothing is built, and the call only logs a warning.
        val activity = activity ?: run {
            Logger2.log.warn("VideoPlayer has not been started: context is null")
            return
        }

        val currentPlayer = player
        if (currentPlayer != null) {
            Logger2.log.debug("VideoPlayer rebound")

            // Update url every time player needs rebound
            val lastUrl = HttpClientFactory.client.value
                .interceptors
                .filterIsInstance<AkamaiInterceptor>()
                .firstOrNull()
                ?.lastChunklistUri?.toString()

            // The last chunklist URI recorded by the client's interceptor replaces url. If none is
            // recorded, the old url stays and must not be blank.
            if (lastUrl != null) {
                url = lastUrl
            }

            if (url.isNullOrBlank()) {
                throw Exception("URL is not set!")
            }
        } else {
            // VideoPlayer was not set yet, prepare ExoPlayer
            Logger2.log.debug("VideoPlayer started for the first time")
            bandwidthMeter = DefaultBandwidthMeter.Builder(activity).build()
            videoTrackSelectionFactory =
                AdaptiveTrackSelection.Factory()
            trackSelector =
                DefaultTrackSelector(activity, videoTrackSelectionFactory)

            // The token is read only here, so changing it later does not reach the client until a
            // new player is built.
            val client = HttpClientFactory.createClient(token)
            // The user agent includes the app's versionName, or ? when the package lookup fails,
            // and the Android release.
            val ua = "Acme-Android/" +
                    (activity.packageManager.let {
                        try {
                            it.getPackageInfo(activity.packageName, 0).versionName
                        } catch (ex: PackageManager.NameNotFoundException) {
                            "?"
                        }
                    }) +
                    " (Linux;Android " + Build.VERSION.RELEASE +
                    ") AndroidXMedia3/1.4.1"

            // OkHttp serves the network URLs, while DefaultDataSource handles other URI schemes
            // such as local files.
            dataSourceFactory = DefaultDataSource.Factory(
                activity,
                OkHttpDataSource.Factory(client)
                    .setUserAgent(ua)
            )

            val nextPlayer = ExoPlayer.Builder(activity)
                .setTrackSelector(trackSelector)
                .setBandwidthMeter(bandwidthMeter)
                .build()
                .apply {
                    // The manager registers itself, so the callbacks below receive this player's
                    // events; playWhenReady starts playback as soon as preparation allows.
                    addListener(this@VideoPlayerManager)
                    playWhenReady = true
                }

            player = nextPlayer
        }

        // prepare mediaSource and set the player
        player?.let {
            // A new MediaSource is built on every call and replaces whatever the player had
            // before.
            val mediaSource = mediaSource!!
            it.setMediaSource(mediaSource)
            it.prepare()
        }
    }

    fun release() {
        player?.stop()
        player?.release()
        // The cache belongs to HttpClientFactory's shared client, not to this player.
        val cache: Cache? = HttpClientFactory.client.value.cache
        if (cache != null) {
            cache.close()
        }
        // Clearing player sends the next startPlayback down the first-start path.
        player = null
    }

    override fun onTimelineChanged(timeline: Timeline, reason: Int) {
        Logger2.log.debug(
            "onTimelineChanged %s / %s (Buffered %s percent) / reason: %s",
            player?.currentPosition, player?.bufferedPosition, player?.let {
                val bufferedPosition = it.bufferedPosition
                val duration = it.duration
                // Buffered percent: an unknown time gives 0 and a zero duration gives 100;
                // otherwise, for example, 30000 ms buffered of 120000 ms gives 25, clamped to
                // 0..100.
                if (bufferedPosition == C.TIME_UNSET || duration == C.TIME_UNSET) 0
                else if (duration == 0L) 100
                else ((bufferedPosition * 100 / duration).toInt().coerceIn(0, 100))
            }, if (reason == 0) "playlist changed" else "source updated"
        )
    }

    override fun onTracksChanged(tracks: Tracks) {
        Logger2.log.debug("onTracksChanged tracks: " + tracks.groups.size)
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        Logger2.log.debug("onPlayerStateChanged " + playbackState)
    }

    override fun onPlayerError(e: PlaybackException) {
        Logger2.log.debug("onPlayerError")
        // Falling behind the live window re-enters startPlayback, which reuses the player,
        // refreshes the URL and prepares a new source.
        if (e.errorCode == PlaybackException.ERROR_CODE_BEHIND_LIVE_WINDOW) {
            startPlayback()
        } else {
            player?.let {
                val position = it.currentPosition
                val duration = it.duration
                val nextPosition = maxOf(0L, it.contentPosition)
            }
        }
    }

    override fun onPositionDiscontinuity(
        oldPosition: Player.PositionInfo,
        newPosition: Player.PositionInfo,
        reason: Int
    ) {
        val isAdPlaybackNow = player?.isPlayingAd == true
        if (isAdPlaybackNow) {
            player?.let {
                val position = it.currentPosition
                val duration = it.duration
                val nextPosition = maxOf(0L, it.contentPosition)
            }
        }
    }
}
