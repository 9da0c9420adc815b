package app.download;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.app.NotificationCompat;

import com.google.android.exoplayer2.core.R;
import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.scheduler.Requirements;

import java.util.List;

/**
 * Helper for creating download notifications.
 */
public final class DownloadNotificationHelper {

    @StringRes
    private static final int defaultTextRes = 0;

    /**
     * This builder is reused across calls, so applyAndBuild must set every field it touches.
     * Anything set only on some paths would carry over into later notifications.
     */
    private final NotificationCompat.Builder builder;

    /**
     * @param context A context.
     * @param notificationChannelId The id of the notification channel to use.
     */
    public DownloadNotificationHelper(Context context, String notificationChannelId) {
        // The builder lives as long as this helper, so it holds the application context rather
        // than the caller's.
        builder = new NotificationCompat.Builder(context.getApplicationContext(), notificationChannelId);
    }

    /** Returns a notification for a completed download. */
    public Notification buildCompletedNotification(
            Context context,
            @DrawableRes int iconResourceId,
            @Nullable PendingIntent contentIntent,
            @Nullable String message) {
        return buildWithText(context, iconResourceId, contentIntent, message, R.string.exo_download_completed);
    }

    /** Returns a notification for a failed download. */
    public Notification buildFailedNotification(
            Context context,
            @DrawableRes int iconResourceId,
            @Nullable PendingIntent contentIntent,
            @Nullable String message) {
        return buildWithText(context, iconResourceId, contentIntent, message, R.string.exo_download_failed);
    }

    /**
     * Returns a progress notification for the given downloads.
     *
     * @param context A context.
     * @param iconResourceId A small icon for the notification.
     * @param contentIntent An optional content intent to send when the notification is clicked.
     * @param message An optional message to display on the notification.
     * @param downloads Current downloads.
     * @return The notification.
     */
    @Deprecated
    public Notification buildDownloadNotificationCompat(
            Context context,
            @DrawableRes int iconResourceId,
            @Nullable PendingIntent contentIntent,
            @Nullable String message,
            List<Download> downloads) {
        // This passes 0 requirements, so a waiting download never gets a paused title through this
        // method.
        return buildDownloadNotification(
                context, iconResourceId, contentIntent, message, downloads, 0);
    }

    /**
     * Returns a progress notification for the given downloads.
     *
     * @param context A context.
     * @param iconResourceId A small icon for the notification.
     * @param contentIntent An optional content intent to send when the notification is clicked.
     * @param message An optional message to display on the notification.
     * @param downloads Current downloads.
     * @param notMetRequirements The requirements that are not met, or 0.
     * @return The notification.
     */
    public Notification buildDownloadNotification(
            Context context,
            @DrawableRes int iconResourceId,
            @Nullable PendingIntent contentIntent,
            @Nullable String message,
            List<Download> downloads,
            int notMetRequirements) {
        boolean isDownloading = false;
        boolean isWaitingForRequirement = false;
        boolean isRemoving = false;
        boolean haveDownloadPercentage = false;
        boolean haveDownloadedBytes = false;
        int downloadTaskCount = 0;
        float totalPercentage = 0;
        for (int i = 0; i < downloads.size(); i++) {
            Download download = downloads.get(i);
            switch (download.state) {
                case Download.STATE_RESTARTING:
                case Download.STATE_DOWNLOADING:
                    isDownloading = true;
                    float downloadedPercentage = download.getPercentDownloaded();
                    // -1 means the percentage is unknown. It is left out of the sum, but the task
                    // still counts in downloadTaskCount.
                    if (downloadedPercentage != -1f) {
                        haveDownloadPercentage = true;
                        totalPercentage += downloadedPercentage;
                    }
                    haveDownloadedBytes |= download.getBytesDownloaded() > 0;
                    downloadTaskCount++;
                    break;
                case Download.STATE_QUEUED:
                    isWaitingForRequirement = true;
                    break;
                case Download.STATE_REMOVING:
                    isRemoving = true;
                    break;
                default:
                    break;
            }
        }
        @StringRes
        int titleStringId;
        boolean scheduling = false;
        // Downloading outranks waiting, and waiting outranks removing, however many downloads are
        // in each state. When both requirement bits are set, wifi wins.
        if (isDownloading) {
            titleStringId = R.string.exo_download_downloading;
            scheduling = true;
        } else if (isWaitingForRequirement && notMetRequirements != 0) {
            // 只显示一个
            if ((notMetRequirements & Requirements.NETWORK_UNMETERED) != 0)
                titleStringId = R.string.exo_download_paused_for_wifi;
            else if ((notMetRequirements & Requirements.NETWORK) != 0)
                titleStringId = R.string.exo_download_paused_for_network;
            else
                titleStringId = R.string.exo_download_paused;
        } else {
            // Waiting with no unmet requirement, or nothing active, lands here. There is no title
            // unless a removal is running.
            titleStringId = 0;
            scheduling = true;
            if (isRemoving) {
                titleStringId = R.string.exo_download_removing;
            }
        }
        // Paused notifications keep max 0, which shows no progress bar. Otherwise the bar runs to
        // 100 and stays indeterminate unless something is downloading.
        boolean progressIndeterminate = false;
        int maxProgress = 0;
        int currentProgress = 0;
        if (scheduling) {
            progressIndeterminate = true;
            maxProgress = 100;
            if (isDownloading) {
                // The bar is indeterminate only when bytes have arrived but no percentage is
                // known. With neither, it stays determinate at 0.
                progressIndeterminate = !haveDownloadPercentage && haveDownloadedBytes;
                // downloadTaskCount is at least 1 here because isDownloading was set. Unknown
                // percentages lower the average: 60% plus one unknown gives 60 / 2 = 30.
                currentProgress = (int) (totalPercentage / downloadTaskCount);
            }
        }
        return applyAndBuild(
                context,
                iconResourceId,
                contentIntent,
                message,
                titleStringId,
                maxProgress,
                currentProgress,
                progressIndeterminate,
                true,
                false);
    }

    /**
     * Completed and failed notifications have no progress bar, can be dismissed, and show their
     * time.
     */
    private Notification buildWithText(
            Context context,
            @DrawableRes int iconResourceId,
            @Nullable PendingIntent contentIntent,
            @Nullable String message,
            @StringRes int titleStringId) {
        return applyAndBuild(
                context,
                iconResourceId,
                contentIntent,
                message,
                titleStringId,
                0, 0, false, false, true);
    }

    private Notification applyAndBuild(
            Context context,
            @DrawableRes int icon,
            @Nullable PendingIntent onGoingContentIntent,
            @Nullable String text,
            @StringRes int title,
            int maxProgress,
            int currentProgress,
            boolean indeterminateProgress,
            boolean onGoing,
            boolean showWhen) {
        builder.setSmallIcon(icon);
        // Resource id 0 means no title.
        builder.setContentTitle(title == 0 ? null : context.getResources().getString(title));
        builder.setContentIntent(onGoingContentIntent);
        // Without a message the style is cleared, so text from a previous call does not stay.
        builder.setStyle(text == null ? null : new NotificationCompat.BigTextStyle().bigText(text) ); // 支持多行文字
        builder.setProgress(maxProgress, currentProgress, indeterminateProgress);
        builder.setOngoing(onGoing);
        builder.setShowWhen(showWhen);
        return builder.build();
    }
}
