/*
 * Groups three small composables for the referral screens: a rotating chevron, a full-width dialog
 * that closes when its tinted backdrop is tapped, and a shimmering placeholder box. Each reads its
 * colors from LocalValueFactoryHolder.localValueFactory during composition, so it follows the
 * theme in force where it is called.
 */
package app.raf.referrals

import app.theme3.asColor
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.unit.dp
import com.valentinilk.shimmer.Shimmer as ShimmerEffect
import app.theme2.LocalValueFactoryHolder
import com.valentinilk.shimmer.shimmer

object RafUiComponents {

    /**
     * Animated chevron used to indicate expand/collapse state.
     * Rotates smoothly based on [expanded].
     */
    @JvmStatic
    @Composable
    fun expandChevron(expanded: Boolean) {

        // Animate rotation between 0° (collapsed) and 180° (expanded)
        val rotation by animateFloatAsState(
            targetValue = if (expanded) 180f else 0f,
            label = "chevronRotationDegreeAnimation"
        )

        val tint = LocalValueFactoryHolder.localValueFactory.current.iconSecondary.asColor()

        // Modifier order matters here. The shadow and circular background use the full 20 dp. The
        // 5 dp side padding shrinks only the arrow, leaving 20 − 2 × 5 = 10 dp of width. Rotate
        // comes last, so it turns the arrow drawn after it and not the circle behind it.
        val modifier = Modifier
            .size(20.dp) // Icon size
            .shadow(2.dp, CircleShape) // Subtle elevation
            .background(LocalValueFactoryHolder.localValueFactory.current.surfaceSecondary.asColor(), CircleShape)
            .padding(horizontal = 5.dp)
            .rotate(rotation) // Apply animated rotation

        Icon(
            modifier = modifier,
            painter = painterResource(R.drawable.view_binding_forks_arrow_right),
            tint = tint, // Theme-aware chevron color
            contentDescription = null // Decorative only
        )
    }

    /**
     * Dismissible dialog that closes when tapping outside the content area.
     */
    @Composable
    fun dismissableDialog(
        onDismissRequest: () -> Unit,
        content: @Composable () -> Unit
    ) {

        // usePlatformDefaultWidth = false lets the dialog window take the screen width instead of
        // the platform's inset default, so the backdrop can cover it.
        Dialog(
            onDismissRequest = onDismissRequest,
            properties = DialogProperties(usePlatformDefaultWidth = false)
        ) {
            // The backdrop's click handler is the dismiss callback itself. Taps on it that the
            // content does not consume close the dialog, as back presses and outside taps do
            // through Dialog.
            ClickableCardContent(
                onClick = onDismissRequest,
                content = content
            ).invoke()
        }
    }

    /**
     * Shimmer placeholder block with a themed background.
     */
    @JvmStatic
    @Composable
    fun shimmerPlaceholder(
        modifier: Modifier,
        shimmer: ShimmerEffect
    ) {

        val bgColor = LocalValueFactoryHolder.localValueFactory.current.overlayDark.asColor()

        // The Box has no children, so its size comes entirely from the caller's modifier; without
        // a size there it can measure to zero and show nothing.
        Box(
            modifier = modifier.background(bgColor).shimmer(shimmer),
        )
    }
}
