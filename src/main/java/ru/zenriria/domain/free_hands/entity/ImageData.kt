/*
 * Image id, name, file path and content Uri; id 0 is read by path as a camera photo.
 */
package ru.zenriria.domain.free_hands.entity

import android.net.Uri

class ImageData(val id: Long, val name: String, val path: String, val uri: Uri)
