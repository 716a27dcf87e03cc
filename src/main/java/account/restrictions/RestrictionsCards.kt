/*
 * Renders the account-status card in Compose. RestrictionsCard swaps each AccountRestriction key
 * in the state for its translated label, and RestrictionsList lays those label-to-flag entries out
 * two per row, each with a check or cross icon. Row order follows the state map's iteration order
 * because the labels go into a LinkedHashMap. English labels and sample states are provided
 * alongside.
 */
package account.restrictions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.textfield.BodyText
import app.textfield.TitleText
import app.ui.widgets.BvCard
import cardstyle.CardElevationDefaults
import com.evdavio.R.drawable as RDrawable
import accounts.AccountRestriction

/** The account-status card: its composables and its preview data, as the card's host view reads them. */
object RestrictionsCards {

/**
 * English labels used when no translations are supplied.
 */
val defaultTranslations = RestrictionsCardTranslations(
    title = "Account status",
    withdraw = "Withdraw",
    deposit = "Deposit",
    placeSportBets = "Place bet",
    cashOut = "Cash out",
    playCasino = "Play Casino"
)

@Composable
fun RestrictionsCard(
    state: RestrictionsUiState,
    translations: RestrictionsCardTranslations,
    modifier: Modifier = Modifier
) {
    BvCard(
        modifier = modifier,
        elevation = CardElevationDefaults.elevation(8.dp)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp),
            Arrangement.spacedBy(16.dp),
            Alignment.CenterHorizontally
        ) {
            TitleText(text = translations.title)
            RestrictionsList(
                state.restrictions.mapKeysTo(LinkedHashMap<String, Boolean>()) {
                    // With no else branch this when must cover every AccountRestriction, so adding
                    // a restriction requires a new label branch here.
                    when (it.key) {
                        AccountRestriction.Withdraw -> translations.withdraw
                        AccountRestriction.Deposit -> translations.deposit
                        AccountRestriction.PlaceSportBets -> translations.placeSportBets
                        AccountRestriction.CashOut -> translations.cashOut
                        AccountRestriction.PlayCasino -> translations.playCasino
                    }
                }
            )
        }
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun RestrictionsList(
    restrictions: LinkedHashMap<String, Boolean>,
    modifier: Modifier = Modifier,
) {
    // Five entries give three rows, the last holding one item; weight(1f) splits each row's width
    // among its items.
    FlowRow(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        maxItemsInEachRow = 2
    ) {
        // Iterates in the map's insertion order.
        restrictions.forEach { (title, enabled) ->
            Row(
                modifier = Modifier.weight(1f),
                Arrangement.spacedBy(6.dp),
                Alignment.CenterVertically
            ) {
                // A true flag shows the check icon and false the cross; Unspecified tint keeps the
                // drawables' own colours, and the null description leaves only the text for
                // accessibility.
                Icon(
                    painter = if (enabled) {
                        painterResource(RDrawable.ic_check_rounded)
                    } else {
                        painterResource(RDrawable.ic_cross_rounded)
                    },
                    modifier = Modifier.size(20.dp),
                    tint = Color.Unspecified,
                    contentDescription = null,
                )
                BodyText(text = title)
            }
        }
    }
}

/**
 * Every flag is false, so each of the five rows shows the cross icon.
 */
val defaultState = RestrictionsUiState(
    restrictions = mapOf(
        AccountRestriction.CashOut to false,
        AccountRestriction.Deposit to false,
        AccountRestriction.Withdraw to false,
        AccountRestriction.PlayCasino to false,
        AccountRestriction.PlaceSportBets to false
    )
)

/**
 * Every flag is true, so each of the five rows shows the check icon.
 */
private val allRestricted = RestrictionsUiState(
    restrictions = mapOf(
        AccountRestriction.CashOut to true,
        AccountRestriction.Deposit to true,
        AccountRestriction.Withdraw to true,
        AccountRestriction.PlayCasino to true,
        AccountRestriction.PlaceSportBets to true
    )
)
}
