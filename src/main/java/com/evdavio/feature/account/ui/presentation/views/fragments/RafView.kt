/*
 * Sets out the screen callbacks for the invite feature, covering text and labels, the FAQ pairs,
 * the invite link and QR image, the loading state and a gathering failure.
 */
package com.evdavio.feature.account.ui.presentation.views.fragments

interface RafView {
    fun updateTermsAndConditions(termsAndConditions: String)
    fun shareInviteLink(inviteLink: String)
    fun printQRCode(base64Image: String)
    fun updateShareLink(link: String)
    fun errorWhileGatherInformation()
    fun updateLabels(inviteLinkAction: String, faqTitle: String, termAndCondTitle: String)
    fun updateHeaderLabels(title : String, subTitle : String, step1Title : String, step2Title : String, step3Title : String)
    fun updateFaqSection(faqItems : List<Pair<String,String>>)
    fun showLoading()
    fun hideLoading()

}
