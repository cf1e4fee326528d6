/*
 * Debug screen whose buttons each run one action and then show a toast at once, without checking
 * the outcome. Toggling the stage flag and breaking tokens or the operatorId go through the view
 * model, while clearing ad, profile image and rating data goes straight to two distinct Storage
 * types. The stage button's label comes only from the observed view state.
 */
package ru.dorvolio.intercom.engineering_menu

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.zenlera.smarthome.R
import kotlinx.android.synthetic.main.engineering_menu_activity.*
import org.koin.android.ext.android.inject
import ru.zenriria.core.ext.onClick
import ru.zenriria.core.ext.toast

class EngineeringMenuActivity : AppCompatActivity() {
    private val engineeringMenuViewModel: IEngineeringMenuViewModel by inject()
    private val storage: ru.zenriria.repo.localStorage.Storage by inject()
    /**
     * appStorage is a different Storage type from storage: rating settings are cleared here, while
     * ads and profile images are cleared there.
     */
    private val appStorage: ru.dorvolio.intercom.core.storage.Storage by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.engineering_menu_activity)
        window.setBackgroundDrawable(null)
        initListeners()
        // Observed with this activity as owner, so updates stop once it is destroyed; the label is
        // rebuilt from isStage on every post, including the first one from the view model's init.
        engineeringMenuViewModel.viewState().observe(this, Observer { state ->
            stageButton.text = if (state.isStage) "Стейдж включен" else "Стейдж выключен"
        })
    }

    private fun initListeners() {
        stageButton.onClick {
            engineeringMenuViewModel.changeStage()
            toast("Поменяли состояние стейджа. ПЕРЕЗАПУСТИ приложение, чтобы заработало")
        }

        breakTokenButton.onClick {
            engineeringMenuViewModel.breakToken()
            toast("Токен сломан успешно")
        }

        breakRefreshTokenButton.onClick {
            engineeringMenuViewModel.breakRefreshToken()
            toast("Refresh Токен сломан успешно")
        }

        breakOperatorIdButton.onClick {
            engineeringMenuViewModel.breakOperatorId()
            toast("operatorId сломан успешно")
        }

        clearHiddenFreeHandsAds.onClick {
            storage.clearAllHiddenFreeHandsAds()
            toast("Теперь реклама свободных рук снова показывается")
        }

        clearUserProfilesImages.onClick {
            storage.clearUserProfilesImages()
            toast("Теперь фото пользователей очищены")
        }

        clearRatingDialogSettings.onClick {
            appStorage.clearRatingSettings()
            toast("Теперь диалог оценки снова покажется")
        }
    }
}
