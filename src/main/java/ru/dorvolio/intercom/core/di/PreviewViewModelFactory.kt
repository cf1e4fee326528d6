/*
 * Supplies Koin with a PreviewViewModel built from the scope's Storage and its loading-progress
 * interactor.
 */
package ru.dorvolio.intercom.core.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

import ru.dorvolio.intercom.core.storage.Storage
import ru.dorvolio.intercom.previewWindow.ui.PreviewViewModel
import ru.zenriria.domain.loading_progress.ILoadingProgressInteractor

internal object PreviewViewModelFactory : Function2<Scope, DefinitionParameters, PreviewViewModel> {
    /**
     * Storage is resolved before the interactor. A missing definition for either makes get throw,
     * and the parameters are unused.
     */
    override fun invoke(scope: Scope, definitionParameters: DefinitionParameters): PreviewViewModel {
        return PreviewViewModel(
            storage = scope.get<Storage>(),
            loadingProgressInteractor = scope.get<ILoadingProgressInteractor>(),
        )
    }
}
