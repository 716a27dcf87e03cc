/*
 * A presenter with no behaviour beyond what BasePresenter gives it.
 */
package account.verification

import app.coroutines2.BasePresenter

class EmptyBannerPresenter : BasePresenter<Any>()
