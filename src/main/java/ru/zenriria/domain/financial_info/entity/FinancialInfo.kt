package ru.zenriria.domain.financial_info.entity

import ru.zenriria.repo.financial_info.entity.BlockType

/**
 * The financial state of the selected place; the subclasses add the debt sum and payment link
 * the server sent.
 */
abstract class FinancialInfo(val blockType: BlockType)
