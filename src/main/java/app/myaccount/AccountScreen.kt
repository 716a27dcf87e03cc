/*
 * Builds a Compose account screen. AccountRoute gets a view model and an event bus from Koin,
 * collects the view model's state flow, and resolves string resources into a
 * MyAccountTranslations. It wraps the event callbacks in a remembered UiEventHandler and passes
 * state, translations and handler through AccountScaffold into MyAccountScreen. The remaining
 * composables are building blocks that take state and text as plain parameters and report taps
 * only through callbacks. Colors come from LocalValueFactoryHolder's current factory, so these
 * composables must run where that local is provided.
 */
package app.myaccount

import app.theme3.asColor
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.evdavio.core.bus.Bus
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import app.theme2.LocalValueFactoryHolder
import app.myaccount.MyAccountUiState
import app.myaccount.MyAccountTranslations
import app.myaccount.MyAccountViewModel
import app.myaccount.MyAccountScreen
import app.myaccount.CashierCardContent
import app.myaccount.UiEventHandler
import app.myaccount.EventPoster
import app.ui.widgets.ContentScaffold
import app.ui.widgets.ThemedContainer
import app.ui.widgets.PlaceholderSurface
import app.ui.widgets.loadingPlaceholder

/**
 * Declares no fields, so every input reaches these composables through parameters or Koin lookups
 * inside AccountRoute.
 */
object AccountScreen {
    /**
     * Draws an icon above a centered label as one tappable column. A badge count above zero
     * appears as a circled number on the icon's top-end corner; zero or negative counts draw no
     * badge.
     */
    @Composable
    fun CashierButton(
        text: String,
        icon: Painter,
        onClick: () -> Unit,
        modifier: Modifier,
        badge: Int = 0
    ) {
        // Clickable comes before padding, so the 6dp horizontal and 24dp vertical padding is also
        // part of the tap and ripple area. fillMaxSize lets the caller's modifier decide the final
        // size.
        Column(
            modifier = modifier
                .fillMaxSize()
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(),
                    onClick = { onClick() }
                )
                .padding(6.dp, 24.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // The box takes the size of the 30dp icon, so TopEnd alignment pins the badge to the
            // icon's corner rather than the column's.
            Box(contentAlignment = Alignment.TopStart) {
                // An unspecified tint draws the painter in its own colors.
                Icon(
                    painter = icon,
                    contentDescription = null,
                    tint = Color.Unspecified,
                    modifier = Modifier
                        .size(30.dp)
                        .testTag("myAccountCashierIconTag")
                )

                // For badge 7 the text is "7". It shifts 6dp right and 6dp up off the corner, and
                // it is at least 18dp wide so a single digit still sits in a round background. The
                // padding comes after the background, so it insets the digits inside the circle.
                if (badge > 0) {
                    Text(
                        text = badge.toString(),
                        color = LocalValueFactoryHolder.localValueFactory.current.badgeContent.asColor(),
                        textAlign = TextAlign.Center,
                        modifier = Modifier
                            .offset(6.dp, (-6).dp)
                            .align(Alignment.TopEnd)
                            .defaultMinSize(minWidth = 18.dp)
                            .background(
                                color = LocalValueFactoryHolder.localValueFactory.current.badgeBackground.asColor(),
                                shape = CircleShape
                            )
                            .padding(2.dp)
                    )
                }
            }

            Text(
                modifier = Modifier.testTag("myAccountCashierTextTag"),
                text = text,
                textAlign = TextAlign.Center
            )
        }
    }

