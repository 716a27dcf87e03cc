/*
 * Action-only call-to-action for "REFERAFRIEND", with no fields of its own.
 */
package com.evdavio.core.cta

class CtaRafModel : CtaModel(action = "REFERAFRIEND")
