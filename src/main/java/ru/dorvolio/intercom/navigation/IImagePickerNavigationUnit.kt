/*
 * Opens an image picker from an activity and reads the chosen image back from a result intent.
 */
package ru.dorvolio.intercom.navigation

import android.app.Activity
import android.content.Intent
import ru.zenriria.domain.free_hands.entity.ImageData

interface IImagePickerNavigationUnit {
    fun navigate(activity: Activity)
    fun getSelectedImageData(intent: Intent): ImageData
}
