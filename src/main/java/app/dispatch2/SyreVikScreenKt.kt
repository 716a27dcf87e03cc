/*
 * Builds a full-screen wheel animation that lands on a winning outcome, plays a sound, and then
 * shows the winner's details over it. syreVikContent starts a remembered MediaPlayer through a
 * DisposableEffect whose MediaPlayerDisposable stops and releases it. Once per entry into
 * composition, it computes text and text-size replacements for 48 wheel slots plus the winner,
 * odds and title layers, and feeds them to a Lottie animation as dynamic properties.
 * winnerAfterAnimation follows its own progress state for the same composition and, at completion,
 * shows winnerContent, whose close and bet-again actions go to the callbacks passed to
 * syreVikContent.
 */
package app.dispatch2

import app.theme3.asColor
import android.annotation.SuppressLint
import android.graphics.Typeface
import android.media.MediaPlayer
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.animation.AnimationReplacements
import app.animation.LottieReplacement
import app.animation.text.SyreVikLottieText
import app.callbacks9.SyreVikParams
import app.theme2.LocalValueFactoryHolder
import app.theme.AppThemeKey
import app.ui.button.PrimaryTextButton
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.airbnb.lottie.compose.rememberLottieDynamicProperties
import com.airbnb.lottie.compose.rememberLottieDynamicProperty

