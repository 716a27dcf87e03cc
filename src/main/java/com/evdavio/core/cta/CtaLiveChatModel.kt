/*
 * Live chat action carrying only its ACTION_LIVE_CHAT code.
 */
package com.evdavio.core.cta

class CtaLiveChatModel : CtaModel(CtaAction.ACTION_LIVE_CHAT)
