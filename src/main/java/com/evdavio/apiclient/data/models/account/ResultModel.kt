package com.evdavio.apiclient.data.models.account

/**
 * Result of accepting the cashier agreement; callers only look at the envelope's status.
 */
class ResultModel
