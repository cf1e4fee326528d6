/*
 * Reports the result of attaching chat files through the image signing view model's flows. In
 * order, it emits a message dialog naming files that were not added (only when that text is
 * non-empty), then the mapped file list, then a completion flag of true. invokeSuspend is a
 * four-state machine. Each emit can suspend, and the label tells a resumed run which emits have
 * already happened.
 */
package unnamed

import android.content.Context
import com.zenlera.smarthome.R
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class FilesNotAddedCoroutine(
    val notAddedNames: String,
    val viewModel: ImageSigningViewModel,
    val options: ImageOptions,
    val files: List<ChatFile>,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    var label = 0

    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> =
        FilesNotAddedCoroutine(notAddedNames, viewModel, options, files, completion)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as FilesNotAddedCoroutine).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val viewModel = this.viewModel
        // The labelled block lets state 2 skip both earlier emits and go straight to the
        // completion emit. State 1 skips only the dialog.
        run emitFiles@{
            if (label != 0) {
                if (label != 1) {
                    if (label != 2) {
                        if (label != 3) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        ResultUtils.throwOnFailure(result)
                        // State 3 means the completion flag was already emitted, so nothing is
                        // left to do.
                        return Unit
                    }
                    ResultUtils.throwOnFailure(result)
                    return@emitFiles
                }
                ResultUtils.throwOnFailure(result)
            } else {
                ResultUtils.throwOnFailure(result)
                val names = notAddedNames
                if (names.length > 0) {
                    val context: Context = viewModel.context
                    // Size limit is shown in megabytes
                    val maxSizeMb = options.maxSizeBytes / 1024 / 1024
                    val message = context.getString(
                        R.string.files_not_added_dialog_message,
                        names,
                        maxSizeMb,
                        options.maxCount,
                    )
                    val event = MessageDialogEvent(message)
                    label = 1
                    if (viewModel.dialogEvents.emit(this, event) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
            }
            val attachedFiles = viewModel.attachedFiles
            // Each file is converted by ChatFileMapper. An empty input still emits an empty list,
            // followed by the completion flag.
            val mapped = files.map { ChatFileMapper.map(it) }
            label = 2
            if (attachedFiles.emit(this, mapped) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        val attachCompleted = viewModel.attachCompleted
        label = 3
        if (attachCompleted.emit(this, true) === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }
        return Unit
    }
}
