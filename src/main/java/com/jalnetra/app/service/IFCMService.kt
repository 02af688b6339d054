/*
 * Shows a system notification for each Firebase data message and records the latest registration
 * token. Title, body, notify_type and notify_data are read from the data map. The notify_* values
 * travel as extras to an activity. That activity is the running MainActivity when
 * StackActivityUtil has one, and SplashActivity otherwise. The notification opens it through a
 * PendingIntent. On Android 8.0+ the channel is registered before posting. The token from
 * onNewToken is kept in the companion field FCM_TOKEN, where Java callers can read it directly.
 */
package com.jalnetra.app.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.torlanex.mylib.utils.StackActivityUtil
import com.jalnetra.app.R
import com.jalnetra.app.ui.main.MainActivity
import com.jalnetra.app.ui.splash.SplashActivity

class IFCMService : FirebaseMessagingService() {


    /**
     * Messages with an empty data map are ignored entirely, so notification-only payloads produce
     * nothing here.
     */
    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        // 获取消息
        if (message.data.isNotEmpty()) {
            val intent: Intent
            val map = message.data
            val title = map["title"]
            val content = map["body"]
            val notifyType = map["notify_type"]
            val notifyData = map["notify_data"]
            // Picks the launch target: when MainActivity is on the stack, the intent targets that
            // instance's runtime class; otherwise the app is entered through the splash screen.
            val mainActivity = StackActivityUtil.getInstance().getActivity(MainActivity::class.java)
            intent = when (mainActivity) {
                null -> {
                    Intent(this, SplashActivity::class.java)
                }
                else -> {
                    Intent(this, mainActivity::class.java)
                }
            }

            // Both extras may be null when the keys are absent; receivers must handle missing
            // values.
            intent.putExtra("notify_type", notifyType)
            intent.putExtra("notify_data", notifyData)

            // With CLEAR_TOP, an existing instance of the target activity has every activity above
            // it finished instead of a new copy being stacked.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            val requestCode = 2022425
            // Every notification shares this request code, so FLAG_CANCEL_CURRENT replaces the
            // previous PendingIntent. From S on, a mutability flag is required, so it is immutable.
            val pendingIntent: PendingIntent = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                PendingIntent.getActivity(
                    this, requestCode, intent, PendingIntent.FLAG_CANCEL_CURRENT
                )
            } else {
                PendingIntent.getActivity(
                    this,
                    requestCode,
                    intent,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_CANCEL_CURRENT
                )
            }
            // The same channel id is used for the builder and for the channel created below, so
            // both must stay in step.
            val channelId = getString(R.string.default_notification_channel_id)
            val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            // 适配安卓8.0以上
            val notificationBuilder = NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setContentText(content)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent)
            // The post below always uses one fixed notification id, so a new message replaces the
            // previous one rather than adding another.
            val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

            // 创建通道（只在 Android 8.0+ 执行）
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel = NotificationChannel(
                    channelId,
                    getString(R.string.app_name),
                    NotificationManager.IMPORTANCE_DEFAULT
                )
                // Creating a channel that already exists with this id leaves it in place, so
                // repeating this on every message is harmless.
                notificationManager.createNotificationChannel(channel)
            }

            // 分发通知（统一放在通道创建后）
            notificationManager.notify(123456, notificationBuilder.build())
        }
    }


    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // Only the newest token is kept; each rotation overwrites the previous value.
        FCM_TOKEN = token
    }

    override fun onDeletedMessages() {
        super.onDeletedMessages()
    }

    companion object {
        @JvmField
        var FCM_TOKEN = ""
    }
}
