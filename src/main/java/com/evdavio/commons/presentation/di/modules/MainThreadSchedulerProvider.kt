/*
 * Returns RxAndroid's main-thread scheduler whenever this factory's get is called.
 */
package com.evdavio.commons.presentation.di.modules

import inject.Factory

class MainThreadSchedulerProvider : Factory {

    override fun get(): Any {
        val scheduler = io.reactivex.android.schedulers.AndroidSchedulers.mainThread()
        return scheduler
    }
}
