/*
 * Repeating rest reminder: arm schedules an inexact repeating alarm every given number of
 * minutes, drop cancels it, and each firing posts a notification that asks the user to look far
 * away for a while.
 */
package com.tellenix.eyenote.reminder

import android.app.AlarmManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.SystemClock
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.tellenix.eyenote.R

/**
 * Target of the repeating alarm. Every firing posts under the same notification id, so a new
 * reminder replaces an unread one instead of stacking.
 */
class AmbientAdjustAlarm : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val manager = context.getSystemService(NotificationManager::class.java)
        // Channels exist only from Android O. Creating one with an id that already exists updates
        // it rather than adding a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, "护眼提醒", NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_feature_light)
            .setContentTitle("该休息一下眼睛了")
            .setContentText("看向 6 米外的景物，远眺 20 秒。")
            .setAutoCancel(true)
            .build()
        // Posts nothing while the user has notifications turned off for the app.
        if (NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            manager.notify(NOTIFICATION_ID, notification)
        }
    }

    companion object {
        private const val CHANNEL_ID = "ambient_adjust"
        private const val NOTIFICATION_ID = 4501

        /**
         * Request code 0 and an extra-less explicit intent make every call yield a matching
         * PendingIntent, which is what lets drop cancel what arm scheduled. FLAG_IMMUTABLE
         * supplies the mutability flag that newer Android releases require.
         */
        private fun pending(context: Context): PendingIntent = PendingIntent.getBroadcast(
            context,
            0,
            Intent(context, AmbientAdjustAlarm::class.java),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
        )

        fun arm(context: Context, minutes: Int) {
            // Minutes to milliseconds, done in Long because of the 60_000L literal. For example,
            // 20 minutes gives 1,200,000 ms.
            val interval = minutes * 60_000L
            // The first firing comes one interval from now. ELAPSED_REALTIME does not wake a
            // sleeping device, and the inexact timing lets the system batch firings. Re-arming
            // with a matching PendingIntent replaces the earlier schedule.
            context.getSystemService(AlarmManager::class.java).setInexactRepeating(
                AlarmManager.ELAPSED_REALTIME,
                SystemClock.elapsedRealtime() + interval,
                interval,
                pending(context),
            )
        }

        fun drop(context: Context) {
            context.getSystemService(AlarmManager::class.java).cancel(pending(context))
        }
    }
}
