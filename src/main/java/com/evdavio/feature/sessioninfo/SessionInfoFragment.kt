/*
 * Shows the last-login time and the session duration, and can recolour both text views with a
 * colour taken from layout attributes. onInflate runs before the view exists and stores that
 * colour in textColor. onViewCreated then injects the factory, applies the colour, and binds the
 * view model's LiveData to the views. Injection must happen before viewModel is first read,
 * because its lazy initialiser uses vmFactory. The view model is scoped to the activity, so
 * fragments in the same activity share one instance.
 */
package com.evdavio.feature.sessioninfo

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.evdavio.commons.presentation.views.activities.BindingFragment
import com.evdavio.feature.sessioninfo.ui.R
import com.evdavio.feature.sessioninfo.ui.databinding.FragmentSessionInfoBinding
import di.ComponentProvider
import di.getComponent
import extensions.LiveDataExtensions
import sessioninfo.LastLoginBinder
import sessioninfo.SessionDurationBinder
import sessioninfo.SessionInfoComponent
import sessioninfo.SessionInfoViewModel
import viewmodel.SessionInfoViewModelFactory
import javax.inject.Inject

class SessionInfoFragment : BindingFragment<FragmentSessionInfoBinding>(FragmentSessionInfoBinding::inflate) {

    @Inject
    lateinit var vmFactory: SessionInfoViewModelFactory

    /**
     * Reading this before the inject call in onViewCreated throws, because vmFactory is a lateinit
     * that is still unset at that point.
     */
    private val viewModel: SessionInfoViewModel by lazy { ViewModelProvider(requireActivity(), vmFactory)[SessionInfoViewModel::class.java] }

    /**
     * 0 means no override. Only onInflate sets this, so it stays 0 when the fragment is not
     * inflated from a layout.
     */
    var textColor: Int = 0

    override fun onInflate(context: Context, attrs: AttributeSet, savedInstanceState: Bundle?) {
        super.onInflate(context, attrs, savedInstanceState)
        // Optional text colour taken from the layout attributes; 0 keeps the default colours
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SessionInfoFragment)
        val color = try {
            typedArray.getColor(0, 0)
        } catch (e: Resources.NotFoundException) {
            0
        }
        // The typed array is recycled once the colour has been read, before textColor is assigned.
        typedArray.recycle()
        textColor = color
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ComponentProvider.getComponent(SessionInfoComponent::class.java).inject(this)

        // A colour of exactly 0 (fully transparent in ARGB) cannot be told apart from an unset
        // one, so it is ignored.
        if (textColor != 0) {
            binding.sessionInfoLastLogin.setTextColor(textColor)
            binding.sessionInfoSessionDuration.setTextColor(textColor)
        }

        LiveDataExtensions.observe(this, viewModel.lastLogin, LastLoginBinder(binding.sessionInfoLastLogin))
        LiveDataExtensions.observe(this, viewModel.sessionDuration, SessionDurationBinder(binding.sessionInfoSessionDuration))
        // The visibility of the whole root view follows viewModel.isVisible.
        LiveDataExtensions.observeVisibility(this, viewModel.isVisible, binding.root, true)
    }
}
