/*
 * Factory with two modes picked by constructor. The module constructor gives kind 0, which returns
 * the app's version name; the single-argument constructor gives kind 1, which builds a
 * ValidateFieldUseCase from the SignUpApi its provider yields.
 */
package com.evdavio.commons.presentation.di.modules

import android.content.Context
import android.content.pm.PackageManager
import app.checks.ProvidesChecks
import inject.Factory
import inject.Provider2
import app.signup.SignUpApi
import signup.ValidateFieldUseCase

class AppVersionProvider private constructor(
    private val kind: Int,
    private val contextProvider: Provider2
) : Factory {

    constructor(module: ApplicationKoinProvider, contextProvider: Provider2) : this(0, contextProvider)
    constructor(contextProvider: Provider2) : this(1, contextProvider)

    override fun get(): Any {
        return when (kind) {
            0 -> {
                val context = contextProvider.get() as Context
                var s = "6.44.1.17333053"
                // If the package lookup throws NameNotFoundException, the built-in literal above
                // stays as the result.
                try {
                    s = context.packageManager.getPackageInfo(context.packageName, 0).versionName
                } catch (e: PackageManager.NameNotFoundException) {
                    // fall back to the built-in version
                }
                // Runs after the fallback, so it checks whichever string won.
                ProvidesChecks.requireProvided(s)
                s
            }
            else -> {
                val api = contextProvider.get() as SignUpApi
                ValidateFieldUseCase(api)
            }
        }
    }
}
