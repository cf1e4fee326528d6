/*
 * Runs one suspendable step for a camera. It awaits viewModel.cameraRequests.a for cameraId, then
 * sets that camera's state to CameraLoadState(0, null). The label field records whether the
 * request call has already been started.
 */
package unnamed

class CameraEventsSuspendLambda(
    val viewModel: ArchivePlayerViewModel,
    val cameraId: Long,
    completion: B30?
) : Zs2(2, completion), oI0 {
    var label: Int = 0

    override fun create(value: Any?, completion: B30): B30 {
        return CameraEventsSuspendLambda(viewModel, cameraId, completion)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as F40, p2 as B30) as CameraEventsSuspendLambda).invokeSuspend(WH2.a)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = G40.COROUTINE_SUSPENDED
        val currentLabel = this.label
        val cameraId = this.cameraId
        val viewModel = this.viewModel
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            tU1.K(result)
        } else {
            tU1.K(result)
            val cameraRequests = viewModel.cameraRequests
            // The label is set before the call so that a resume lands in the label 1 branch and
            // goes on to setCameraState. Any label other than 0 or 1 throws.
            this.label = 1
            if (cameraRequests.a(cameraId, this) === suspended) {
                return suspended
            }
        }
        viewModel.setCameraState(cameraId, CameraLoadState(0, null))
        return WH2.a
    }
}
