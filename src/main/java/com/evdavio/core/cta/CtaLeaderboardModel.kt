/*
 * Leaderboard action with no fields beyond ACTION_LEADERBOARD_PAGE.
 */
package com.evdavio.core.cta

class CtaLeaderboardModel : CtaModel(CtaAction.ACTION_LEADERBOARD_PAGE)
