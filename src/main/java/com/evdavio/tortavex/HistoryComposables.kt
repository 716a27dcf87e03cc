/*
 * Draws the history button for banking, casino or sport history from the button state of a
 * TortaVexViewModel held by the hosting activity. Each public entry point passes one factory to
 * HistoryScreen, which keys the view model by that factory, so the instance matches the one
 * HistoryViewDelegate collects dialog states from on the same activity. A Hidden state draws
 * nothing. A GenerateButton state calls generate. A DownloadButton state first requests the
 * write-storage permission and calls download once the request returns. HistoryContent and
 * HistoryButtonContent lay out the outlined button with its icon and label.
 */
@file:JvmName("HistoryComposables")

package com.evdavio.tortavex

import android.Manifest
import android.content.Context
import android.content.ContextWrapper
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.paddingFromBaseline
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import app.ui.button.OutlinedButton
import com.evdavio.tortavex.TortaVexViewModel.ButtonState
import java.lang.ref.WeakReference

@Composable
fun BankingHistoryButton(modifier: Modifier = Modifier) {
    HistoryScreen(modifier, TortaVexViewModel.bankingFactory)
}

@Composable
fun CasinoHistoryButton(modifier: Modifier = Modifier) {
    HistoryScreen(modifier, TortaVexViewModel.casinoFactory)
}

@Composable
fun SportHistoryButton(modifier: Modifier = Modifier) {
    HistoryScreen(modifier, TortaVexViewModel.sportFactory)
}

/**
 * The default view model needs an AppCompatActivity somewhere in the context chain, because a null
 * lookup result fails the cast to ViewModelStoreOwner.
 */
@Composable
private fun HistoryScreen(
    modifier: Modifier = Modifier,
    factory: ViewModelProvider.Factory,
    tortaVexViewModel: TortaVexViewModel = viewModel(
        viewModelStoreOwner = LocalContext.current.findAppCompatActivity() as ViewModelStoreOwner,
        key = HistoryViewDelegate.keyOf(factory),
        factory = factory
    )
) {
    // Collecting as state makes each new button state from the view model recompose this screen.
    val buttonStateValue by tortaVexViewModel.buttonStates.collectAsState()

    // A new weak wrapper of the current context is made on each recomposition and handed to
    // download only through the click lambda.
    val weakContext = WeakReference(LocalContext.current)
    // The state is copied into a local val, so the smart cast lets the DownloadButton lambda pass
    // that exact state to download.
    when (val buttonState: ButtonState = buttonStateValue) {
        is ButtonState.Hidden -> Unit
        is ButtonState.GenerateButton -> HistoryContent(modifier, label = buttonState.label, enabled = buttonState.enabled, onClick = tortaVexViewModel::generate)
        is ButtonState.DownloadButton -> ConfirmHistoryButton(
            modifier = modifier,
            label = buttonState.label,
            onClick = { tortaVexViewModel.download(weakContext, buttonState) }
        )
    }
}

// Walks the context wrapper chain up to the hosting activity.
private fun Context.findAppCompatActivity(): AppCompatActivity? {
    var context: Context = this
    while (context is ContextWrapper) {
        // The check runs before unwrapping, because an AppCompatActivity is itself a
        // ContextWrapper and would otherwise be skipped.
        if (context is AppCompatActivity) return context
        context = context.baseContext
    }
    // The loop ends here once it reaches a base context that is not a wrapper and no
    // AppCompatActivity was found.
    return null
}

@Composable
fun ConfirmHistoryButton(modifier: Modifier = Modifier, label: String, onClick: () -> Unit) {
    // The result callback ignores whether the permission was granted and runs onClick after either
    // answer.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { onClick.invoke() }
    // Clicking only starts the permission request. The real action runs later from the launcher
    // callback.
    HistoryContent(modifier, onClick = { launcher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE) }, label = label)
}

@Composable
private fun HistoryContent(modifier: Modifier = Modifier, onClick: () -> Unit, label: String, enabled: Boolean = true) {
    // enabled defaults to true, so only the GenerateButton path can show a disabled button.
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        OutlinedButton(onClick = onClick, enabled = enabled) {
            HistoryButtonContent(label)
        }
    }
}

@Composable
private fun HistoryButtonContent(label: String) {
    // The label doubles as the icon's content description for accessibility services.
    Image(
        painter = painterResource(id = R.drawable.ic_download),
        contentDescription = label,
        modifier = Modifier.paddingFromBaseline(top = 20.dp),
    )
    Spacer(Modifier.width(8.dp))
    Text(
        text = label,
        textAlign = TextAlign.Start,
        style = TextStyle(fontSize = 16.sp),
        modifier = Modifier.paddingFromBaseline(top = 24.dp)
    )
}

private val horizontalPadding: Dp = 12.dp
val verticalPadding: Dp = 8.dp
