/*
 * Merges the auth, financial info, free hands, options, shop, verification code and operators URL
 * provider interfaces into one type, so a single implementation supplies all of them.
 */
package ru.zenriria.repo.common

import ru.zenriria.repo.auth.MyHomeAuthUrlProvider
import ru.zenriria.repo.devices_shop_url.api.ShopUrlProvider
import ru.zenriria.repo.financial_info.FinancialInfoUrlProvider
import ru.zenriria.repo.free_hands.api.FreeHandsUrlProvider
import ru.zenriria.repo.operators.MyHomeOperatorsUrlProvider
import ru.zenriria.repo.options.MyHomeOptionsUrlProvider
import ru.zenriria.repo.verification_code_on_intercom_connection.api.VerificationCodeUrlProvider

interface UrlProvider : MyHomeAuthUrlProvider, FinancialInfoUrlProvider, FreeHandsUrlProvider, MyHomeOptionsUrlProvider, ShopUrlProvider, VerificationCodeUrlProvider, MyHomeOperatorsUrlProvider
