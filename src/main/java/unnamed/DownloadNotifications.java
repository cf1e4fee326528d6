/*
 * Wraps an Android Context and builds download notifications from it. It also acts as an
 * initializer that runs a task on a short-lived background thread, and as a provider of an emptied
 * temporary stream directory. createNotificationBuilder registers the channel on API 26 and later
 * and applies shared settings. The stop and failure notifications are both built on top of it.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.zenlera.smarthome.R;
import com.zenlera.smarthome.feature.dowloadarchive.presentation.service.DownloadVideoService;

import java.io.File;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class DownloadNotifications implements Initializer, StreamTempProvider {
    public final Context context;

    /**
     * kind chooses how the context is kept. 1 checks it for null and keeps it. 2 keeps it as
     * given. 3 requires both the context and its application context to be non-null and keeps the
     * application context. Any other value keeps the application context without checks.
     */
    public DownloadNotifications(Context context, int kind) {
        if (kind == 1) {
            KtSupport.checkNotNullParameter(context, "context");
            this.context = context;
        } else if (kind == 2) {
            this.context = context;
        } else if (kind != 3) {
            this.context = context.getApplicationContext();
        } else {
            SizeUtil.requireNonNull(context);
            Context appContext = context.getApplicationContext();
            SizeUtil.requireNonNull(appContext);
            this.context = appContext;
        }
    }

    @Override
    public void initialize(InitConfig config) {
        // The pool has no core threads, at most one worker and a 15-second keep-alive, so its
        // thread ends once idle. Its deque is unbounded, so tasks queue rather than being rejected
        // for capacity.
        ThreadPoolExecutor initThreadPool = new ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, new LinkedBlockingDeque(), new NamedThreadFactory("EmojiCompatInitializer", 0));
        initThreadPool.allowCoreThreadTimeOut(true);
        // The task receives this object, the config and the executor itself.
        initThreadPool.execute(new InitializeTask(this, config, initThreadPool, 3));
    }

    public NotificationBuilder createNotificationBuilder() {
        NotificationBuilder builder;
        NotificationManager notificationManager;
        // Notification channels exist only from API 26, so older devices go straight to the
        // builder.
        if (Build.VERSION.SDK_INT >= 26) {
            ErthChannelFactory.prepare();
            NotificationChannel channel = ErthChannelFactory.create();
            Object systemService = this.context.getSystemService("notification");
            // If the service is missing or of an unexpected type, no channel is registered and the
            // builder is still returned.
            if (systemService instanceof NotificationManager) {
                notificationManager = (NotificationManager) systemService;
            } else {
                notificationManager = null;
            }
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);
            }
        }
        // Every API level uses the same channel id, priority 2 and the alarm category, so all
        // notifications here share this setup.
        builder = new NotificationBuilder(this.context, "erth_channel_id");
        builder.priority = 2;
        builder.category = "alarm";
        builder.notification.icon = R.drawable.ic_notification;
        return builder;
    }

    @Override
    public Object getStreamTempDir() {
        // Each call deletes the plain files in streamtmp under wearos_assets, so the caller gets
        // an empty directory. Delete results are ignored, and a non-empty subdirectory stays.
        File filesDir = new File(this.context.getFilesDir(), "wearos_assets");
        File streamTempDir = new File(filesDir, "streamtmp");
        streamTempDir.mkdirs();
        // If the directory could not be created or listed, listFiles returns null and nothing is
        // deleted.
        File[] listFiles = streamTempDir.listFiles();
        if (listFiles != null) {
            int i = 0;
            int length = listFiles.length;
            while (i < length) {
                File file = listFiles[i];
                i++;
                file.delete();
            }
        }
        return streamTempDir;
    }

    public NotificationBuilder createStopDownloadNotification(String title) {
        NotificationBuilder builder = createNotificationBuilder();
        builder.contentTitle = NotificationBuilder.fromText(title);
        // Progress max and value of 0 with indeterminate set ask for an unmeasured progress
        // indicator instead of a percentage.
        builder.progressMax = 0;
        builder.progress = 0;
        builder.indeterminate = true;
        String string = this.context.getString(R.string.download_video_notification_stop_action);
        Context context = this.context;
        Intent intent = new Intent(context, DownloadVideoService.class);
        // The action starts DownloadVideoService with IS_NEED_TO_STOP_DOWNLOAD set to true.
        intent.putExtra("IS_NEED_TO_STOP_DOWNLOAD", true);
        PendingIntent service = PendingIntent.getService(context, 0, intent, 67108864);
        KtSupport.checkNotNullExpressionValue(service, "getService(...)");
        builder.addAction(0, string, service);
        builder.setFlag(8, true);
        return builder;
    }

    public Notification createFailedNotification() {
        NotificationBuilder builder = createNotificationBuilder();
        // The failure notification has neither progress nor action. It is built at once and
        // returned as a Notification, not as a builder.
        builder.contentTitle = NotificationBuilder.fromText(this.context.getString(R.string.download_video_notification_title_fail));
        builder.contentText = NotificationBuilder.fromText(this.context.getString(R.string.download_video_notification_message_fail));
        Notification notification = builder.build();
        KtSupport.checkNotNullExpressionValue(notification, "build(...)");
        return notification;
    }
}
