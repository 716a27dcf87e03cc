/*
 * Hosts a WebRedirectFragment built from the launching intent's URL and POST flag, then returns
 * the URL emitted by WebRedirectViewModel to the caller as RESULT_OK and finishes.
 */
package com.evdavio.feature.cashier.ui.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.fragment.app.commit
import com.evdavio.bettingapp.ca.R
import com.evdavio.commons.presentation.views.activities.BindingActivity
import com.evdavio.feature.cashier.ui.databinding.ActivityCashierWebRedirectBinding
import di.CashierComponent
import factory.SessionInfoViewModelFactory
import javax.inject.Inject
import locator.ServiceLocator
import viewmodel.WebRedirectViewModel
import fragment.WebRedirectFragment

class CashierWebRedirectActivity : BindingActivity<ActivityCashierWebRedirectBinding>(
    ActivityCashierWebRedirectBinding::inflate
) {

    companion object {
        const val DEFAULT_CODE = 0
    }

    @Inject
    lateinit var viewModelFactory: SessionInfoViewModelFactory

    private val viewModel: WebRedirectViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must precede subscribe, because the first viewModel access runs the factory lambda,
        // which reads the lateinit viewModelFactory and would throw if injection had not happened.
        inject()
        subscribe()

        // A missing ARG_URL extra yields null, which is forwarded to the fragment unchanged; the
        // POST flag defaults to false.
        val url = intent.getStringExtra("ARG_URL")
        val usePostMethod = intent.getBooleanExtra("ARG_USE_POST_METHOD", false)
        supportFragmentManager.commit {
            replace(R.id.cashier_content, WebRedirectFragment().apply {
                arguments = bundleOf(
                    "ARG_URL" to url,
                    "ARG_USE_POST_METHOD" to usePostMethod
                )
            })
        }
    }

    private fun subscribe() {
        viewModel.redirectUrl.observe(this) { url ->
            setResult(Activity.RESULT_OK, Intent().apply { putExtra("REDIRECT_URL", url!!) })
            finish()
        }
    }

    private fun inject() {
        ServiceLocator.get<CashierComponent>().inject(this)
    }
}
