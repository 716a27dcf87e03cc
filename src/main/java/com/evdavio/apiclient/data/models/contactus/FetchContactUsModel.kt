/*
 * Status response carrying a list of contact links, empty by default.
 */
package com.evdavio.apiclient.data.models.contactus

import com.evdavio.core.api.models.StatusBaseModel

class FetchContactUsModel(
    var payload: List<ContactUsLinksModel> = listOf()
) : StatusBaseModel()
