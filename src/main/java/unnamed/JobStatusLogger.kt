/*
 * For each job info, writes its job id and status to the error log, then passes it to the job
 * manager.
 */
package unnamed

class JobStatusLogger(private val workJobManager: WorkJobManager) : suspend (List<JobInfo>) -> Unit {
    override suspend fun invoke(jobInfoList: List<JobInfo>) {
        jobInfoList.forEach { j ->
            AppLogger.errorLog(message = "Job: ${j.job.id} status: ${j.status}")
            workJobManager.logJobStatus(j)
        }
    }
}
