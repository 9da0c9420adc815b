/*
 * Checks the notifications DownloadNotificationHelper builds from ExoPlayer download states:
 * titles, progress bar values, the ongoing flag and whether the time is shown. Each case builds
 * Download objects with a given state, percentage and byte count, passes them with a not-met
 * requirements mask, and reads back the title and progress extras. In-progress notifications must
 * be ongoing and hide their time. The completed one must be dismissible, must show its time and
 * must carry no bar.
 */
@file:Suppress("DEPRECATION") // ExoPlayer 2 marks its classes deprecated in favour of Media3

package com.ixvovan.yuanqi

import android.app.Notification
import android.net.Uri
import app.download.DownloadNotificationHelper
import com.google.android.exoplayer2.core.R
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadProgress
import com.google.android.exoplayer2.offline.DownloadRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DownloadNotificationTest {

    private val context = RuntimeEnvironment.getApplication()
    private val helper = DownloadNotificationHelper(context, "downloads")
    private val icon = android.R.drawable.stat_sys_download

    /**
     * percent defaults to -1, which the tests treat as an unknown percentage. The request id joins
     * state and percent so that entries in one list differ.
     */
    private fun download(state: Int, percent: Float = -1f, bytes: Long = 0): Download {
        val progress = DownloadProgress().apply { percentDownloaded = percent; bytesDownloaded = bytes }
        val request = DownloadRequest.Builder("id$state$percent", Uri.parse("https://example.org/a")).build()
        return Download(request, state, 0, 0, -1, 0, 0, progress)
    }

    /**
     * notMet is the requirements mask handed to the helper. In these tests, 3 gives the Wi-Fi
     * paused title, 1 the network title and 4 the plain paused title.
     */
    private fun progress(vararg downloads: Download, notMet: Int = 0) =
        helper.buildDownloadNotification(context, icon, null, null, downloads.toList(), notMet)

    private fun title(n: Notification) = n.extras.getCharSequence(Notification.EXTRA_TITLE)?.toString()

    /** max, progress, indeterminate */
    private fun bar(n: Notification) = Triple(n.extras.getInt(Notification.EXTRA_PROGRESS_MAX),
        n.extras.getInt(Notification.EXTRA_PROGRESS), n.extras.getBoolean(Notification.EXTRA_PROGRESS_INDETERMINATE))

    private fun ongoingWithoutTime(n: Notification) {
        assertEquals(Notification.FLAG_ONGOING_EVENT, n.flags and Notification.FLAG_ONGOING_EVENT)
        assertEquals(false, n.extras.getBoolean(Notification.EXTRA_SHOW_WHEN))
    }

    @Test
    fun downloadingShowsTheAverageOfKnownPercentagesOverAllDownloads() {
        // Only the downloading and restarting entries count toward the bar. 60 summed over those 2
        // entries gives 30, and the queued entry is ignored. notMet = 2 does not change the title
        // while a download is running.
        val n = progress(download(Download.STATE_DOWNLOADING, 60f, 10), download(Download.STATE_RESTARTING),
            download(Download.STATE_QUEUED), notMet = 2)
        assertEquals(context.getString(R.string.exo_download_downloading), title(n))
        assertEquals(Triple(100, 30, false), bar(n))
        ongoingWithoutTime(n)
        // indeterminate only when bytes arrived and no percentage is known
        assertEquals(Triple(100, 0, true), bar(progress(download(Download.STATE_DOWNLOADING, -1f, 10))))
        // Neither bytes nor a percentage: the bar is determinate and stays at 0.
        assertEquals(Triple(100, 0, false), bar(progress(download(Download.STATE_DOWNLOADING, -1f, 0))))
    }

    @Test
    fun queuedDownloadsNameTheUnmetRequirementElseRemovalElseNoTitle() {
        val queued = download(Download.STATE_QUEUED)
        val removing = download(Download.STATE_REMOVING)
        assertEquals(context.getString(R.string.exo_download_paused_for_wifi), title(progress(queued, notMet = 3)))
        assertEquals(context.getString(R.string.exo_download_paused_for_network), title(progress(queued, notMet = 1)))
        // Queued plus removing under mask 4 still gives the paused title, so the unmet requirement
        // wins over removal.
        val paused = progress(queued, removing, notMet = 4)
        assertEquals(context.getString(R.string.exo_download_paused), title(paused))
        // A paused notification carries no progress bar, so max reads 0.
        assertEquals(0, bar(paused).first)
        ongoingWithoutTime(paused)

        // The compat builder takes no requirements mask. With nothing unmet, the removing entry
        // sets the title and an indeterminate bar.
        val compat = helper.buildDownloadNotificationCompat(context, icon, null, null, listOf(queued, removing))
        assertEquals(context.getString(R.string.exo_download_removing), title(compat))
        assertEquals(Triple(100, 0, true), bar(compat))
        // Queued plus completed with mask 0 yields no title at all.
        assertNull(title(progress(queued, download(Download.STATE_COMPLETED))))
    }

    @Test
    fun completedAndFailedAreDismissibleWithTimeAndTheirMessageOnly() {
        // The last argument becomes the big text; the title comes from the string resource.
        val completed = helper.buildCompletedNotification(context, icon, null, "a.mp4")
        assertEquals(context.getString(R.string.exo_download_completed), title(completed))
        assertEquals("a.mp4", completed.extras.getCharSequence(Notification.EXTRA_BIG_TEXT)!!.toString())
        assertEquals(0, completed.flags and Notification.FLAG_ONGOING_EVENT)
        assertEquals(true, completed.extras.getBoolean(Notification.EXTRA_SHOW_WHEN))
        assertEquals(0, bar(completed).first)

        val failed = helper.buildFailedNotification(context, icon, null, null)
        assertEquals(context.getString(R.string.exo_download_failed), title(failed))
        // A null message leaves both the big text and the text extras absent.
        assertNull(failed.extras.getCharSequence(Notification.EXTRA_BIG_TEXT))
        assertNull(failed.extras.getCharSequence(Notification.EXTRA_TEXT))
    }
}
