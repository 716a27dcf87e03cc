/*
 * Shows a bottom-anchored dialog that asks the customer to pick one option from a list the view
 * model supplies, then acts on the submitted choice. The fragment reads its OpenLandingPageModel
 * from the arguments Bundle, gets its dependencies injected from a registry component in onCreate,
 * and builds its view model lazily through a lambda factory. The Compose content collects two
 * states: the options state drives the radio list, while the feeling state shows a blocking
 * progress overlay while Loading and, once Loaded, posts a sticky call-to-action on the bus for
 * some choices before dismissing. The selection stays local until Submit sends the chosen key to
 * the view model.
 */
package com.evdavio.feature.peldadex.ui.views

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider

import app.ui.button.SecondaryTextButton
import com.evdavio.apiclient.data.models.account.customer.OpenLandingPageModel
import com.evdavio.core.bus.Bus
import com.evdavio.core.navigation.model.CashierCta
import com.evdavio.core.navigation.model.SaferGamblingCta
import com.evdavio.core.navigation.model.enums.SaferGamblingCard
import com.evdavio.feature.peldadex.R
import com.evdavio.feature.peldadex.domain.models.CustomerFeelingScreenModel
import com.evdavio.feature.peldadex.domain.models.TorriMexScreenModel
import app.parcel2.CallToActionHolder
import app.torrimex.di.TorriMexDialogInjector2 as LowMaskDialogInjector
import landingpage.TorriMexViewModel
import app.theme2.LocalValueFactoryHolder
import app.di15.ComponentRegistry
import app.theme.AppThemeKey
import app.theme3.asColor
import viewmodel.LambdaViewModelFactory
import app.ui.widgets.ThemedContainer

import javax.inject.Inject

/**
 * Instances should come from newInstance, because torriMexModel throws when the argument is
 * absent.
 */
class TorriMexDialog : DialogFragment() {
    companion object {
        /**
         * Stores the model in the fragment arguments, which the framework restores when it
         * recreates the fragment, so the model survives recreation.
         */
        fun newInstance(model: OpenLandingPageModel): TorriMexDialog {
            // This key must match the one read back in torriMexModel.
            val arguments = bundleOf("low_mask_model" to model)
            return TorriMexDialog().apply {
                this.arguments = arguments
            }
        }
    }

    /**
     * Created once per fragment and shared by every option row, so the rows clip to the same 12dp
     * corners.
     */
    private val optionShape = RoundedCornerShape(12.dp)

    /**
     * Set by inject in onCreate, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var bus: Bus
    @Inject lateinit var viewModelFactory: TorriMexViewModel.TorriMexViewModelFactory
    /**
     * Resolved on first access and cached after that. It throws IllegalArgumentException when the
     * key is absent, and also when the key holds a value of another type.
     */
    val torriMexModel: OpenLandingPageModel by lazy {
        val value = arguments?.get("low_mask_model")
            ?: throw IllegalArgumentException("Argument 'low_mask_model' is missing")
        value as? OpenLandingPageModel
            ?: throw IllegalArgumentException("Type mismatch for argument 'low_mask_model'")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws ClassCastException if the registry returns another type, and injection
        // must finish before the composition reads bus.
        val torriMexDialogComponent =
            ComponentRegistry.getComponent(LowMaskDialogInjector::class.java) as LowMaskDialogInjector
        torriMexDialogComponent.inject(this)
    }

