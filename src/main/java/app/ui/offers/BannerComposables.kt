/*
 * Renders the 180 dp banner area of the offers screen. It picks a carousel of banner items, a
 * log-in prompt or a wallet balance from the BannerState it receives. BannerSection makes that
 * choice and turns each banner's click into a NavTarget passed to one callback, so callers handle
 * navigation in one place. The log-in and wallet banners share a cropped background image supplied
 * by withBannerBackground.
 */
@file:JvmName("BannerComposables")

package app.ui.offers

import app.theme3.asColor
import android.annotation.SuppressLint
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.offers.state.NavTarget
import app.textfield.BodyText
import app.textfield.StyledText
import app.textfield.TitleText
import app.theme2.LocalValueFactoryHolder
import app.theme.AppThemeKey
import app.banners3.BannerCarousel as BannerCarouselKt
import com.evdavio.feature.banners.domain.models.BannerItem
import offers2.OfferList.BannerState

/**
 * Holds no state of its own and recomposes when a new BannerState arrives; every branch reports
 * clicks only through onBannerSelection.
 */
@Composable
fun BannerSection(banner: BannerState, onBannerSelection: (NavTarget) -> Unit) {
    // The fixed 180 dp height bounds the banners; the wallet and log-in banners use fillMaxSize,
    // so they take exactly this area.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(180.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        // For Items, the carousel hands back the tapped BannerItem, which is wrapped as
        // NavTarget.SliderItem; the other two branches send fixed targets.
        when (banner) {
            is BannerState.Items -> BannerCarousel(items = banner.value) { item ->
                onBannerSelection(NavTarget.SliderItem(item))
            }
            BannerState.LogIn -> LogInBanner { onBannerSelection(NavTarget.LogIn) }
            is BannerState.Wallet -> WalletBanner(amount = banner.amount) {
                onBannerSelection(NavTarget.Wallet)
            }
        }
    }
}

/**
 * The amount is shown exactly as given, with no formatting here, so callers pass a
 * ready-to-display string.
 */
@Composable
fun WalletBanner(amount: String, onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .testTag("offers_bannerWallet")
            .fillMaxSize()
            .withBannerBackground()
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        // RoundedCornerShape(50) means a 50 percent corner radius, which gives a pill-shaped
        // outline around the icons and text.
        Row(
            modifier = Modifier
                .border(1.dp, LocalValueFactoryHolder.localValueFactory.current.borderDefault.asColor(), RoundedCornerShape(50))
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Null content descriptions mark both icons as decorative, so screen readers announce
            // only the amount and heading text.
            Image(
                painter = painterResource(R.drawable.vic_wallet),
                contentDescription = null,
                modifier = Modifier.size(20.dp),
            )

            Image(
                painter = painterResource(R.drawable.vic_e_ic_cash),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 16.dp)
                    .size(width = 24.dp, height = 30.dp),
            )
            Column(
                modifier = Modifier.padding(start = 8.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                TitleText(text = amount, color = LocalValueFactoryHolder.localValueFactory.current.contentStrong.asColor())
                BodyText(
                    text = stringResource(R.string.__wallet_banner_heading),
                    color = LocalValueFactoryHolder.localValueFactory.current.bannerInfoContent.asColor(),
                )
            }
        }
    }
}

/**
 * painterResource is composable, so this modifier factory must be composable too; the suppression
 * silences lint's warning about that pattern. Crop scales the image to cover the whole area, and
 * BottomCenter keeps the bottom middle visible when edges are cut off.
 */
@SuppressLint("ComposableModifierFactory")
@Composable
fun Modifier.withBannerBackground(): Modifier =
    paint(
        painter = painterResource(R.drawable.vic_banner_teddy_man),
        alignment = Alignment.BottomCenter,
        contentScale = ContentScale.Crop,
    )

/**
 * The wrapped carousel reports taps by index, and the lambda maps that index back into items, so
 * it relies on the index referring to this same list.
 */
@Composable
fun BannerCarousel(items: List<BannerItem>, onClick: (BannerItem) -> Unit) {
    Box(modifier = Modifier.testTag("offers_bannerCarousel")) {
        BannerCarouselKt(
            items,
            0.dp,
            onBannerClick = { index -> onClick(items[index]) },
        )
    }
}

/**
 * The first line uses the headline style with only its weight lowered to normal; the second line
 * uses StyledText, and both share the banner info colour.
 */
@Composable
fun LogInBanner(onClick: () -> Unit) {
    Column(
        modifier = Modifier
            .testTag("offers_bannerLogIn")
            .fillMaxSize()
            .withBannerBackground()
            .clickable(onClick = onClick),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(R.string.__offers_banner_log_in_subtitle_amount),
            style = AppThemeKey.current.headline().copy(
                fontWeight = FontWeight.Normal,
            ),
            color = LocalValueFactoryHolder.localValueFactory.current.bannerInfoContent.asColor(),
        )
        StyledText(
            text = stringResource(R.string.__offers_banner_log_in_subtitle),
            color = LocalValueFactoryHolder.localValueFactory.current.bannerInfoContent.asColor(),
        )
    }
}