    /**
     * Emits two rows straight into the caller's layout. Only the first row gets the caller's
     * modifier, and the parent decides how the two rows stack.
     */
    @Composable
    fun AccountDetails(
        state: MyAccountUiState,
        translations: MyAccountTranslations,
        uiEvent: (MyAccountUiEvent) -> Unit,
        modifier: Modifier
    ) {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A blank name counts as not yet loaded and shows the loading placeholder. The name is
            // end-aligned and the account number start-aligned, so both hug the 44dp separator.
            Text(
                modifier = Modifier
                    .weight(1f)
                    .loadingPlaceholder(state.accountHolderName.isBlank())
                    .testTag("myAccountHolderText"),
                text = state.accountHolderName,
                textAlign = TextAlign.End,
            )

            Icon(
                modifier = Modifier
                    .size(44.dp)
                    .testTag("myAccountHolderIcon"),
                painter = painterResource(id = R.drawable.ic_separator),
                contentDescription = null
            )

            Text(
                modifier = Modifier
                    .weight(1f)
                    .loadingPlaceholder(state.accountNumber.isBlank())
                    .testTag("myAccountNumberText"),
                text = state.accountNumber,
                textAlign = TextAlign.Start,
            )
        }
        // IntrinsicSize.Max caps the row at its tallest child. This lets the 1dp divider's
        // fillMaxHeight match the text height instead of taking all available height.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Max),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The template is trimmed, then every literal "%1$s" is replaced with the balance. For
            // example, "Balance: %1$s " with balance "10.00" gives "Balance: 10.00". Other format
            // tokens are left as they are.
            Text(
                modifier = Modifier
                    .weight(1f)
                    .loadingPlaceholder(state.balance.isBlank())
                    .testTag("myAccountBalanceText"),
                text = translations.balance.trim().replace("%1\$s", state.balance),
                textAlign = TextAlign.End
            )
            Box(
                modifier = Modifier
                    .width(1.dp)
                    .fillMaxHeight()
                    .background(LocalValueFactoryHolder.localValueFactory.current.dividerLight.asColor())
            )

            // The placeholder covers the bonus text and the info icon together while the bonus
            // balance is blank.
            Row(
                modifier = Modifier
                    .weight(1f)
                    .loadingPlaceholder(state.bonusBalance.isBlank()),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    modifier = Modifier.testTag("myAccountBonusBalanceText"),
                    text = translations.bonusBalance.trim().replace("%1\$s", state.bonusBalance),
                    textAlign = TextAlign.Start
                )

