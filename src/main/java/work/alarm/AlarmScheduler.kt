/*
 * Schedules and cancels exact wake-up alarms that start SystemAlarmService with a delay-met action
 * for one generation of a work item. Each alarm's PendingIntent request code comes from a
 * SystemIdInfo row in the work database: an existing row's systemId is reused, otherwise a new id
 * is drawn in a transaction and stored first. Intents with the same action and target class match
 * regardless of extras, so the request code is what keeps alarms for different work apart.
 */
package work.alarm

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.work.Logger
import androidx.work.impl.WorkDatabase
import androidx.work.impl.background.systemalarm.SystemAlarmService
import app.work2.SystemIdInfo
import app.work2.WorkGenerationalId
import app.work3.AlarmIdGenerator
import app.work3.AlarmIdTransaction

object AlarmScheduler {
    private val TAG = Logger.tagWithPrefix("Alarms")

    fun setDelayMetAlarm(
        context: Context,
        database: WorkDatabase,
        workGenerationalId: WorkGenerationalId,
        triggerAt: Long,
    ) {
        val dao = database.systemIdInfoDao()
        val systemIdInfo = dao.getSystemIdInfo(workGenerationalId)
        // Reusing the stored id gives the same PendingIntent identity, so the old alarm is
        // cancelled before the new trigger time is set.
        if (systemIdInfo != null) {
            val requestCode = systemIdInfo.systemId
            cancelAlarm(context, workGenerationalId, requestCode)
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager?
            val intent = Intent(context, SystemAlarmService::class.java)
            intent.action = "ACTION_DELAY_MET"
            SystemAlarmCommands.writeWorkGenerationalId(intent, workGenerationalId)
            // FLAG_UPDATE_CURRENT replaces the extras of a matching existing PendingIntent with
            // the current work id.
            val pendingIntent = PendingIntent.getService(
                context,
                requestCode,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
            )
            // With no AlarmManager, nothing is scheduled and no error is raised.
            if (alarmManager != null) {
                AlarmApi.setExactAlarm(alarmManager, AlarmManager.RTC_WAKEUP, triggerAt, pendingIntent)
            }
        } else {
            // Saving the new id before scheduling means a later call for the same work finds the
            // row and takes the first branch.
            val alarmId: Int = database.runInTransaction(AlarmIdTransaction(AlarmIdGenerator(database)))
            dao.insertSystemIdInfo(SystemIdInfo(workGenerationalId.workSpecId, workGenerationalId.generation, alarmId))
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager?
            val intent = Intent(context, SystemAlarmService::class.java)
            intent.action = "ACTION_DELAY_MET"
            SystemAlarmCommands.writeWorkGenerationalId(intent, workGenerationalId)
            val pendingIntent = PendingIntent.getService(
                context,
                alarmId,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
            )
            if (alarmManager != null) {
                AlarmApi.setExactAlarm(alarmManager, AlarmManager.RTC_WAKEUP, triggerAt, pendingIntent)
            }
        }
    }

    fun cancelAlarm(
        context: Context,
        generationalId: WorkGenerationalId,
        alarmId: Int,
    ) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager?
        val intent = Intent(context, SystemAlarmService::class.java)
        intent.action = "ACTION_DELAY_MET"
        SystemAlarmCommands.writeWorkGenerationalId(intent, generationalId)
        // FLAG_NO_CREATE returns null instead of creating an intent, so cancelling an alarm that
        // was never set does nothing.
        val pendingIntent = PendingIntent.getService(
            context,
            alarmId,
            intent,
            PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE,
        )
        if (pendingIntent != null && alarmManager != null) {
            Logger.get()
            alarmManager.cancel(pendingIntent)
        }
    }

    object AlarmApi {
        fun setExactAlarm(
            alarmManager: AlarmManager,
            type: Int,
            triggerAtMillis: Long,
            operation: PendingIntent?,
        ) {
            // RTC_WAKEUP takes wall-clock milliseconds, so System.currentTimeMillis() + 60000
            // fires about a minute later and wakes the device.
            alarmManager.setExact(type, triggerAtMillis, operation)
        }
    }

    const val ALARM_FLAG_DEFAULT = 0
}
