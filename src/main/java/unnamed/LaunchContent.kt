package unnamed

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.core.splashscreen.SplashScreen
import com.zenlera.smarthome.feature.auth.launch.presentation.LaunchActivity

/**
 * The launch screen's content: nothing is drawn over the splash. Once the view model knows where
 * the start leads, the deep link is resolved and the activity navigates there.
 */
@Composable
fun LaunchContent(activity: LaunchActivity, splashScreen: SplashScreen, savedInstanceState: Bundle?) {
    val viewModel = activity.viewModelLazy.value as LaunchViewModel
    val result by viewModel.result.collectAsState()
    LaunchedEffect(result) {
        if (result != LaunchResult.PendingResult) {
            LaunchDeepLinkContinuation(activity, result).run()
        }
    }
}
