/*
 * A response base tagged with a Code; 200 marks success, and 777 is the failure that
 * FinancialInfoFailAction carries.
 */
package ru.zenriria.repo.financial_info

open class FinancialInfoResponse(
    val code: Code
) {
    enum class Code(val code: Int) {
        FinancialInfoSuccessAction(200),
        FinancialInfoFailAction(777)
    }
}

object FinancialInfoFailAction : FinancialInfoResponse(Code.FinancialInfoFailAction)
