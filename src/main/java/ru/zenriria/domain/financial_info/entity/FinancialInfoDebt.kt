/*
 * FinancialInfo carrying a debt sum but no payment link.
 */
package ru.zenriria.domain.financial_info.entity

import ru.zenriria.repo.financial_info.entity.BlockType

class FinancialInfoDebt(blockType: BlockType,
                        val debtSum: Double
) : FinancialInfo(blockType)
