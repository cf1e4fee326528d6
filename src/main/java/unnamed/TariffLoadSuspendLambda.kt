/*
 * Suspendable block that refreshes tariffs. It takes the loader's repository as a TariffRepository
 * and passes a TariffRefreshBlock for it, together with Di0.c, to bX0.k0, finishing with WH2.a.
 */
package unnamed

class TariffLoadSuspendLambda(completion: B30?, val loader: TariffLoader) : Zs2(2, completion), oI0 {
    var label: Int = 0

    override fun create(value: Any?, completion: B30): B30 {
        return TariffLoadSuspendLambda(completion, loader)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as F40, p2 as B30) as TariffLoadSuspendLambda).invokeSuspend(WH2.a)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = G40.COROUTINE_SUSPENDED
        val currentLabel = this.label
        val unit = WH2.a
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            tU1.K(result)
        } else {
            tU1.K(result)
            val repository = loader.repository as TariffRepository
            this.label = 1
            val refreshResult = bX0.k0(this, Di0.c, TariffRefreshBlock(repository, null))
            // A non-suspended refresh result is discarded and replaced by WH2.a, so even a
            // finished refresh yields WH2.a. Only the suspension marker is returned as it is.
            if ((if (refreshResult !== suspended) unit else refreshResult) === suspended) {
                return suspended
            }
        }
        return unit
    }
}
