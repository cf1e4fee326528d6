package ru.zenriria.whats_new.domain

class WhatsNewScreenInteractor(
    private val buildConfigDataProvider: IWhatsNewBuildConfigDataProvider,
) : IWhatsNewScreenInteractor {

    override fun isNeedToShowWhatsNewScreen(): Boolean {
        with(buildConfigDataProvider) {
            // Depends only on the feature flag; appId and appVersion are not read here.
            return isFeatureEnabledForThisApp // включены ли экран "Что нового" в текущей версии
        }
    }

}
