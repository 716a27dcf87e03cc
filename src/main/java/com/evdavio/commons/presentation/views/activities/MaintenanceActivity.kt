/*
 * Shows a maintenance screen whose subtitle follows the message of each maintenance status
 * NetworkErrors delivers, and which the footer text closes. Behaviour comes from
 * BaseActivityDelegateImpl through delegation. onCreate attaches this activity to the delegate and
 * then sets up the app-server button on it.
 */
package com.evdavio.commons.presentation.views.activities

import android.content.Intent
import android.os.Bundle
import com.evdavio.commons.databinding.ActivityMaintenanceBinding
import com.evdavio.core.api.MaintenanceCheckBypassable
import com.evdavio.core.api.retrofit.NetworkErrors
import com.evdavio.feature.splash.ui.view.activities.SplashActivity
import lifecycle.observe

class MaintenanceActivity : BindingActivity<ActivityMaintenanceBinding>(ActivityMaintenanceBinding::inflate),
    BaseActivityDelegate by BaseActivityDelegateImpl(), MaintenanceCheckBypassable {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observe(NetworkErrors.getMaintenanceStatus()) { status ->
            binding.subtitleText.text = status.message
        }
        binding.footerText.setOnClickListener {
            finish()
        }
        attachToDelegate(this)
        setupAppServerButton(binding.appConfigScreenButton)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 101 paired with result code 102 restarts the application from
        // SplashActivity; any other result is ignored here.
        if (requestCode == 101 && resultCode == 102) {
            restartApplication(Intent(this, SplashActivity::class.java))
        }
    }

}