    /**
     * Scoped to this fragment through ViewModelProvider, so later reads get the same instance. The
     * first access happens during composition inside onCreateView.
     */
    internal val viewModel: TorriMexViewModel by lazy {
        ViewModelProvider(this, LambdaViewModelFactory(this, TorriMexViewModelInitializer(this)))
            .get(TorriMexViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // When the dialog or its window is null, the custom animation and bottom gravity are
        // skipped and the window keeps its defaults.
        dialog?.window?.let { window ->
            window.attributes?.windowAnimations = R.style.DialogAnimation
            window.setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
        }

        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the destruction of the view tree lifecycle, so
            // collectors stop when the fragment view goes away.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ThemedContainer {
                    ScreenContent(viewModel)
                }
            }
        }
    }

    @Composable
    fun ScreenContent(vm: TorriMexViewModel?) {
        // A null view model throws NullPointerException here; after this line vm is smart-cast to
        // non-null for the rest of the function.
        val state by vm!!.torriMexScreen.collectAsState()
        val feelingState by vm.customerFeelingScreen
        // Loading draws nothing, so the dialog stays empty until the options arrive.
        when (val loadedState = state) {
            TorriMexScreenModel.Loading -> {}
            is TorriMexScreenModel.Loaded -> {
                val title = loadedState.title
                val listOfFeelings = loadedState.listOfOptions
                CustomRadioGroup(
                    title = title,
                    options = listOfFeelings,
                    enabled = feelingState is CustomerFeelingScreenModel.Loading,
                    onSubmit = vm::sendUserChoice
                )
            }
        }

        // Keying the effect on the Loaded value makes each distinct result run once, so
        // recompositions do not post the CTA twice. A selectedOption that matches no branch leaves
        // the dialog open.
        when (val loadedFeeling = feelingState) {
            is CustomerFeelingScreenModel.Loaded -> LaunchedEffect(loadedFeeling) {
                when (loadedFeeling.selectedOption) {
                    "OK" -> {
                        dismiss()
                    }
                    "MOREINFO" -> {
                        // The MOREINFO choice sends the safer-gambling home page as the
                        // call-to-action.
                        val safePlayPortal =
                            SaferGamblingCta.ObreVo.homePage
                        bus.postSticky(
                            CallToActionHolder(
                                safePlayPortal
                            )
                        )
                        dismiss()
                    }
                    "ASSESSMENT" -> {
                        // Reads the landing page value at the moment the effect runs. When no
                        // verification is needed, it opens the problem checklist card with a
                        // localized title; otherwise it sends the account verification CTA
                        // instead.
                        if (!vm.landingPage.value.needsVerification) {
                            val cta = SaferGamblingCta.ObreVoCard(
                                SaferGamblingCard.ProblemCheckList,
                                getString(R.string.problem_check_list_title),
                                true
                            )
                            bus.postSticky(
                                CallToActionHolder(
                                    cta
                                )
                            )
                        } else {
                            bus.postSticky(
                                CallToActionHolder(
                                    CashierCta.AccountVerificationCta()
                                )
                            )

                        }
                        dismiss()
                    }
                }


            }
            else -> {}
        }

    }

    @Composable
    fun CustomRadioGroup(
        title: String,
        options: Map<String, String>,
        enabled: Boolean,
        onSubmit: (String) -> Unit,
    ) {
        // An empty string means nothing is chosen, which keeps Submit disabled. remember keeps the
        // choice across recompositions but not across recreation of the activity.
        var selectedOption by remember { mutableStateOf("") }
        // Remembered so every RadioOption gets the same lambda instance instead of a new one on
        // each recomposition.
        val onOptionSelected = remember { { option: String -> selectedOption = option } }
        val colors = LocalValueFactoryHolder.localValueFactory.current

        Box(
            modifier = Modifier,
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(topStart = 15.dp, topEnd = 15.dp))
                    .background(colors.dialogBackground.asColor())
                    .padding(dimensionResource(R.dimen.spacing_30)),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Title(title)
                // Rows appear in the map's iteration order. The key is what gets submitted, and
                // the value is only the label.
                options.forEach { (key, text) ->
                    RadioOption(
                        key = key,
                        text = text,
                        onSelectionChange = onOptionSelected,
                        selectedOption = selectedOption
                    )
                }

                SubmitButton(
                    selectedOption = selectedOption,
                    onSubmit = onSubmit
                )
            }
            // matchParentSize sizes the overlay to the Column, and because the overlay is drawn
            // last it sits on top and receives the taps first, which blocks the rows and Submit
            // while the spinner shows.
            if (enabled) {
                Box(
                    modifier = Modifier
                        .matchParentSize()
                        .pointerInput(Unit) {
                            // Swallows taps on the overlay while the choice is being sent
                            detectTapGestures(onTap = {})
                        }
                        .background(Color.Gray.copy(alpha = 0.1f)),
                    contentAlignment = Alignment.Center,
                    content = {
                        CircularProgressIndicator(
                            color = colors.loadingIndicator.asColor(),
                        )
                    }
                )
            }
        }
    }

    @Composable
    private fun SubmitButton(selectedOption: String, onSubmit: (String) -> Unit) {
        // Sends whatever key is selected at click time. The enabled flag stops an empty selection
        // from ever being submitted.
        SecondaryTextButton(
            onClick = { onSubmit(selectedOption) },
            text = stringResource(id = R.string.submit),
            modifier = Modifier
                .width(200.dp)
                .padding(top = dimensionResource(R.dimen.spacing_16)),
            contentPadding = PaddingValues(16.dp),
            enabled = selectedOption.isNotEmpty(),
        )
    }

    @Composable
    fun RadioOption(
        key: String,
        text: String,
        onSelectionChange: (String) -> Unit,
        selectedOption: String
    ) {
        val colors = LocalValueFactoryHolder.localValueFactory.current
        // The background depends on whether this row's key equals selectedOption. For example,
        // with selection "OK" only the row keyed "OK" gets radioSelected. clip comes before
        // background and clickable, so both the fill and the ripple follow the rounded shape.
        val radioModifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 16.dp)
            .clip(optionShape)
            .background(
                if (key == selectedOption) {
                    colors.radioSelected.asColor()
                } else {
                    colors.radioBackground.asColor()
                }
            )
        // The row reports only its own key; CustomRadioGroup stores it, and the recomposition
        // recolours all rows.
        val fullModifier = radioModifier.clickable(onClick = {
            onSelectionChange(
                key
            )
        })
        // The padding is applied after clickable, so the 10dp inset stays inside the clickable
        // area.
        Row(
            modifier = fullModifier.padding(10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon tint uses the same selected test as the text colour below, so the icon and
            // label of a row always switch together.
            val colorFilter = if (key == selectedOption) {
                ColorFilter.tint(colors.filterSelectedContent.asColor())
            } else {
                ColorFilter.tint(colors.filterContent.asColor())
            }
            Image(
                painter = painterResource(R.drawable.ic_radio_option),
                contentDescription = "Cart button icon",
                modifier = Modifier
                    .padding(end = 10.dp)
                    .size(20.dp),
                colorFilter = colorFilter
            )
            Text(
                style = AppThemeKey.current.body(),
                color = if (key == selectedOption) {
                    colors.filterSelectedContent.asColor()
                } else {
                    colors.filterContent.asColor()
                },
                text = text
            )
        }
    }

    @Composable
    private fun Title(title: String) {
        val colors = LocalValueFactoryHolder.localValueFactory.current
        // The title has a fixed 13sp centered style instead of a theme style, and only its colour
        // comes from the palette.
        Text(
            style = TextStyle(color = colors.dialogTitle.asColor(),
                fontSize = 13.sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center),
            text = title,
            modifier = Modifier
                .padding(bottom = dimensionResource(R.dimen.spacing_16))
        )
    }
}
