/*
 * Wraps one VideoStreamConfigData; plain class, so instances compare by identity.
 */
package casino.ticker

import com.evdavio.feature.casino.domain.models.VideoStreamConfigData

class VideoStreamConfigHolder(
    val data: VideoStreamConfigData,
)
