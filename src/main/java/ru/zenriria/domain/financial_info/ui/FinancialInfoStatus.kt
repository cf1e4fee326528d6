/*
 * Derives the financial-info banner state as a stream. Each selected-place change or devices-page
 * refresh restarts a combination of block type, guest block flag and banner-closed flag, which is
 * then mapped to a FinancialInfoUIStatus. A Koin property supplies the first value, and hide
 * clicks are merged in as direct BANNER_HIDE values.
 */
package ru.zenriria.domain.financial_info.ui

import io.reactivex.Observable
import io.reactivex.functions.Function3
import io.reactivex.subjects.BehaviorSubject

import org.koin.core.getProperty
import org.koin.java.KoinJavaComponent.getKoin

import ru.zenriria.domain.common.IGetGuestBlockStatusForSelectedPlaceInteractor
import ru.zenriria.domain.common.IGetSelectedPlaceInteractor
import ru.zenriria.domain.financial_info.IFinancialInfoDomainInteractor
import ru.zenriria.domain.financial_info.ui.FinancialInfoUserInputEvent.CLICK_HIDE_BANNER
import ru.zenriria.repo.financial_info.entity.BlockType

class FinancialInfoStatus(
    private val financialInfoUserInputEvent: Observable<FinancialInfoUserInputEvent>,
    private val financialInfoDomainInteractor: IFinancialInfoDomainInteractor,
    private val selectedPlaceInteractor: IGetSelectedPlaceInteractor,
    private val guestBlockStatusInteractor: IGetGuestBlockStatusForSelectedPlaceInteractor,
    private val devicesPageRefreshEventInteractor: IGetDevicesPageRefreshEventInteractor,
    private val isFinancialInfoBannerClosed: BehaviorSubject<Boolean>
) : IFinancialInfoStatus {

    /**
     * Built once at construction, so the startWith value reflects the IS_BLOCKED property at that
     * moment, and execute hands out this same chain every time.
     */
    private val status: Observable<FinancialInfoUIStatus> = status()

    private fun status(): Observable<FinancialInfoUIStatus> {
        // switchMap drops the previous inner stream on each trigger, so only the latest place or
        // refresh drives the status. Repeated emissions of the same place are filtered out before
        // this point.
        return Observable.merge(
            selectedPlaceInteractor
                .execute()
                .distinctUntilChanged(),
            devicesPageRefreshEventInteractor
                .execute()
        )
            .switchMap { getFinancialInfoUIStatusObservable() }
            // Initial state comes from the stored "user blocked" flag
            .startWith(
                if(getKoin().getProperty(IS_BLOCKED, false)) {
                    FinancialInfoUIStatus.ONLY_BANNER_VISIBLE
                } else {
                    FinancialInfoUIStatus.BANNER_HIDE
                }
            )
            .mergeWith(financialInfoUserInputEvent.map {
                // A when used as an expression must be exhaustive, so a new
                // FinancialInfoUserInputEvent constant needs a branch here.
                when (it) {
                    CLICK_HIDE_BANNER -> FinancialInfoUIStatus.BANNER_HIDE
                }
            })

    }

    private fun getFinancialInfoUIStatusObservable(): Observable<FinancialInfoUIStatus> {
        // combineLatest emits only after all three sources have emitted. startWith(false) keeps
        // the closed flag from holding it back, and any value stored in the subject follows right
        // after.
        return Observable
            .combineLatest(
                financialInfoDomainInteractor
                    .actions()
                    .map {
                        it.blockType
                    },
                guestBlockStatusInteractor
                    .execute(),
                isFinancialInfoBannerClosed
                    .startWith(false),
                Function3 { blockType: BlockType, isBlocked: Boolean, isClosed: Boolean -> Triple(blockType, isBlocked, isClosed) }
            )
            .map {
                // A closed banner wins over everything else. Otherwise owners get a state from the
                // block type and guests only from the guest block flag; for example, an owner with
                // HARD_BLOCK gets ONLY_BANNER_VISIBLE.
                if (!it.third){
                    // Read on every combined emission, defaulting to owner when the property is
                    // unset.
                    if(getKoin().getProperty(IS_OWNER, true)) {
                        when (it.first) {
                            BlockType.BLOCK_IS_COMING -> FinancialInfoUIStatus.BANNER_VISIBLE
                            BlockType.ADMIN_BLOCK,
                            BlockType.HARD_BLOCK -> FinancialInfoUIStatus.ONLY_BANNER_VISIBLE
                            else -> FinancialInfoUIStatus.BANNER_HIDE
                        }
                    } else {
                        if(it.second) {
                            FinancialInfoUIStatus.ONLY_BANNER_VISIBLE
                        } else {
                            FinancialInfoUIStatus.BANNER_HIDE
                        }
                    }
                } else {
                    FinancialInfoUIStatus.BANNER_HIDE
                }
            }
    }

    override fun execute(): Observable<FinancialInfoUIStatus> {
        return status
    }

    companion object {
        private const val IS_BLOCKED = "isUserBlocked"
        private const val IS_OWNER = "isOwnerInSelectedPlace"
    }

}