                // The event sent on tap comes from the state, so the view model decides what the
                // info icon does.
                Icon(
                    modifier = Modifier
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = ripple(),
                        ) { uiEvent(state.bonusButtonUiEvent) }
                        .testTag("myAccountBonusBalanceIcon"),
                    painter = painterResource(id = R.drawable.ic_info),
                    contentDescription = null
                )
            }
        }
    }

    /**
     * Builds the card body with CashierCardContent from the same state, translations and callback.
     * It hands that body to ContentScaffold and tags the scaffold for tests.
     */
    @Composable
    fun CashierCard(
        state: MyAccountUiState,
        translations: MyAccountTranslations,
        uiEvent: (MyAccountUiEvent) -> Unit,
        modifier: Modifier
    ) {
        ContentScaffold(
            modifier = modifier.testTag("myAccountCashierCardTag"),
            content = CashierCardContent(state, translations, uiEvent)
        )
    }

    /**
     * One menu row with an icon and a label. A null contentDescription leaves the icon without a
     * spoken label, and showBadge adds a notification mark on the icon.
     */
    @Composable
    fun MenuItem(
        icon: Painter,
        text: String,
        onClick: () -> Unit,
        modifier: Modifier,
        contentDescription: String?,
        showBadge: Boolean = false
    ) {
        // The clip comes before clickable, which bounds the ripple to the 4dp rounded corners. The
        // padding comes after clickable, so the 8dp inset is still tappable.
        Row(
            modifier = modifier.clip(RoundedCornerShape(4.dp))
                .clickable(onClick = { onClick() })
                .padding(8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            BadgedBox(
                badge = {
                    if (showBadge) {
                        // The badge has empty content, is clipped to a circle and is filled with
                        // the notificationDot color. It is emitted only when showBadge is true.
                        Badge(
                            modifier = Modifier
                                .clip(CircleShape)
                                .background(LocalValueFactoryHolder.localValueFactory.current.notificationDot.asColor())
                        ) {}
                    }
                }
            ) {
                Icon(
                    painter = icon,
                    contentDescription = contentDescription,
                    tint = Color.Unspecified
                )
            }
            Text(
                text = text
            )
        }
    }

    /**
     * Forwards all four parameters unchanged into MyAccountScreen inside ThemedContainer.
     */
    @Composable
    fun AccountScaffold(
        uiState: MyAccountUiState,
        translations: MyAccountTranslations,
        onUiEvent: (MyAccountUiEvent) -> Unit,
        modifier: Modifier
    ) {
        ThemedContainer {
            MyAccountScreen(
                translations = translations,
                uiState = uiState,
                onUiEvent = onUiEvent,
                modifier = modifier
            )
        }
    }

    /**
     * The empty onClick with no indication makes the box take taps itself without showing a
     * ripple. This keeps them from reaching content under the placeholder while loading.
     */
    @Composable
    fun LoadingIndicator(modifier: Modifier) {
        Box(
            modifier = modifier
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = {}
                ),
            contentAlignment = Alignment.Center
        ) {
            PlaceholderSurface()
        }
    }

    /**
     * The opt-in covers testTagsAsResourceId, which is applied to the modifier passed down at the
     * end.
     */
    @OptIn(ExperimentalComposeUiApi::class)
    @Composable
    fun AccountRoute(
        navigateBack: () -> Unit,
        modifier: Modifier
    ) {
        // koinViewModel ties the view model to the current ViewModelStoreOwner, so it outlives
        // recompositions.
        val viewModel: MyAccountViewModel = koinViewModel()
        val bus: Bus = koinInject()

        // Remembered with no keys, so the poster is built once while this call stays in the
        // composition and keeps the first bus it got.
        val eventPoster = remember {
            EventPoster(bus)
        }

        // collectAsState without an initial value requires a StateFlow, whose current value is the
        // first state. Each later emission recomposes this route.
        val value = viewModel.uiStateFlow.collectAsState().value

        // Rebuilt on each recomposition from the current string resources, so resource changes
        // such as a locale switch reach the screen.
        val translations = MyAccountTranslations(
            title = stringResource(R.string.my_account),
            balance = stringResource(R.string.balance),
            bonusBalance = stringResource(R.string.bonus_balance),
            withdraw = stringResource(R.string.withdraw),
            managePayments = stringResource(R.string.manage_payments),
            deposit = stringResource(R.string.deposit),
            betHistory = stringResource(R.string.title_betting_history),
            myTransactions = stringResource(R.string.my_transactions),
            lottery = stringResource(R.string.lottery),
            bankingHistory = stringResource(R.string.banking_history),
            accountVerification = stringResource(R.string.id_verification),
            saferGamblingPortal = stringResource(R.string.safer_gambling_portal),
            referAFriend = stringResource(R.string.refer_friend_title),
            myPersonalDetails = stringResource(R.string.my_personal_details),
            settings = stringResource(R.string.settings),
            changePassword = stringResource(R.string.change_password),
            securitySettings = stringResource(R.string.security_settings),
            logOut = stringResource(R.string.logout),
            pending = stringResource(R.string.pending_label),
            new = stringResource(R.string.new_label),
        )

        // Keyed on all three inputs. If the caller passes a new navigateBack lambda, a new handler
        // is built so navigation never uses a stale callback.
        val onUiEvent: (MyAccountUiEvent) -> Unit =
            remember(navigateBack, viewModel, eventPoster) {
                UiEventHandler(navigateBack, viewModel, eventPoster)
            }

        // testTagsAsResourceId exposes the test tags in this subtree as resource ids to UI
        // Automator-style tooling.
        AccountScaffold(
            uiState = value,
            translations = translations,
            onUiEvent = onUiEvent,
            modifier = modifier.semantics { testTagsAsResourceId = true }
        )
    }
}
