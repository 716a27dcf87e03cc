package com.evdavio.feature.auth.ui.databinding

/** The web login screen's views (layout/fragment_web_login.xml) stand in app.ui.binding3.WebViewBinding2. */
typealias FragmentWebLoginBinding = app.ui.binding3.WebViewBinding2
