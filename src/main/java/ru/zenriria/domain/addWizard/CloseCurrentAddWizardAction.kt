/*
 * A single signal value asking the current add wizard to close.
 */
package ru.zenriria.domain.addWizard

object CloseCurrentAddWizardAction
