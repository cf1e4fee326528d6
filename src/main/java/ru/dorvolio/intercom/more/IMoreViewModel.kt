/*
 * Declares the observable state and the single refresh action for a screen of user, payment, shop,
 * version and financial details, with each value exposed as LiveData.
 */
package ru.dorvolio.intercom.more

import androidx.lifecycle.LiveData
import ru.dorvolio.intercom.core.payment_link.AccountLinks
import ru.dorvolio.intercom.core.payment_link.PaymentLinks
import ru.zenriria.domain.financial_info.entity.FinancialInfoBanner

interface IMoreViewModel {

    fun currentShopLinkState(): LiveData<Boolean>

    fun getEngineerMenuSate(): LiveData<Boolean>

    fun currentPayLink(): LiveData<String>

    fun currentLoadingState(): LiveData<Boolean>

    fun currentAppVersionText(): LiveData<String>

    fun currentPaymentLinksModel(): LiveData<PaymentLinks>

    fun currentAccountLinksModel(): LiveData<AccountLinks>

    fun currentUserName(): LiveData<String>

    fun currentUserAccountId(): LiveData<String>

    fun currentUserProfilePhotoPath(): LiveData<String>

    fun currentFinancialInfo(): LiveData<FinancialInfoBanner>

    /**
     * Asks for fresh data; new values arrive through the LiveData streams above, not as a return
     * value.
     */
    fun updateScreen()
}
