/*
 * Draws a shadowed card that compares two lists of feature labels side by side. Unavailable
 * features sit in the left column under one icon and available features in the right column under
 * another, with a thin vertical divider between them. Each label is a secondary text carrying a
 * per-column test tag, so tests can find the rows of either column.
 */
package app.compose.content3

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.lazylist.ShadowedBox
import app.textfield.SecondaryText

@Composable
fun FeatureComparison(
    modifier: Modifier = Modifier,
    enabledFeatures: List<String>,
    disabledFeatures: List<String>,
) {
    // The card fills the available width, and the caller's modifier applies only to this outer
    // box, not to the inner row or columns.
    ShadowedBox(modifier = modifier.fillMaxWidth()) {
        // SpaceBetween pushes the two columns to the edges of the 40 dp inset with the divider
        // between them, and Top alignment keeps columns of different lengths lined up at their
        // tops.
        Row(
            modifier = Modifier.padding(horizontal = 40.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    modifier = Modifier.padding(vertical = 10.dp),
                    painter = painterResource(id = R.drawable.ic_features_unavailable),
                    contentDescription = "features_unavaliable",
                )
                // An empty list leaves only the icon in this column. Every row shares one test
                // tag, so tests match the rows as a group.
                disabledFeatures.forEach { text ->
                    SecondaryText(
                        modifier = Modifier
                            .padding(4.dp)
                            .testTag("Unavailable_Feature_Text"),
                        text = text
                    )

                }
            }

            // The fixed 150 dp height does not grow with longer lists, and the 15 dp vertical
            // padding is applied inside that height.
            Divider(
                modifier = Modifier
                    .height(150.dp)
                    .padding(vertical = 15.dp)
                    .width(1.dp)
            )

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    modifier = Modifier.padding(vertical = 10.dp),
                    painter = painterResource(id = R.drawable.ic_features_available),
                    contentDescription = "features_available",
                )
                // Mirrors the left column for enabled features, with its own test tag.
                enabledFeatures.forEach { text ->
                    SecondaryText(
                        modifier = Modifier
                            .padding(4.dp)
                            .testTag("Available_Feature_Text"),
                        text = text
                    )

                }
            }
        }
    }

}
