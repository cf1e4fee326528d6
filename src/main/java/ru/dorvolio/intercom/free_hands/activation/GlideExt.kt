package ru.dorvolio.intercom.free_hands.activation

import android.graphics.drawable.Drawable
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.zenlera.smarthome.R

/**
 * Ектеншн для трансформации картинки с помощью [RequestManager]
 * @param image путь к картинке; если пустой, используется заглушка
 * @return [RequestBuilder] с круглой картинкой или с заглушкой
 */
fun RequestManager.transform(image: String = ""): RequestBuilder<Drawable> {
    // isBlank() sends whitespace-only paths and the default argument to the placeholder, which
    // gets its own transformation instead of the circle crop.
    return if (image.isBlank()) {
        load(R.drawable.ic_free_hands_user_pic_placeholder).transform( FreeHandsPlaceholderTransformation())
    } else {
        load(image).transform(FreeHandsImageCircleTransformation())
    }
}
