package com.evdavio.feature.contactus.ui.presentation.views.contactUsScreen.components

import com.evdavio.apiclient.data.models.contactus.ContactUsLinksModel
import com.evdavio.feature.contactus.ui.presentation.views.contactUsScreen.ContactUsState

/**
 * Five entries with ids 5 to 9 and ranks 1 to 5 in list order. All share label "Label 1" and
 * displayLob "Both", so they differ only by id and rank. The list is already in rank order, so
 * sorting by rank leaves it unchanged.
 */
val contactUsCards = listOf(
    ContactUsLinksModel(
        id = 5,
        label = "Label 1",
        imgDark = "image",
        action = "action",
        rank = 1,
        url = "url",
        appAddress = "app adress",
        email = "email",
        subject = "subject",
        body = "body",
        sms = "sms",
        copy = "copy",
        displayLob = "Both"
    ),
    ContactUsLinksModel(
        id = 6,
        label = "Label 1",
        imgDark = "image",
        action = "action",
        rank = 2,
        url = "url",
        appAddress = "app adress",
        email = "email",
        subject = "subject",
        body = "body",
        sms = "sms",
        copy = "copy",
        displayLob = "Both"
    ),
    ContactUsLinksModel(
        id = 7,
        label = "Label 1",
        imgDark = "image",
        action = "action",
        rank = 3,
        url = "url",
        appAddress = "app adress",
        email = "email",
        subject = "subject",
        body = "body",
        sms = "sms",
        copy = "copy",
        displayLob = "Both"
    ),
    ContactUsLinksModel(
        id = 8,
        label = "Label 1",
        imgDark = "image",
        action = "action",
        rank = 4,
        url = "url",
        appAddress = "app adress",
        email = "email",
        subject = "subject",
        body = "body",
        sms = "sms",
        copy = "copy",
        displayLob = "Both"
    ),
    ContactUsLinksModel(
        id = 9,
        label = "Label 1",
        imgDark = "image",
        action = "action",
        rank = 5,
        url = "url",
        appAddress = "app adress",
        email = "email",
        subject = "subject",
        body = "body",
        sms = "sms",
        copy = "copy",
        displayLob = "Both"
    )
)

/**
 * Ids 0 to 4 do not overlap the ids in contactUsCards. Labels are distinct, and displayLob mixes
 * values: ids 1 and 2 are "Logged In", the others "Both".
 */
val contactUsCardsMixed = listOf(
    ContactUsLinksModel(
        id = 0,
        label = "Label 1",
        imgDark = "image",
        action = "action",
        rank = 1,
        url = "url",
        appAddress = "app adress",
        email = "email",
        subject = "subject",
        body = "body",
        sms = "sms",
        copy = "copy",
        displayLob = "Both"
    ),
    ContactUsLinksModel(
        id = 1,
        label = "Label 2",
        imgDark = "image",
        action = "action",
        rank = 2,
        url = "url",
        appAddress = "app adress",
        email = "email",
        subject = "subject",
        body = "body",
        sms = "sms",
        copy = "copy",
        displayLob = "Logged In"
    ),
    ContactUsLinksModel(
        id = 2,
        label = "Label 3",
        imgDark = "image",
        action = "action",
        rank = 3,
        url = "url",
        appAddress = "app adress",
        email = "email",
        subject = "subject",
        body = "body",
        sms = "sms",
        copy = "copy",
        displayLob = "Logged In"
    ),
    ContactUsLinksModel(
        id = 3,
        label = "Label 4",
        imgDark = "image",
        action = "action",
        rank = 4,
        url = "url",
        appAddress = "app adress",
        email = "email",
        subject = "subject",
        body = "body",
        sms = "sms",
        copy = "copy",
        displayLob = "Both"
    ),
    ContactUsLinksModel(
        id = 4,
        label = "Label 5",
        imgDark = "image",
        action = "action",
        rank = 5,
        url = "url",
        appAddress = "app adress",
        email = "email",
        subject = "subject",
        body = "body",
        sms = "sms",
        copy = "copy",
        displayLob = "Both"
    )
)

/**
 * Only isLoading is set; every other field keeps its ContactUsState default.
 */
val contactUsLoadingTestState = ContactUsState(
    isLoading = true
)

/**
 * Not loading, with both card lists filled, so the loaded layout gets five entries in each.
 */
val contactUsLoadedTestState = ContactUsState(
    isLoading = false,
    contactUsCardsMixed = contactUsCardsMixed,
    contactUsCards = contactUsCards
)
