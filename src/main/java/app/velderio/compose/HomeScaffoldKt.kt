/*
 * Lays out a home screen. The top app bar sits on a plain outer column, and below it the page
 * header and tab row share a full-size column. That column is painted with a vertical gradient
 * from the brand primary color to the brand dark color.
 */
package app.velderio.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import app.theme2.LocalValueFactoryHolder
import app.theme3.asColor

@Composable
fun HomeLayout(
    homeTopAppBar: @Composable () -> Unit,
    pageheader: @Composable () -> Unit,
    tabRow: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) {
    // These colors are read from a composition local, so the gradient follows whatever factory an
    // ancestor provides.
    val colorScheme = LocalValueFactoryHolder.localValueFactory.current

    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start,
    ) {
        homeTopAppBar()
        // fillMaxSize makes the gradient cover all the space left under the app bar, not just the
        // header and tabs.
        Column(
            modifier =
                Modifier
                    .fillMaxSize()
                    .background(
                        brush =
                            Brush.verticalGradient(
                                listOf(
                                    colorScheme.brandPrimary.asColor(),
                                    colorScheme.brandDark.asColor(),
                                ),
                            ),
                    ),
            horizontalAlignment = Alignment.Start,
        ) {
            pageheader()
            tabRow()
        }
    }
}
