/*
 * Draws the footer from FooterViewModel state: a placeholder while loading, then the brand logo, a
 * row of links, the regulatory text in a native TextView, and a row of sponsor and partner logos.
 * FooterContent gets the view model through Koin, collects its StateFlow, and turns clicks into
 * FooterEvents passed to viewModel.onEvent. FooterLinkList only receives the links and a callback,
 * so it does not depend on the view model. The AndroidView factory builds the TextView once, and
 * its update block copies the current regulatory text on each recomposition.
 */
@file:JvmName("FooterKt")

package app.ui.compose

import app.theme3.asColor
import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import app.theme2.LocalValueFactoryHolder
import app.ui.widgets.PlaceholderSurface
import footer.model.FooterLink
import org.koin.androidx.compose.koinViewModel

@OptIn(ExperimentalLayoutApi::class)
@SuppressLint("ClickableViewAccessibility")
@Composable
fun FooterContent(modifier: Modifier = Modifier) {
    // koinViewModel returns the instance held by the current ViewModelStoreOwner, so recomposition
    // reuses the same view model and its running collection.
    val viewModel: FooterViewModel = koinViewModel()
    // Every new FooterState emitted by the view model recomposes the parts below that read
    // footerState.value.
    val footerState = viewModel.state.collectAsState()

    Column(modifier.fillMaxWidth().padding(horizontal = 16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        // isLoading stays true until the view model receives the first model from the use case, so
        // only the placeholder shows before then.
        if (footerState.value.isLoading) {
            PlaceholderSurface()
        } else {
            Spacer(Modifier.height(12.dp))
            Image(
                modifier = Modifier
                    .height(28.dp)
                    .fillMaxWidth(1f),
                painter = painterResource(id = 2131231087),
                contentDescription = "brand_logo",
            )
            Spacer(Modifier.height(12.dp))
            // Keyed on viewModel, so the same lambda instance is kept across recompositions unless
            // the view model changes.
            val onLinkClicked: (FooterLink) -> Unit = remember(viewModel) {
                { link: FooterLink -> viewModel.onEvent(FooterEvent.OnFooterLinkClikedEvent(link)) }
            }
            // Each link click reaches the view model as OnFooterLinkClikedEvent, which opens the
            // static page for the link's slug.
            FooterLinkList(footerState.value.footerLinks, onClick = onLinkClicked)
            // Native view showing the regulatory text
            val regulatoryTextFactory: (Context) -> TextView = remember(footerState) {
                { context: Context -> TextView(context).apply { text = footerState.value.regulatoryText } }
            }
            // The caller's modifier is applied only to the outer Column.
            AndroidView(
                factory = regulatoryTextFactory,
                modifier = Modifier,
                update = { view -> view.text = footerState.value.regulatoryText },
            )
            Spacer(Modifier.height(4.dp))
            // FooterSponsorsContent is a FlowRowScope extension, so it must be called inside this
            // FlowRow. It gets the State object and not its value, so it reads the latest sponsors
            // and partners itself.
            FlowRow(horizontalArrangement = Arrangement.Center) {
                FooterSponsorsContent(footerState, viewModel)
            }
        }
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FooterLinkList(links: List<FooterLink>, onClick: (FooterLink) -> Unit) {
    // FlowRow wraps links onto further centred lines when they no longer fit the width.
    FlowRow(horizontalArrangement = Arrangement.Center) {
        links.forEach { link ->
            val annotatedString = buildAnnotatedString {
                pushStringAnnotation(tag = link.title, annotation = link.slug)
                // LocalValueFactoryHolder.localValueFactory.current is read during composition, so the link colour follows
                // the theme.
                withStyle(SpanStyle(color = LocalValueFactoryHolder.localValueFactory.current.brandPrimary.asColor())) {
                    // Every link, the last one included, ends with the separator. For example,
                    // links A and B render as "A | " and "B | ".
                    append(link.title)
                    append(" | ")
                }
            }
            // The whole text is one click target, and the click reports the link object directly
            // rather than looking up the string annotation.
            BasicText(
                modifier = Modifier
                    .clickable {
                        onClick(link)
                    },
                text = annotatedString,
                style = TextStyle(
                    textAlign = TextAlign.Center,
                    fontSize = 10.sp
                )
            )
        }
    }
}
