package ru.dorvolio.intercom.domophone.ui_activation.entity

import ru.dorvolio.intercom.domophone.ui_activation.presentation.DomophoneActivationState
import ru.dorvolio.intercom.domophone.ui_activation.presentation.IMapper

/**
 * The domain and UI states share their constant names, so each maps to the one of the same name.
 */
internal class DomophoneActivationStateMapper : IMapper<ru.zenriria.domain.entity.DomophoneActivationState, DomophoneActivationState> {

    override fun map(domain: ru.zenriria.domain.entity.DomophoneActivationState): DomophoneActivationState =
        DomophoneActivationState.valueOf(domain.name)

    override fun revert(uiType: DomophoneActivationState): ru.zenriria.domain.entity.DomophoneActivationState =
        ru.zenriria.domain.entity.DomophoneActivationState.valueOf(uiType.name)
}
