package app.myaccount

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import button.AppTextButton
import colors.AppColors
import effects.shimmer
import app.ui.button.ButtonPaddings
import theme.LocalAppColors

/**
 * Body of the account screen content as a function of a Composer and its change flags. It lays out
 * an outer scrolling column with the header, the menu buttons, a divider, the logout button and a
 * login-info row, plus a loader while loading.
 */
class MyAccountContent(
    private val state: MyAccountUiState,
    private val actions: MyAccountTranslations,
    private val onEvent: (MyAccountUiEvent) -> Unit
) : Function2<Composer, Int, Unit> {

    override fun invoke(
        composer: Composer,
        changed: Int
    ) {

        // When the caller reports no change and the composer allows skipping, the whole group is
        // skipped and the previous output stays on screen.
        if ((changed and 0b11) == 0b10 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        // The whole content is blurred while the account data is loading
        val blurState =
            androidx.compose.animation.core.g_2.a(
                if (state.isLoading) 6f else 0f,
                null,
                "loading blur",
                composer,
                384,
                10
            )
        val scrollState = androidx.compose.foundation.g_2.b(0, composer, 0, 1)
        val blurRadius = blurState.value as Dp
        // The blur comes before the scroll, so the whole scrolled content is blurred. The padding
        // comes after it, so the padding scrolls with the content.
        val contentModifier = Modifier
            .fillMaxSize()
            .blur(blurRadius)
            .verticalScroll(scrollState)
            .padding(8.dp)

        // Outer column
        val outerPolicy = androidx.compose.foundation.layout.j_2.a(
            Arrangement.spacedBy(8.dp),
            Alignment.Start,
            composer,
            6
        )
        // The key hash and locals are read before the node is started, so they describe this
        // position in the composition.
        val outerKeyHash = composer.compoundKeyHash
        val outerLocals = composer.currentCompositionLocalMap
        val outerModifier = composer.materializeModifier(contentModifier)
        if (composer.applier == null) {
            C0.k_2.s()
        }
        // A new node is created only on first insertion. On recomposition the existing node is
        // reused. Each start needs a matching endNode below.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(ComposeUiNode.Constructor)
        } else {
            composer.useNode()
        }
        val setOuterKeyHash = B.e_2.f(ComposeUiNode.Companion, composer, outerPolicy, composer, outerLocals)
        // The setter for the key hash runs on insertion or when the stored hash differs, so an
        // unchanged node is not updated again.
        if (composer.inserting || composer.rememberedValue() != outerKeyHash) {
            Do.p1_2.f(outerKeyHash, composer, outerKeyHash, setOuterKeyHash)
        }
        C0.o1_2.b(composer, outerModifier, ComposeUiNode.SetModifier)

        // Inner column with the account header
        val innerPolicy = androidx.compose.foundation.layout.j_2.a(
            Arrangement.spacedBy(16.dp),
            Alignment.Start,
            composer,
            6
        )
        val innerKeyHash = composer.compoundKeyHash
        val innerLocals = composer.currentCompositionLocalMap
        val innerModifier = composer.materializeModifier(Modifier.padding(8.dp))
        if (composer.applier == null) {
            C0.k_2.s()
        }
        // The inner column opens a second node nested in the outer one. It is closed right after
        // the header.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(ComposeUiNode.Constructor)
        } else {
            composer.useNode()
        }
        val setInnerKeyHash = B.e_2.f(ComposeUiNode.Companion, composer, innerPolicy, composer, innerLocals)
        if (composer.inserting || composer.rememberedValue() != innerKeyHash) {
            Do.p1_2.f(innerKeyHash, composer, innerKeyHash, setInnerKeyHash)
        }
        C0.o1_2.b(composer, innerModifier, ComposeUiNode.SetModifier)

        // The header is the only content of the inner column. The menu buttons below go into the
        // outer column.
        AccountCard(state, actions, onEvent, Modifier.fillMaxWidth(), composer, 3072)
        AccountScreen(state, actions, onEvent, null, composer, 0)
        // Closes the inner column. Everything after this goes into the outer column until its
        // endNode.
        composer.endNode()

        val betHistoryIcon = s1.d_2.a(2131232426, composer, 0)
        // The click lambda is kept across recompositions and rebuilt only when onEvent changes.
        // The button therefore gets the same instance and can skip.
        composer.startReplaceGroup(-1570093305)
        val betHistoryChanged = composer.changed(onEvent)
        var onBetHistoryClick = composer.rememberedValue()
        if (betHistoryChanged || onBetHistoryClick === Composer.Empty) {
            onBetHistoryClick = { onEvent(MyAccountUiEvent.ActionOpenBetHistory) }
            composer.updateRememberedValue(onBetHistoryClick)
        }
        composer.endReplaceGroup()
        SecondaryButtonContent(
            betHistoryIcon,
            actions.betHistory,
            onBetHistoryClick as () -> Unit,
            Modifier.fillMaxWidth().testTag("myAccountBetHistoryButtonTag"),
            null,
            false,
            composer,
            3072,
            48
        )

        // The replace group wraps the conditional button. When the visibility flag toggles, only
        // this group changes and the slots of later buttons stay aligned.
        composer.startReplaceGroup(-1570084772)
        if (state.isMyTransactionsVisible) {
            val myTransactionsIcon = s1.d_2.a(2131232427, composer, 0)
            composer.startReplaceGroup(-1570076597)
            val myTransactionsChanged = composer.changed(onEvent)
            var onMyTransactionsClick = composer.rememberedValue()
            if (myTransactionsChanged || onMyTransactionsClick === Composer.Empty) {
                onMyTransactionsClick = { onEvent(MyAccountUiEvent.ActionOpenMyTransactions) }
                composer.updateRememberedValue(onMyTransactionsClick)
            }
            composer.endReplaceGroup()
            SecondaryButtonContent(
                myTransactionsIcon,
                actions.myTransactions,
                onMyTransactionsClick as () -> Unit,
                Modifier.fillMaxWidth().testTag("myAccountMyTransactionsButtonTag"),
                null,
                false,
                composer,
                3072,
                48
            )
        }
        composer.endReplaceGroup()

        val lotteryIcon = s1.d_2.a(2131232424, composer, 0)
        composer.startReplaceGroup(-1570061340)
        val lotteryChanged = composer.changed(onEvent)
        var onLotteryClick = composer.rememberedValue()
        if (lotteryChanged || onLotteryClick === Composer.Empty) {
            onLotteryClick = { onEvent(MyAccountUiEvent.ActionOpenLottery) }
            composer.updateRememberedValue(onLotteryClick)
        }
        composer.endReplaceGroup()
        SecondaryButtonContent(
            lotteryIcon,
            actions.lottery,
            onLotteryClick as () -> Unit,
            Modifier.fillMaxWidth().testTag("myAccountLotteryButtonTag"),
            null,
            false,
            composer,
            3072,
            48
        )

        val bankingHistoryIcon = s1.d_2.a(2131232420, composer, 0)
        composer.startReplaceGroup(-1570047157)
        val bankingHistoryChanged = composer.changed(onEvent)
        var onBankingHistoryClick = composer.rememberedValue()
        if (bankingHistoryChanged || onBankingHistoryClick === Composer.Empty) {
            onBankingHistoryClick = { onEvent(MyAccountUiEvent.ActionOpenBankingHistory) }
            composer.updateRememberedValue(onBankingHistoryClick)
        }
        composer.endReplaceGroup()
        SecondaryButtonContent(
            bankingHistoryIcon,
            actions.bankingHistory,
            onBankingHistoryClick as () -> Unit,
            Modifier.fillMaxWidth().testTag("myAccountBankingHistoryButtonTag"),
            null,
            false,
            composer,
            3072,
            48
        )

        val accountVerificationIcon = s1.d_2.a(2131232432, composer, 0)
        val accountVerificationModifier =
            Modifier.fillMaxWidth().testTag("myAccountAccountVerificationButtonTag")
        composer.startReplaceGroup(-1570032432)
        val accountVerificationChanged = composer.changed(onEvent)
        var onAccountVerificationClick = composer.rememberedValue()
        if (accountVerificationChanged || onAccountVerificationClick === Composer.Empty) {
            onAccountVerificationClick = { onEvent(MyAccountUiEvent.ActionOpenAccountVerification) }
            composer.updateRememberedValue(onAccountVerificationClick)
        }
        composer.endReplaceGroup()
        // Only this button takes its highlight flag from the state. Every other menu button passes
        // false.
        val shouldHighlight = state.isAccountVerificationHighlighted
        SecondaryButtonContent(
            accountVerificationIcon,
            actions.accountVerification,
            onAccountVerificationClick as () -> Unit,
            accountVerificationModifier,
            null,
            shouldHighlight,
            composer,
            3072,
            16
        )

        val sgpIcon = s1.d_2.a(2131232430, composer, 0)
        composer.startReplaceGroup(-1570014672)
        val sgpChanged = composer.changed(onEvent)
        var onSgpClick = composer.rememberedValue()
        if (sgpChanged || onSgpClick === Composer.Empty) {
            onSgpClick = { onEvent(MyAccountUiEvent.ActionOpenSgp) }
            composer.updateRememberedValue(onSgpClick)
        }
        composer.endReplaceGroup()
        SecondaryButtonContent(
            sgpIcon,
            actions.sgp,
            onSgpClick as () -> Unit,
            Modifier.fillMaxWidth().testTag("myAccountSgpButtonTag"),
            null,
            false,
            composer,
            3072,
            48
        )

        // Like the transactions button, this one is wrapped in its own group so that hiding it
        // does not shift later buttons.
        composer.startReplaceGroup(-1570006124)
        if (state.isReferAFriendVisible) {
            val referAFriendIcon = s1.d_2.a(2131232429, composer, 0)
            composer.startReplaceGroup(-1569998103)
            val referAFriendChanged = composer.changed(onEvent)
            var onReferAFriendClick = composer.rememberedValue()
            if (referAFriendChanged || onReferAFriendClick === Composer.Empty) {
                onReferAFriendClick = { onEvent(MyAccountUiEvent.ActionOpenReferAFriend) }
                composer.updateRememberedValue(onReferAFriendClick)
            }
            composer.endReplaceGroup()
            SecondaryButtonContent(
                referAFriendIcon,
                actions.referAFriend,
                onReferAFriendClick as () -> Unit,
                Modifier.fillMaxWidth().testTag("myAccountReferAFriendButtonTag"),
                null,
                false,
                composer,
                3072,
                48
            )
        }
        composer.endReplaceGroup()

        val personalDetailsIcon = s1.d_2.a(2131232428, composer, 0)
        composer.startReplaceGroup(-1569982322)
        val personalDetailsChanged = composer.changed(onEvent)
        var onPersonalDetailsClick = composer.rememberedValue()
        if (personalDetailsChanged || onPersonalDetailsClick === Composer.Empty) {
            onPersonalDetailsClick = { onEvent(MyAccountUiEvent.ActionOpenPersonalDetails) }
            composer.updateRememberedValue(onPersonalDetailsClick)
        }
        composer.endReplaceGroup()
        SecondaryButtonContent(
            personalDetailsIcon,
            actions.personalDetails,
            onPersonalDetailsClick as () -> Unit,
            Modifier.fillMaxWidth().testTag("myAccountPersonalDetailsButtonTag"),
            null,
            false,
            composer,
            3072,
            48
        )

        val settingsIcon = s1.d_2.a(2131232431, composer, 0)
        composer.startReplaceGroup(-1569967963)
        val settingsChanged = composer.changed(onEvent)
        var onSettingsClick = composer.rememberedValue()
        if (settingsChanged || onSettingsClick === Composer.Empty) {
            onSettingsClick = { onEvent(MyAccountUiEvent.ActionOpenSettings) }
            composer.updateRememberedValue(onSettingsClick)
        }
        composer.endReplaceGroup()
        SecondaryButtonContent(
            settingsIcon,
            actions.settings,
            onSettingsClick as () -> Unit,
            Modifier.fillMaxWidth().testTag("myAccountSettingsButtonTag"),
            null,
            false,
            composer,
            3072,
            48
        )

        // Change password and security settings each sit in their own conditional group. Both can
        // be visible at once.
        composer.startReplaceGroup(-1569959588)
        if (state.isChangePasswordVisible) {
            val changePasswordIcon = s1.d_2.a(2131232421, composer, 0)
            composer.startReplaceGroup(-1569951413)
            val changePasswordChanged = composer.changed(onEvent)
            var onChangePasswordClick = composer.rememberedValue()
            if (changePasswordChanged || onChangePasswordClick === Composer.Empty) {
                onChangePasswordClick = { onEvent(MyAccountUiEvent.ActionOpenChangePassword) }
                composer.updateRememberedValue(onChangePasswordClick)
            }
            composer.endReplaceGroup()
            SecondaryButtonContent(
                changePasswordIcon,
                actions.changePassword,
                onChangePasswordClick as () -> Unit,
                Modifier.fillMaxWidth().testTag("myAccountChangePasswordButtonTag"),
                null,
                false,
                composer,
                3072,
                48
            )
        }
        composer.endReplaceGroup()

        composer.startReplaceGroup(-1569941532)
        if (state.isSecuritySettingsVisible) {
            val securitySettingsIcon = s1.d_2.a(2131232421, composer, 0)
            composer.startReplaceGroup(-1569933235)
            val securitySettingsChanged = composer.changed(onEvent)
            var onSecuritySettingsClick = composer.rememberedValue()
            if (securitySettingsChanged || onSecuritySettingsClick === Composer.Empty) {
                onSecuritySettingsClick = { onEvent(MyAccountUiEvent.ActionOpenSecuritySettings) }
                composer.updateRememberedValue(onSecuritySettingsClick)
            }
            composer.endReplaceGroup()
            SecondaryButtonContent(
                securitySettingsIcon,
                actions.securitySettings,
                onSecuritySettingsClick as () -> Unit,
                Modifier.fillMaxWidth().testTag("myAccountSecuritySettingsButtonTag"),
                null,
                false,
                composer,
                3072,
                48
            )
        }
        composer.endReplaceGroup()

        y0.R1_2.b(
            null,
            0f,
            (composer.consume(LocalAppColors) as AppColors).divider,
            composer,
            0,
            3
        )

        val logoutPadding = ButtonPaddings.textButton
        val logoutModifier = d0.p_2.a.b(Modifier, Alignment.CenterHorizontally)
            .testTag("myAccountLogoutButtonTag")
        // Same remember pattern as the menu buttons. The logout lambda is rebuilt only when
        // onEvent changes.
        composer.startReplaceGroup(-1569919009)
        val logoutChanged = composer.changed(onEvent)
        var onLogoutClick = composer.rememberedValue()
        if (logoutChanged || onLogoutClick === Composer.Empty) {
            onLogoutClick = { onEvent(MyAccountUiEvent.ActionScLogOut) }
            composer.updateRememberedValue(onLogoutClick)
        }
        composer.endReplaceGroup()
        AppTextButton(
            100663296,
            188,
            M0.b_2.c(-1824867267, LogoutButtonContent(actions), composer),
            null,
            null,
            composer,
            logoutModifier,
            null,
            logoutPadding,
            onLogoutClick as () -> Unit,
            null,
            false
        )

        d0.g0_2.a(composer, d0.o_2.a(Modifier))

        // Row with the last login date and the session time
        val rowPolicy = androidx.compose.foundation.layout.N_2.a(
            Arrangement.Start,
            Alignment.Top,
            composer,
            6
        )
        val rowKeyHash = composer.compoundKeyHash
        val rowLocals = composer.currentCompositionLocalMap
        // The row opens a third node nested in the outer column. Both text fields below go into
        // it.
        val rowModifier = composer.materializeModifier(Modifier.fillMaxWidth())
        if (composer.applier == null) {
            C0.k_2.s()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(ComposeUiNode.Constructor)
        } else {
            composer.useNode()
        }
        val setRowKeyHash = B.w_2.l(ComposeUiNode.Companion, composer, rowPolicy, composer, rowLocals)
        if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
            Do.p1_2.f(rowKeyHash, composer, rowKeyHash, setRowKeyHash)
        }
        C0.o1_2.b(composer, rowModifier, ComposeUiNode.SetModifier)

        // Only null is replaced by the placeholder. A blank string is shown as it is, but with the
        // shimmer on.
        val lastLoggedIn = state.lastLoggedIn
        app.textfield.F_2.a(
            lastLoggedIn ?: "last logged in date placeholder",
            Modifier.shimmer(lastLoggedIn.isNullOrBlank()),
            0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
            composer,
            0,
            0,
            131068
        )

        // Same rule as the login date: null shows the placeholder, and null or blank turns the
        // shimmer on.
        val sessionTime = state.sessionTime
        app.textfield.F_2.a(
            sessionTime ?: "session time placeholder",
            Modifier.shimmer(sessionTime.isNullOrBlank()),
            0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
            composer,
            0,
            0,
            131068
        )

        // Closes the row.
        composer.endNode()
        // Closes the outer column. Every startReusableNode above has now been matched, and
        // removing any endNode would nest later content wrongly.
        composer.endNode()

        // The loader is emitted after the outer column is closed, outside it, and only while
        // loading. The blur above uses the same flag.
        if (state.isLoading) {
            MyAccountLoader(Modifier.fillMaxSize(), composer, 6)
        }
    }
}
