/*
 * Action-only call-to-action for "MENU", with no fields of its own.
 */
package com.evdavio.core.cta

class CtaOpenSideMenuModel : CtaModel(action = "MENU")