@Composable
fun syreVikContent(syreVikParams: SyreVikParams,
                    onSyreVikInfoClick: () -> Unit,
                    onGenerateClick: () -> Unit,
) {
    val context = LocalContext.current
    // remember keeps a single player across recompositions, so the sound is not recreated or
    // restarted each time the screen redraws.
    val player = remember { MediaPlayer.create(context, 2132017179) }
    // With Unit as key the effect runs once on entering composition; the returned
    // MediaPlayerDisposable stops and releases the same player when the screen leaves.
    DisposableEffect(Unit) {
        player.start()
        MediaPlayerDisposable(player)
    }
    val fontFamilyResolver = LocalFontFamilyResolver.current
    // resolve returns a State whose value is read later and cast to an Android Typeface for the
    // Lottie font map; remember keeps it from being resolved again on recomposition.
    val typeface = remember {
        mutableStateOf(
            fontFamilyResolver.resolve(
                FontFamily(Font(2131296260)),
                FontWeight.Normal,
                FontStyle.Normal,
                FontSynthesis.All,
            )
        )
    }
    // Everything in this block runs once per entry into composition, so the shuffle order and the
    // slot layout stay fixed while the screen is shown.
    val replacements = remember {
        // Uses the same string resource as the heading in winnerContent, so the animation's end
        // frame and the overlay show the same title.
        val endFrameTitle = context.getString(2132084342)
        val texts = ArrayList<LottieReplacement<*>>()
        val textSizes = ArrayList<LottieReplacement<*>>()
        val shuffledOutcomes = syreVikParams.selections.shuffled()
        val shuffledNames = shuffledOutcomes.map { it.outcomeDescription }
        // The slot filling below needs at least one selection and one selection marked as winner,
        // because indices 0 and winnerIndex are read directly.
        var winnerIndex = shuffledOutcomes.indexOfFirst { it.isWinner }

        // The wheel has 48 slots: 0..23 cycle through the outcomes, 24..40 start at the winner
        // and 41..47 hold the outcomes just before it.
        val slots = ArrayList<String>(48)
        for (i in 0 until 48) {
            slots.add("")
        }
        // Cycles through the names with wraparound, e.g. with names A, B, W the first 24 slots
        // read A, B, W, A, B, W and so on.
        var nameIndex = 0
        for (slot in 0 until 24) {
            slots[slot] = shuffledNames[nameIndex]
            nameIndex++
            if (nameIndex >= shuffledNames.size) {
                nameIndex = 0
            }
        }
        // Continues from the winner with wraparound, so slot 24 always holds the winner; with A,
        // B, W slots 24 to 26 read W, A, B.
        var fromWinner = winnerIndex
        for (slot in 24 until 41) {
            slots[slot] = shuffledNames[fromWinner]
            fromWinner++
            if (fromWinner >= shuffledNames.size) {
                fromWinner = 0
            }
        }
        // Fills backwards, so slot 47 gets the name just before the winner, slot 46 the one before
        // that, and so on. With A, B, W (winner at 2), slot 47 is B, 46 is A, 45 is W. winnerIndex
        // is changed here and not read afterwards.
        for (slot in 47 downTo 41) {
            if (--winnerIndex < 0) {
                winnerIndex = shuffledNames.lastIndex
            }
            slots[slot] = shuffledNames[winnerIndex]
        }

        // Layer numbers are 1-based, so slot 0 targets section1 and selection1. The leading **
        // wildcard matches those layers at any depth in the composition.
        slots.forEachIndexed { index, name ->
            val number = index + 1
            val label = SyreVikLottieText.formatLabel(name)
            SyreVikLottieText.addTextReplacement(texts, label, listOf("**", "section$number"))
            SyreVikLottieText.addTextReplacement(texts, label, listOf("**", "selection$number"))
            // Only labels longer than 18 characters get a size replacement; shorter labels keep
            // the animation's own text size.
            if (label.length > 18) {
                val scale = SyreVikLottieText.textScaleFor(label.length)
                SyreVikLottieText.addTextScaleReplacement(textSizes, scale, listOf("**", "section$number"))
                SyreVikLottieText.addTextScaleReplacement(textSizes, scale, listOf("**", "selection$number"))
            }
        }

        // Reads the winner from the unshuffled list. The same label is written into the
        // section_winner layers under both SyreVikWheel and text_placeholder.
        val winner = syreVikParams.selections.first { it.isWinner }
        val winnerLabel = SyreVikLottieText.formatLabel(winner.outcomeDescription)
        SyreVikLottieText.addTextReplacement(texts, winnerLabel, listOf("**", "SyreVikWheel", "section_winner"))
        SyreVikLottieText.addTextReplacement(texts, winnerLabel, listOf("**", "text_placeholder", "section_winner"))
        if (winnerLabel.length > 18) {
            val scale = SyreVikLottieText.textScaleFor(winnerLabel.length)
            SyreVikLottieText.addTextScaleReplacement(textSizes, scale, listOf("**", "SyreVikWheel", "section_winner"))
            SyreVikLottieText.addTextScaleReplacement(textSizes, scale, listOf("**", "text_placeholder", "section_winner"))
        }
        // These paths have no ** wildcard, so they match only layers named exactly odds and
        // message.
        SyreVikLottieText.addTextReplacement(texts, syreVikParams.formattedOdds, listOf("odds"))
        SyreVikLottieText.addTextReplacement(texts, endFrameTitle, listOf("message"))
        AnimationReplacements(texts, textSizes)
    }
    // The unchecked cast lets the typed replacement feed rememberLottieDynamicProperty. Each
    // element makes one composable call, and the remembered list never changes size, so the number
    // of calls stays stable across recompositions.
    val textProperties = replacements.textReplacements.map {
        it as LottieReplacement<Any>
        rememberLottieDynamicProperty(it.type, it.value, *it.path.toTypedArray())
    }
    val textSizeProperties = replacements.sizeReplacements.map {
        it as LottieReplacement<Any>
        rememberLottieDynamicProperty(it.type, it.value, *it.path.toTypedArray())
    }
    val dynamicProperties = rememberLottieDynamicProperties(
        *(textSizeProperties + textProperties).toTypedArray()
    )
    // The composition loads asynchronously; its value is null until then, and LottieAnimation
    // draws nothing while it is null.
    val compositionResult = rememberLottieComposition(
        LottieCompositionSpec.Asset("SyreVik.json"),
        imageAssetsFolder = "images",
    )
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        Box(contentAlignment = Alignment.Center) {
            // aspectRatio 0.5625 sets height to width / 0.5625, e.g. 360dp wide gives 640dp tall.
            // Both font names map to the one resolved typeface.
            LottieAnimation(
                composition = compositionResult.value,
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(0.5625f),
                dynamicProperties = dynamicProperties,
                contentScale = ContentScale.Fit,
                fontMap = mapOf(
                    "Lato-Regular" to (typeface.value.value as Typeface),
                    "Lato-Bold" to (typeface.value.value as Typeface),
                ),
            )
            // Placed in the same centered Box after the animation, so the winner overlay is drawn
            // on top of it.
            winnerAfterAnimation(
                compositionResult.value,
                syreVikParams.selections.first { it.isWinner }.outcomeDescription,
                syreVikParams.formattedOdds,
                onSyreVikInfoClick,
                onGenerateClick,
            )
        }
    }
}

