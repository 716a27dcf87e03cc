/*
 * Copies the link, then sets the ViewModel's message to a link-copied text.
 */
package app.compose3

fun CopyLinkCoroutine(viewModel: RafScreenViewModel, link: String) {
    viewModel.copyLinkUseCase.copyLinkManager.copyText(link)
    viewModel.message.value = viewModel.resources.getString(R.string.link_copied)
}
