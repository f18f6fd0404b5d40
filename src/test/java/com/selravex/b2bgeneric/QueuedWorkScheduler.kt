package com.selravex.b2bgeneric

import android.app.job.JobInfo
import android.app.job.JobWorkItem
import android.os.Build
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowJobScheduler

/**
 * Robolectric's job scheduler keeps the job but drops its work item; this one also hands the
 * work (a JobIntentService's intent) to [Host], which runs it as the system would. It is on for
 * every test (robolectric.properties).
 */
@Implements(className = "android.app.JobSchedulerImpl", isInAndroidSdk = false, minSdk = Build.VERSION_CODES.O)
class QueuedWorkScheduler : ShadowJobScheduler.ShadowJobSchedulerImpl() {
    @Implementation
    public override fun enqueue(job: JobInfo, work: JobWorkItem): Int {
        Host.queuedWork += job.service to work.intent
        return super.enqueue(job, work)
    }
}
