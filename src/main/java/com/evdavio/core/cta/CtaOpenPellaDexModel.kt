/*
 * Action-only call-to-action registered under "BET_BUILDER", with no fields of its own.
 */
package com.evdavio.core.cta

class CtaOpenPellaDexModel : CtaModel(action = "BET_BUILDER")
