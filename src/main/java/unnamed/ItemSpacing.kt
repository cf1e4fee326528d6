package unnamed

/**
 * Space in pixels that a list keeps at each side of its items.
 */
class ItemSpacing(val value: Int)
