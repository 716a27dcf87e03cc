/*
 * Extends the notification provider so each built notification keeps the superclass's changes and
 * then gets a fixed small icon.
 */
package app.push

import android.content.Context
import androidx.core.app.NotificationCompat
import com.urbanairship.AirshipConfigOptions
import notifications.NotificationArguments
import notifications.NotificationProvider

class NotificationExtender(context: Context, configOptions: AirshipConfigOptions) :
    NotificationProvider(context, configOptions) {

    /**
     * Small icon set on every notification.
     */
    val iconResId: Int = 2131232504

    override fun onExtendBuilder(
        context: Context,
        builder: NotificationCompat.Builder,
        arguments: NotificationArguments
    ): NotificationCompat.Builder {

        // The superclass runs first, so the icon set afterwards overrides any small icon it chose.
        super.onExtendBuilder(context, builder, arguments)

        builder.setSmallIcon(iconResId)

        return builder
    }


}
