/*
 * Base fragment that shows one safer gambling text card, which the subclass picks through getCard.
 * Injection in onAttach supplies the factory that the lazily built view model needs. The collector
 * started in onCreate crossfades the shimmer into the content, closes the activity on error, and
 * fills the texts from the loaded model.
 */
package app.binding4

import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AlphaAnimation
import androidx.lifecycle.ViewModelProvider
import app.callbacks7.CardViewModel
import app.callbacks7.CardViewModel.CardViewModelFactory
import app.di15.ComponentRegistry
import app.livedata.extensions.startAnimationThenSetVisibility
import app.obrevo.di.GamblingSupportInjector2
import app.compat.collectInLifecycle
import app.compat.toSpannedHtml
import com.evdavio.commons.presentation.views.activities.BindingFragment
import com.evdavio.core.navigation.model.enums.SaferGamblingCard
import com.evdavio.feature.obrevo.ui.R
import com.evdavio.feature.obrevo.ui.databinding.FragmentTextCardBinding
import toast.FeedbackNotifier
import viewmodel.LambdaViewModelFactory
import javax.inject.Inject

/**
 * A binding fragment for the different static safer gambling cards showing text.
 */
abstract class TextCardFragment :
    BindingFragment<FragmentTextCardBinding>(TextCardBindingInflater.instance) {

    @Inject
    lateinit var viewModelFactory: CardViewModelFactory

    @Inject
    lateinit var customNotifications: FeedbackNotifier

    /**
     * Built on first access. ViewModelCreator asks the injected factory for the getCard card, and
     * ViewModelProvider reuses the existing instance afterwards, so the factory must already be
     * injected on first read.
     */
    private val viewModel: CardViewModel by lazy {
        ViewModelProvider(this, LambdaViewModelFactory<CardViewModel>(this, ViewModelCreator(this))).get(
            CardViewModel::class.java
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before onCreate reads viewModel, because the lazy factory dereferences the
        // lateinit viewModelFactory.
        ComponentRegistry.getComponent(GamblingSupportInjector2::class.java).injectViewHolder(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // Makes links inside the HTML description, set by the state collector, tappable.
            titleText.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * Overriden function by each card supported
     */
    abstract fun getCard(): SaferGamblingCard

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The block reads binding, so states must only be handled once the view exists.
        collectInLifecycle(viewModel.state) { state ->
            with (binding) {
                if (state.isLoading) {
                    shimmer.startShimmer()
                    textCardContent.visibility = View.GONE
                } else {
                    shimmer.stopShimmer()
                    // Both fades use the same duration, so the shimmer disappears as the content
                    // appears. INVISIBLE keeps the shimmer's layout space.
                    with (AlphaAnimation(1f, 0f)) {
                        interpolator = AccelerateDecelerateInterpolator()
                        duration = resources.getInteger(R.integer.default_anim_duration).toLong()
                        shimmer.startAnimationThenSetVisibility(this, View.INVISIBLE)
                    }
                    with (AlphaAnimation(0f, 1f)) {
                        interpolator = AccelerateDecelerateInterpolator()
                        duration = resources.getInteger(R.integer.default_anim_duration).toLong()
                        textCardContent.startAnimationThenSetVisibility(this, View.VISIBLE)
                    }
                }
                // Checked independently of loading, so an error state finishes the host activity
                // even while the shimmer is running.
                if (state.isError) {
                    customNotifications.showShortMessage(resources.getString(R.string.something_went_wrong))
                    activity?.finish()
                }
                with(state.model) {
                    // A null model leaves whatever text is already shown.
                    if (this != null) {
                        titleText.text = longDescription.toSpannedHtml()
                        subtitleText.text = title
                    }
                }
            }
        }
    }

    /**
     * Inflates the card layout for BindingFragment. instance is this same companion object, which
     * is passed to the superclass constructor.
     */
    companion object TextCardBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentTextCardBinding {
        val instance = TextCardBindingInflater
        override fun invoke(
            inflater: LayoutInflater,
            container: ViewGroup?,
            attachToRoot: Boolean
        ): FragmentTextCardBinding = FragmentTextCardBinding.inflate(
            inflater,
            container,
            attachToRoot
        )
    }
}
