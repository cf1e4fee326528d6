package ru.zenriria.repo.financial_info

/**
 * Base URL for this backend, read again each time an API is built.
 */
interface FinancialInfoUrlProvider {
    fun financialInfoUrl(): String
}
