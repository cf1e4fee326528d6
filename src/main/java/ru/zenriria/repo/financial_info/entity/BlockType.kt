package ru.zenriria.repo.financial_info.entity

/**
 * Whether the subscriber's services are blocked for debt, as the finances answer gives it.
 */
enum class BlockType {
    NOT_BLOCKED,
    BLOCK_IS_COMING,
    ADMIN_BLOCK,
    HARD_BLOCK
}
