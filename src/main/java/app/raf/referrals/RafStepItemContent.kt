/*
 * Draws one entry of a lazy list: the index picks a step from the list given at construction, and
 * StepCard draws it on a surface with 16 dp rounded corners in the theme's secondary surface
 * color.
 */
package app.raf.referrals

import app.theme3.asColor
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.theme2.LocalValueFactoryHolder
import com.evdavio.raf.v2.data.model.RafLaunch

class RafStepItemContent(private val steps: List<RafLaunch.Step>) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // An index outside steps throws, so the list's item count must come from steps.
        val step = steps[index]
        Surface(
            modifier = Modifier.testTag("raf2_header_step"),
            shape = RoundedCornerShape(16.dp),
            color = LocalValueFactoryHolder.localValueFactory.current.surfaceSecondary.asColor()
        ) {
            StepCard(step)
        }
    }
}
