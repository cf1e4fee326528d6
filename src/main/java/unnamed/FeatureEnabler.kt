/*
 * Turns the feature on in the screen's view model, then returns the result of refreshing that view
 * model.
 */
package unnamed

public class FeatureEnabler public constructor(
    screen: FeatureScreen,
) {
    val screen: FeatureScreen = screen
    suspend fun invokeSuspend(): Any? {
        screen.viewModel.setEnabled(true)
        return screen.viewModel.refresh()
    }
}
