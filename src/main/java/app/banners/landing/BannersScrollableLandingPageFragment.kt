package app.banners.landing

import androidx.fragment.app.Fragment
import viewmodel.ViewModelFactory

/**
 * The scrollable banners landing page; app.actions.ActionFunction (kind 4) reads its view-model
 * factory, which its injector sets.
 */
class BannersScrollableLandingPageFragment : Fragment() {
    lateinit var viewModelFactory: ViewModelFactory
}
