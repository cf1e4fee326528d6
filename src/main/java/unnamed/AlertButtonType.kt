package unnamed

/** The button of an alert dialog the user pressed; CANCEL is the close button, back or a tap outside. */
enum class AlertButtonType {
    POSITIVE,
    NEGATIVE,
    CANCEL,
}
