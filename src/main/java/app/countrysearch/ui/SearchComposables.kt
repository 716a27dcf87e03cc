package app.countrysearch.ui

import app.theme3.asColor
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.theme2.LocalValueFactoryHolder

internal object SearchComposables {

    val closeIcon = @Composable {
        Icon(
            imageVector = Icons.Filled.Close,
            contentDescription = "close"
        )
    }

    val searchIcon = @Composable {
        Icon(
            imageVector = Icons.Filled.Search,
            contentDescription = "search",
            tint = LocalValueFactoryHolder.localValueFactory.current.searchIcon.asColor()
        )
        // The spacer is inside the lambda, so wherever searchIcon is placed it brings an 8dp gap
        // after the icon.
        Spacer(modifier = Modifier.width(8.dp))
    }

    val clearIcon = @Composable {
        Icon(
            painter = painterResource(id = app.sport_feed.R.drawable.ic_rounded_close_24),
            contentDescription = "clear",
            tint = LocalValueFactoryHolder.localValueFactory.current.iconSecondary.asColor()
        )
    }
}
