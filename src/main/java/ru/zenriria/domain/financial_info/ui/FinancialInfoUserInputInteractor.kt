/*
 * Handles the hide-banner click by publishing a CLICK_HIDE_BANNER event and marking the banner
 * closed. The event goes out first, and both subjects replay their latest value to new
 * subscribers.
 */
package ru.zenriria.domain.financial_info.ui

import io.reactivex.subjects.BehaviorSubject

import ru.zenriria.domain.financial_info.ui.FinancialInfoUserInputEvent.CLICK_HIDE_BANNER

class FinancialInfoUserInputInteractor(
    private val userInputEvents: BehaviorSubject<FinancialInfoUserInputEvent>,
    private val isFinancialInfoBannerClosed: BehaviorSubject<Boolean>
) : IFinancialInfoUserInputInteractor {

    override fun clickOnHideFinancialInfoBanner() {
        userInputEvents.onNext(CLICK_HIDE_BANNER)
        isFinancialInfoBannerClosed.onNext(true)
    }
}
