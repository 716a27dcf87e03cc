/*
 * Action-only call-to-action for "SEARCH", with no fields of its own.
 */
package com.evdavio.core.cta

class CtaSearchModel : CtaModel(action = "SEARCH")
