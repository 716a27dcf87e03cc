/*
 * Renders one search result row: a full-width CountryStateItem built from the entity's ISO code
 * and description, followed by a divider tinted with the theme's dividerLight value.
 */
package app.countrysearch.ui

import app.theme3.asColor
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.signup.entities.SignUpCountryStateEntity
import app.theme2.LocalValueFactoryHolder

@Composable
fun ResultItemContent(
    onClick: (String) -> Unit,
    item: SignUpCountryStateEntity
) {
    CountryStateItem(
        modifier = Modifier
            .fillMaxWidth(),
        stateCode = item.isoCode,
        name = item.description,
        onClick = onClick
    )
    // The divider is drawn after every item, including the last one.
    HorizontalDivider(
        color = LocalValueFactoryHolder.localValueFactory.current.dividerLight.asColor()
    )
}
