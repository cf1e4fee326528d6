/*
 * FinancialInfo carrying a payment link but no debt sum.
 */
package ru.zenriria.domain.financial_info.entity

import ru.zenriria.repo.financial_info.entity.BlockType

class FinancialInfoLink(blockType: BlockType,
                        val paymentLink: String
) : FinancialInfo(blockType)
