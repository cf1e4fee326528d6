/*
 * Saved by name, so renaming a constant breaks reading stored info.
 */
package unnamed

enum class UpdateType { SOFT, HARD }
