/*
 * Default action with no fields; only ACTION_DEFAULT is set.
 */
package com.evdavio.core.cta

class CtaDefaultModel : CtaModel(CtaAction.ACTION_DEFAULT)
