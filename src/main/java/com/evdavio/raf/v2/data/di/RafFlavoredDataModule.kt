/*
 * Supplies the greeting mapper and date formatter that the referral mappers take as parameters.
 */
package com.evdavio.raf.v2.data.di

import app.format.DateFormatter
import app.format.LongDateTimeFormat
import com.evdavio.raf.v2.data.mapper.DefaultRafGreetingMapper
import com.evdavio.raf.v2.data.mapper.RafGreetingMapper

class RafFlavoredDataModule {

    fun greetingMapper(): RafGreetingMapper = DefaultRafGreetingMapper

    fun registrationDatePattern(): DateFormatter = LongDateTimeFormat.instance
}
