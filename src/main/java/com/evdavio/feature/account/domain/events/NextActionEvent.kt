/*
 * Carries one NextAction value as an event, with no other state.
 */
package com.evdavio.feature.account.domain.events

import action.NextAction

class NextActionEvent(val nextAction: NextAction)
