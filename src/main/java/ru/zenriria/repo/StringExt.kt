/*
 * String helpers that strip characters other than ASCII letters and digits, and that check
 * digit-only and phone-number formats.
 */
package ru.zenriria.repo

fun String.onlyAlphaNumericChars(): String {
  return replace("[^A-Za-z0-9]".toRegex(), "")
}

fun String.isNumeric(): Boolean {
  // An empty string has no character that can fail, so it counts as numeric.
  repeat(this.length) {
    if (!this[it].isDigit()) return false
  }
  return true
}

// Accepts "+7" with 10 digits, "8"/"7" with 10 digits, or 10 digits, ignoring '-', ',' and spaces
fun String.isPhoneNumber(): Boolean {
  val phone = this.replace("[-, ]".toRegex(), "")
  if (!phone.isBlank()) {
    if (phone.first() == '+') {
      if (phone.length == 12 && phone.drop(1).first() == '7') {
        return phone.drop(1).isNumeric()
      }
    }
    if ((phone.first() == '8' || phone.first() == '7') && phone.length == 11) {
      return phone.isNumeric()
    }
    // E.g. "912 345-67-89" strips to ten digits and passes. A "+" prefix without 12 characters and
    // a following 7 falls through every check and returns false.
    if (phone.first().isDigit() && phone.length == 10) {
      return phone.isNumeric()
    }
  }
  return false
}
