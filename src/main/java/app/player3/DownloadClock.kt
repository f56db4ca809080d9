package app.player3

import app.offline.DownloadTracker
import app.policy.DownloadPolicy
import java.time.Clock

/** The clock with the downloads kept and their policy, as app.workers' CoreModuleHolder builds it. */
class DownloadClock(clock: Clock, downloadTracker: DownloadTracker, downloadPolicy: DownloadPolicy)
