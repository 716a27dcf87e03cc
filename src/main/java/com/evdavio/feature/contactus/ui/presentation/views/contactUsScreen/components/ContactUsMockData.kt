/*
 * Builds fixed sample data for the contact-us screen: two five-entry lists of ContactUsLinksModel
 * and two ContactUsState values built from them. In every entry, all fields other than id, label,
 * position and whenToShow hold the same fixed strings. The loading state carries no lists. The
 * loaded state places the two lists in separate state properties, so their contents can be told
 * apart by id.
 */
package com.evdavio.feature.contactus.ui.presentation.views.contactUsScreen.components

import com.evdavio.apiclient.data.models.contactus.ContactUsLinksModel
import com.evdavio.feature.contactus.ui.presentation.views.contactUsScreen.ContactUsState

/**
 * Five entries with ids 5 to 9 and positions 1 to 5 in list order. All share label "Label 1" and
 * whenToShow "Both", so they differ only by id and position. The list is already in position order, so
 * sorting by position leaves it unchanged.
 */
val contactUsCards = listOf(
    ContactUsLinksModel(
        id = 5,
        label = "Label 1",
        image = "image",
        action = "action",
        position = 1,
        urlAddress = "url",
        appAddress = "app adress",
        emailAddress = "email",
        emailSubject = "subject",
        emailBody = "body",
        smsNumber = "sms",
        smsTextCopy = "copy",
        whenToShow = "Both"
    ),
    ContactUsLinksModel(
        id = 6,
        label = "Label 1",
        image = "image",
        action = "action",
        position = 2,
        urlAddress = "url",
        appAddress = "app adress",
        emailAddress = "email",
        emailSubject = "subject",
        emailBody = "body",
        smsNumber = "sms",
        smsTextCopy = "copy",
        whenToShow = "Both"
    ),
    ContactUsLinksModel(
        id = 7,
        label = "Label 1",
        image = "image",
        action = "action",
        position = 3,
        urlAddress = "url",
        appAddress = "app adress",
        emailAddress = "email",
        emailSubject = "subject",
        emailBody = "body",
        smsNumber = "sms",
        smsTextCopy = "copy",
        whenToShow = "Both"
    ),
    ContactUsLinksModel(
        id = 8,
        label = "Label 1",
        image = "image",
        action = "action",
        position = 4,
        urlAddress = "url",
        appAddress = "app adress",
        emailAddress = "email",
        emailSubject = "subject",
        emailBody = "body",
        smsNumber = "sms",
        smsTextCopy = "copy",
        whenToShow = "Both"
    ),
    ContactUsLinksModel(
        id = 9,
        label = "Label 1",
        image = "image",
        action = "action",
        position = 5,
        urlAddress = "url",
        appAddress = "app adress",
        emailAddress = "email",
        emailSubject = "subject",
        emailBody = "body",
        smsNumber = "sms",
        smsTextCopy = "copy",
        whenToShow = "Both"
    )
)

/**
 * Ids 0 to 4 do not overlap the ids in contactUsCards. Labels are distinct, and whenToShow mixes
 * values: ids 1 and 2 are "Logged In", the others "Both".
 */
val contactUsCardsMixed = listOf(
    ContactUsLinksModel(
        id = 0,
        label = "Label 1",
        image = "image",
        action = "action",
        position = 1,
        urlAddress = "url",
        appAddress = "app adress",
        emailAddress = "email",
        emailSubject = "subject",
        emailBody = "body",
        smsNumber = "sms",
        smsTextCopy = "copy",
        whenToShow = "Both"
    ),
    ContactUsLinksModel(
        id = 1,
        label = "Label 2",
        image = "image",
        action = "action",
        position = 2,
        urlAddress = "url",
        appAddress = "app adress",
        emailAddress = "email",
        emailSubject = "subject",
        emailBody = "body",
        smsNumber = "sms",
        smsTextCopy = "copy",
        whenToShow = "Logged In"
    ),
    ContactUsLinksModel(
        id = 2,
        label = "Label 3",
        image = "image",
        action = "action",
        position = 3,
        urlAddress = "url",
        appAddress = "app adress",
        emailAddress = "email",
        emailSubject = "subject",
        emailBody = "body",
        smsNumber = "sms",
        smsTextCopy = "copy",
        whenToShow = "Logged In"
    ),
    ContactUsLinksModel(
        id = 3,
        label = "Label 4",
        image = "image",
        action = "action",
        position = 4,
        urlAddress = "url",
        appAddress = "app adress",
        emailAddress = "email",
        emailSubject = "subject",
        emailBody = "body",
        smsNumber = "sms",
        smsTextCopy = "copy",
        whenToShow = "Both"
    ),
    ContactUsLinksModel(
        id = 4,
        label = "Label 5",
        image = "image",
        action = "action",
        position = 5,
        urlAddress = "url",
        appAddress = "app adress",
        emailAddress = "email",
        emailSubject = "subject",
        emailBody = "body",
        smsNumber = "sms",
        smsTextCopy = "copy",
        whenToShow = "Both"
    )
)

/**
 * Only isLoading is set; every other ContactUsState property keeps the default declared on that
 * class.
 */
val contactUsLoadingTestState = ContactUsState(
    isLoading = true
)

/**
 * The mixed list goes to contactUsUrlCards and the uniform list to contactUsCards, so the two
 * slots hold disjoint ids (0 to 4 versus 5 to 9). Only the mixed list has "Logged In" entries. For
 * example, removing entries whose whenToShow is "Logged In" leaves three url cards (ids 0, 3 and
 * 4) but all five contactUsCards.
 */
val contactUsLoadedTestState = ContactUsState(
    isLoading = false,
    contactUsUrlCards = contactUsCardsMixed,
    contactUsCards = contactUsCards
)
