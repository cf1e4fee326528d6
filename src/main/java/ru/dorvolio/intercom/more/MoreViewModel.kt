/*
 * Implements IMoreViewModel by taking each stream from its interactor once, at construction, and
 * wrapping it in LiveData on request. Both the init block and updateScreen call updateUsersInfo,
 * which asks the user and financial banner interactors to refresh. Their results come back through
 * the streams already held rather than directly. A PublishSubject carries the loading flag that
 * updateScreen sets.
 */
package ru.dorvolio.intercom.more

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataReactiveStreams
import androidx.lifecycle.ViewModel
import io.reactivex.BackpressureStrategy
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import ru.dorvolio.intercom.core.IAppVersionInteractor
import ru.dorvolio.intercom.core.IUsersInteractor
import ru.dorvolio.intercom.core.payment_link.AccountLinks
import ru.dorvolio.intercom.core.payment_link.IPaymentLinkInteractor
import ru.dorvolio.intercom.core.payment_link.PaymentLinks
import ru.zenriria.domain.common.EngineerMenuInteractor
import ru.zenriria.domain.financial_info.IFinancialInfoBannerInteractor
import ru.zenriria.domain.financial_info.entity.FinancialInfoBanner
import ru.zenriria.domain.shop.IShopLinkAvailableInteractor

class MoreViewModel(
    private val shopLinkAvailableInteractor: IShopLinkAvailableInteractor,
    private val usersInteractor: IUsersInteractor,
    private val paymentLinkInteractor: IPaymentLinkInteractor,
    private val appVersionInteractor: IAppVersionInteractor,
    private val financialInfoBannerInteractor: IFinancialInfoBannerInteractor,
    private val engineerMenuInteractor: EngineerMenuInteractor
) : ViewModel(), IMoreViewModel {

    private val compositeDisposable = CompositeDisposable()

    /**
     * These initializers run in declaration order before init, so every stream exists before the
     * first refresh request.
     */
    private val currentShopLinkState = shopLinkAvailableInteractor.execute()
    private val engineerMenuSate = engineerMenuInteractor.execute()
    private val currentPayLink = paymentLinkInteractor.getPaymentLink()
    private val currentPaymentLinksModel = paymentLinkInteractor.getPaymentLinksModel()
    private val currentAccountLinksModel = paymentLinkInteractor.getAccountLinksModel()
    private val currentAppVersionText = appVersionInteractor.getAppVersionText()
    private val currentUserName = usersInteractor.userName()
    private val currentUserAccountId = usersInteractor.userAccountId()
    private val currentUserPhotoPath = usersInteractor.userProfilePhotoPath()
    private val currentFinancialInfoBanner = financialInfoBannerInteractor.getFinancialInfoBannerObservable()


    /**
     * A PublishSubject replays nothing, so an observer attached after updateScreen never sees the
     * true and false it emitted.
     */
    private val currentLoadingState = PublishSubject.create<Boolean>()

    /**
     * Starts one refresh at creation, before any observer subscribes to the streams above.
     */
    init {
        updateUsersInfo()
        usersInteractor.userOwner()
    }

    /**
     * Each call builds a new LiveData over the same stream. LiveDataReactiveStreams stays
     * subscribed only while that LiveData has active observers, and LATEST keeps just the newest
     * pending value for a slow observer.
     */
    override fun currentShopLinkState(): LiveData<Boolean> {
        return LiveDataReactiveStreams
            .fromPublisher(currentShopLinkState.toFlowable(BackpressureStrategy.LATEST))
    }

    override fun getEngineerMenuSate(): LiveData<Boolean> {
        return LiveDataReactiveStreams
            .fromPublisher(engineerMenuSate.toFlowable(BackpressureStrategy.LATEST))
    }

    override fun currentPayLink(): LiveData<String> {
        return LiveDataReactiveStreams
            .fromPublisher(currentPayLink.toFlowable(BackpressureStrategy.LATEST))
    }

    override fun currentLoadingState(): LiveData<Boolean> {
        return LiveDataReactiveStreams
            .fromPublisher(currentLoadingState.toFlowable(BackpressureStrategy.LATEST))

    }

    override fun currentAppVersionText(): LiveData<String> {
        return LiveDataReactiveStreams
            .fromPublisher(currentAppVersionText.toFlowable(BackpressureStrategy.LATEST))
    }

    override fun currentPaymentLinksModel(): LiveData<PaymentLinks> {
        return LiveDataReactiveStreams
            .fromPublisher(currentPaymentLinksModel.toFlowable(BackpressureStrategy.LATEST))
    }

    override fun currentAccountLinksModel(): LiveData<AccountLinks> {
        return LiveDataReactiveStreams
            .fromPublisher(currentAccountLinksModel.toFlowable(BackpressureStrategy.LATEST))
    }

    override fun currentUserName(): LiveData<String> {
        return LiveDataReactiveStreams
            .fromPublisher(currentUserName.toFlowable(BackpressureStrategy.LATEST))
    }

    override fun currentUserAccountId(): LiveData<String> {
        return LiveDataReactiveStreams
            .fromPublisher(currentUserAccountId.toFlowable(BackpressureStrategy.LATEST))
    }

    override fun currentUserProfilePhotoPath(): LiveData<String> {
        return LiveDataReactiveStreams
            .fromPublisher(currentUserPhotoPath.toFlowable(BackpressureStrategy.LATEST))
    }

    override fun currentFinancialInfo(): LiveData<FinancialInfoBanner> {
        return LiveDataReactiveStreams
            .fromPublisher(currentFinancialInfoBanner.toFlowable(BackpressureStrategy.LATEST))
    }

    /**
     * Emits true, refreshes, then emits false in one synchronous pass, so false follows as soon as
     * the two refresh calls return, however those calls deliver their data.
     */
    override fun updateScreen() {
        currentLoadingState.onNext(true)
        updateUsersInfo()
        currentLoadingState.onNext(false)
    }

    /**
     * Shared by init and updateScreen; the user refresh is requested before the financial banner
     * update, and neither call's outcome is returned here.
     */
    private fun updateUsersInfo() {
        usersInteractor.update()
        financialInfoBannerInteractor.requestFinancialInfoBannerUpdate()
    }

    /**
     * Clears the disposable container when the view model is discarded; the LiveData built above
     * ends its own subscriptions when it loses observers.
     */
    override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
    }

}
