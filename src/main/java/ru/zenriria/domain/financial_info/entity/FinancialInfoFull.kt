/*
 * FinancialInfo carrying both a non-null debt sum and a payment link.
 */
package ru.zenriria.domain.financial_info.entity

import ru.zenriria.repo.financial_info.entity.BlockType

class FinancialInfoFull(blockType: BlockType,
                        val debtSum: Double,
                        val paymentLink: String
) : FinancialInfo(blockType)
