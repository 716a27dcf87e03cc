/*
 * Places the how-to-refer video in a lazy list by handing RafLaunch.HowToRefer to HowToReferVideo
 * at full width.
 */
package app.raf.referrals

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evdavio.raf.v2.data.model.RafLaunch

class HowToReferItem(val refer: RafLaunch.HowToRefer) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Padding follows fillMaxWidth, so the 16 dp gap is added above the video and the video
        // still spans the width.
        HowToReferVideo(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            refer = refer
        )
    }
}
