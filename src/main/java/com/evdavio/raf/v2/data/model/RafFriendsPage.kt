/*
 * One page of referrals with a total count stored apart from the list, so totalCount need not
 * equal items.size.
 */
package com.evdavio.raf.v2.data.model

data class RafFriendsPage(val totalCount: Int, val items: List<Referral>)
