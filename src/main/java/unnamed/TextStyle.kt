package unnamed

/**
 * The design system's text styles; a view's style attribute gives one by its ordinal.
 */
enum class TextStyle {
    H3,
    H4,
    H5,
    TextM,
    TextS,
    ButtonS,
}
