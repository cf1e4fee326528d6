/*
 * Coroutine body that either starts a new SnapshotLoader for the view or, once the view's h value
 * is 2 or more, passes the held throwable to every listener in the view's c. create rebuilds the
 * body with the same view and error holder, and invoke runs it at once.
 */
package unnamed;

import com.zenlera.smarthome.shared.videoplayer.presentation.SnapshotView;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SnapshotNotifier extends SuspendLambda implements Function2 {
    public final ErrorState errorHolder;

    public final SnapshotView view;

    public SnapshotNotifier(SnapshotView snapshotView, ErrorState errorState, Continuation continuation) {
        super(2, continuation);
        this.view = snapshotView;
        this.errorHolder = errorState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SnapshotNotifier(this.view, this.errorHolder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SnapshotNotifier) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        SnapshotView snapshotView = this.view;
        int i = snapshotView.h;
        Unit unit = Unit.INSTANCE;
        // With h starting at 0, the first call sets h to 1 and launches, the second sets h to 2
        // and launches, and the third reports the error.
        if (i >= 2) {
            Iterator it = snapshotView.c.iterator();
            while (it.hasNext()) {
                SnapshotListener snapshotListener = (SnapshotListener) it.next();
                Throwable th = this.errorHolder.throwable;
                snapshotListener.getClass();
                // The throwable is checked once per listener, so a null throwable fails at the
                // first listener and passes unnoticed when there are no listeners.
                Intrinsics.checkNotNullParameter(th, "throwable");
                CheckableSelection checkableSelection = snapshotListener.owner.v;
                checkableSelection.getClass();
                checkableSelection.checkedIds = th;
                checkableSelection.notifyError();
            }
        } else {
            snapshotView.h = i + 1;
            // The job of the new launch replaces whatever the view held in e.
            snapshotView.e = Intrinsics.launch$default(ButtonExtensionsKt.viewScope(snapshotView), null, null, new SnapshotLoader(snapshotView, null), 3);
        }
        return unit;
    }
}
