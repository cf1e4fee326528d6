/*
 * Supplies Koin with an ArchiveViewModel, resolving both of its interactors from the scope passed
 * in. The object has the (Scope, DefinitionParameters) shape of a Koin definition.
 */
package ru.dorvolio.intercom.core.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

import ru.dorvolio.intercom.previewWindow.ui.ArchiveViewModel
import ru.zenriria.cameras.events.ui.eventControls.IVideoEventControlsVisibilityStateInteractor
import ru.zenriria.domain.loading_progress.ILoadingProgressInteractor

internal object ArchiveViewModelFactory : Function2<Scope, DefinitionParameters, ArchiveViewModel> {
    /**
     * definitionParameters are ignored. If either interactor has no definition in the scope, get
     * throws and no view model is built.
     */
    override fun invoke(scope: Scope, definitionParameters: DefinitionParameters): ArchiveViewModel {
        return ArchiveViewModel(
            loadingProgressInteractor = scope.get<ILoadingProgressInteractor>(),
            videoEventControlsVisibilityStateInteractor = scope.get<IVideoEventControlsVisibilityStateInteractor>(),
        )
    }
}
