package offers.ui

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.LifecycleOwner
import jalvedor.JalvedorEvent
import com.evdavio.feature.jalvedor.ui.fragments.mini.MiniJalvedorFragment
import app.signup.model.FormField
import offers.ui.viewmodel.OfferDetailsViewModel

/** Refreshes [viewModel] whenever [lifecycleOwner] resumes, until the effect is disposed. */
internal fun refreshOnResumeEffect(
    lifecycleOwner: LifecycleOwner,
    viewModel: OfferDetailsViewModel,
): DisposableEffectScope.() -> DisposableEffectResult = {
    val observer = LifecycleResumeObserver(viewModel)
    lifecycleOwner.lifecycle.addObserver(observer)
    onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
}

/** Flips the flag stored at the ordinal of [entry]; the received value is not used. */
internal fun toggleFlagCallback(
    entry: Enum<*>,
    flags: MutableState<SnapshotStateList<Boolean>>,
): (Boolean) -> Unit = {
    flags.value[entry.ordinal] = !flags.value[entry.ordinal]
}

/** Sends [value] to the mini jalvedor of [fragment]. */
internal fun miniJalvedorCallback(
    fragment: MiniJalvedorFragment,
    value: String,
): (androidx.fragment.app.DialogFragment) -> Unit = {
    fragment.viewModel.onEvent(JalvedorEvent(value))
}

/** Reports the checked state of [field] as text under the field's name. */
internal fun boolFieldChangeCallback(
    field: FormField.Bool,
    onChange: (String, String) -> Unit,
): (Boolean) -> Unit = { checked ->
    onChange(field.name, checked.toString())
}
