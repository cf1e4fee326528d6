/*
 * Immutable UI-side banner content: title and description texts, a close-allowed flag, a payment
 * link and the repository block type.
 */
package ru.dorvolio.intercom.financial_info.entity

import ru.zenriria.repo.financial_info.entity.BlockType

data class FinancialInfo(val title: String,
                         val description: String,
                         val isCloseEnable: Boolean,
                         val paymentLink: String,
                         val blockType: BlockType)
