package app.policy

/** The downloads' policy that app.workers' CoreModuleHolder hands its download clock. */
class DownloadPolicy
