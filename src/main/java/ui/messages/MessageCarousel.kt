/*
 * Draws a pulsing image above text messages that fade out one after another. showMessages stacks
 * showImage and animateMessage in a centered column, and each child runs its own infinite
 * transition. animateMessage drives two floats from one transition: an opacity that fades from 1
 * to 0 every 1400 ms, and a message index that advances once per fade. showImage scales the shards
 * drawable up and back every 2000 ms.
 */
@file:JvmName("MessageCarousel")

package ui.messages

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.textfield.AnnotatedText

@Composable
fun showMessages(messages: List<String>) {

    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        showImage(
            modifier = Modifier.padding(
                top = 32.dp
            )
        )
        animateMessage(
            modifier = Modifier.padding(
                start = 16.dp,
                top = 32.dp,
                end = 16.dp
            ),
            messages = messages
        )
    }

}

@Composable
fun animateMessage(
    modifier: Modifier,
    messages: List<String>
) {
    // The early return avoids an index target of -1, a zero keyframe duration and indexing an
    // empty list.
    if (messages.isEmpty()) {
        return
    }

    val transition = rememberInfiniteTransition(label = "label_transition")

    // Both ends are 0 and the keyframes set the curve: full opacity at 0 ms, fading to 0 by 1400
    // ms, then Restart jumps back to 1, so each cycle is one fade-out.
    val alpha by transition.animateFloat(
        initialValue = 0f,
        targetValue = 0f,
        animationSpec = infiniteRepeatable(
            keyframes {
                durationMillis = 1_400
                1f at 0 with FastOutLinearInEasing
                0f at 1_400 with LinearOutSlowInEasing
            },
            repeatMode = RepeatMode.Restart
        ),
        label = "label_alpha"
    )

    // One index cycle lasts messages.size fade cycles, so the index and the opacity restart
    // together.
    val messageIndex by transition.animateFloat(
        initialValue = 0f,
        targetValue = (messages.size - 1).toFloat(),
        animationSpec = infiniteRepeatable(
            keyframes {
                durationMillis = messages.size * 1_400
                for (i in messages.indices) {
                    // Value i sits at i * 1400 ms with linear easing between keyframes, and toInt
                    // below truncates, so with 3 messages over 4200 ms the text shows message 0,
                    // then 1 from 1400 ms, then 2 from 2800 ms.
                    i.toFloat() at i * 1_400
                    i.toFloat() at (i + 1) * 1_400
                }
            },
            repeatMode = RepeatMode.Restart
        ),
        label = "label_messageIndex"
    )

    // The truncated index stays within 0 to size - 1, because the keyframe values never leave that
    // range.
    AnnotatedText.renderString(
        modifier = modifier
            .alpha(alpha),
        text = messages[messageIndex.toInt()],
        textAlign = TextAlign.Center
    )
}

@Composable
fun showImage(
    modifier: Modifier
) {

    val transition = rememberInfiniteTransition(label = "image_transition")
    val scale by transition.animateFloat(
        initialValue = 1f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            keyframes {
                durationMillis = 2_000
                // The scale grows to 1.25 at 1000 ms and returns to 1 at 2000 ms, and each half
                // uses its own easing curve.
                1f at 0 with CubicBezierEasing(0.304f, 0.273f, 0.427f, 0.737f)
                1.25f at 1_000 with CubicBezierEasing(0.713f, 0.986f, 0.486f, 0.678f)
                1f at 2_000
            },
            repeatMode = RepeatMode.Restart
        ),
        label = "image_scale"
    )

    Image(
        painter = painterResource(id = R.drawable.shards),
        contentDescription = null,
        modifier = modifier
            .graphicsLayer {
                scaleX = scale
                scaleY = scale
            }
    )

}
