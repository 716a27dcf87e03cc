package app.adapters

import android.media.MediaCodecInfo
import androidx.camera.core.impl.i_2
import inplay.PlayerName as SortEntry
import java.util.Comparator

class ItemComparator(@JvmField val type: Int): Comparator<Any> {
    override fun compare(item: Any, event: Any): Int {
        // Both arguments must share the type's class; types other than 0 and 1 compare player
        // names (the calrinex filter's name set).
        return when(type) {
            0 -> (item as i_2.a_2).b().compareTo((event as i_2.a_2).b())
            1 -> (item as MediaCodecInfo).name.compareTo((event as MediaCodecInfo).name)
            else -> (item as SortEntry).playerName.compareTo((event as SortEntry).playerName)
        }
    }
}