@Composable
fun winnerContent(
    winner: String,
    odds: String,
    onClose: () -> Unit,
    betAgain: () -> Unit,
) {
    // The close button is aligned to the Box's top end, while the column centers the text and
    // button vertically across the full height.
    Box(modifier = Modifier.fillMaxSize()) {
        closeButton(onClose = onClose)
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(2132084342),
                modifier = Modifier.padding(bottom = 12.dp),
                color = LocalValueFactoryHolder.localValueFactory.current.bodyText.asColor(),
                fontSize = 24.sp,
                textAlign = TextAlign.Center,
            )
            // minLines and maxLines are both 2, so the winner line always takes two lines of
            // height. Short names leave a blank line and long ones are cut with an ellipsis,
            // keeping the layout height fixed.
            Text(
                text = winner,
                modifier = Modifier.padding(bottom = 32.dp),
                color = LocalValueFactoryHolder.localValueFactory.current.brandPrimary.asColor(),
                fontSize = 36.sp,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                minLines = 2,
            )
            Text(
                text = odds,
                modifier = Modifier.padding(bottom = 8.dp),
                color = LocalValueFactoryHolder.localValueFactory.current.bodyText.asColor(),
                fontSize = 28.sp,
                textAlign = TextAlign.Center,
            )
            Text(
                text = stringResource(2132084341),
                modifier = Modifier.padding(bottom = 36.dp),
                color = LocalValueFactoryHolder.localValueFactory.current.bodyText.asColor(),
                textAlign = TextAlign.Center,
                style = AppThemeKey.current.body(),
            )
            PrimaryTextButton(
                onClick = { betAgain() },
                text = stringResource(2132084340),
                modifier = Modifier
                    .padding(bottom = 36.dp)
                    .fillMaxWidth(),
            )
        }
    }
}

@Composable
fun BoxScope.closeButton(modifier: Modifier = Modifier, onClose: () -> Unit) {
    val endPadding = dimensionResource(2131166190)
    IconButton(
        onClick = onClose,
        modifier = modifier
            .align(Alignment.TopEnd)
            .padding(top = dimensionResource(2131166196), end = endPadding)
            .background(LocalValueFactoryHolder.localValueFactory.current.surfaceSecondary.asColor(), CircleShape)
            .size(dimensionResource(2131166196)),
    ) {
        Icon(imageVector = Icons.Default.Close, contentDescription = null)
    }
}

@SuppressLint("RestrictedApi")
@Composable
fun winnerAfterAnimation(
    composition: LottieComposition?,
    winner: String,
    odds: String,
    onClose: () -> Unit,
    betAgain: () -> Unit,
) {
    // With default settings the composition plays once, so progress stays at 1f after the end and
    // the overlay stays visible. Before the composition loads, progress stays at its start value
    // and nothing is shown.
    val progress by animateLottieCompositionAsState(composition)
    // The winner details are shown once the wheel animation has finished.
    if (progress == 1f) {
        winnerContent(winner, odds, onClose, betAgain)
    }
}
