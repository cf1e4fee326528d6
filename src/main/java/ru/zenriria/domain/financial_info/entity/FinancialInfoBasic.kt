/*
 * FinancialInfo with only a block type, which the mapper picks when sum and link are both null.
 */
package ru.zenriria.domain.financial_info.entity

import ru.zenriria.repo.financial_info.entity.BlockType

class FinancialInfoBasic(blockType: BlockType) : FinancialInfo(blockType)
