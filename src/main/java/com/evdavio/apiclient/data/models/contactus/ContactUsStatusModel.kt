/*
 * Status response that adds no fields of its own to StatusBaseModel.
 */
package com.evdavio.apiclient.data.models.contactus

import com.evdavio.core.api.models.StatusBaseModel

class ContactUsStatusModel : StatusBaseModel()
