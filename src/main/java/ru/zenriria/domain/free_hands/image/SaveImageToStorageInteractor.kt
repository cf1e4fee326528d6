/*
 * Copies a camera or gallery image into app-private storage as a full-quality JPEG and fixes its
 * EXIF orientation on the way. It then records the saved path with the place and user ids in
 * Storage. execute runs three steps in order: it builds a time-based file name, writes the file,
 * and only after the write returns does it register the path. Orientation is fixed by decoding the
 * bitmap, reading the EXIF tag from the same source and applying a rotate or mirror matrix.
 */
package ru.zenriria.domain.free_hands.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import androidx.exifinterface.media.ExifInterface
import java.io.FileDescriptor
import ru.zenriria.domain.free_hands.entity.ImageData
import ru.zenriria.repo.free_hands.entity.FreeHandsUserImage
import ru.zenriria.repo.localStorage.Storage

class SaveImageToStorageInteractor(private val context: Context, private val storage: Storage) :
    ISaveImageToStorageInteractor {
    override fun execute(imageData: ImageData, placeId: Int, userId: Int) {
        // For placeId 3 and userId 7 this gives "3_7_" plus the current epoch milliseconds.
        val photoName = generatePhotoName(placeId, userId)
        val filePath = savePhotoToInternalStorage(context, imageData, photoName)
        val freeHandsImage = FreeHandsUserImage(filePath, userId = userId, placeId = placeId)
        storage.addFreeHandsUserImage(freeHandsImage)
    }

    private fun generatePhotoName(placeId: Int, userId: Int): String {
        return "${placeId}_${userId}_${System.currentTimeMillis()}"
    }

    private fun savePhotoToInternalStorage(
        context: Context,
        imageData: ImageData,
        photoName: String
    ): String {
        // MODE_PRIVATE replaces any file of the same name, and use closes the stream even when
        // compression throws.
        context.openFileOutput(photoName, Context.MODE_PRIVATE).use {
            // A camera photo is decoded straight from its file path; any other id is read through
            // the content resolver by Uri.
            if (imageData.id == PHOTO_FROM_CAMERA_ID) {
                modifyOrientationForPath(imageData.path).compress(Bitmap.CompressFormat.JPEG, 100, it)
            } else {
                context.contentResolver.openFileDescriptor(imageData.uri, "r", null)?.use { pfd ->
                    modifyOrientationForFileDescriptor(pfd.fileDescriptor).compress(Bitmap.CompressFormat.JPEG, 100, it)
                }
            }
            // openFileOutput writes under filesDir, so this absolute path names the file just
            // written.
            return "${context.filesDir.absolutePath}/$photoName"
        }
    }

    private fun modifyOrientationForFileDescriptor(fd: FileDescriptor): Bitmap {
        val bitmap = BitmapFactory.decodeFileDescriptor(fd)
        val exif = ExifInterface(fd)
        // With no orientation tag, the default is normal, so the bitmap stays as decoded.
        val orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
        return modifyOrientation(orientation, bitmap)
    }

    private fun modifyOrientationForPath(path: String): Bitmap {
        val bitmap = BitmapFactory.decodeFile(path)
        val exif = ExifInterface(path)
        val orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
        return modifyOrientation(orientation, bitmap)
    }

    /**
     * Transpose, transverse and unknown values fall into else and keep the bitmap as it is.
     */
    private fun modifyOrientation(orientation: Int, bitmap: Bitmap): Bitmap {
        return when (orientation) {
            ExifInterface.ORIENTATION_NORMAL -> bitmap
            ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> flip(bitmap, true, false)
            ExifInterface.ORIENTATION_ROTATE_180 -> rotate(bitmap, 180f)
            ExifInterface.ORIENTATION_FLIP_VERTICAL -> flip(bitmap, false, true)
            ExifInterface.ORIENTATION_ROTATE_90 -> rotate(bitmap, 90f)
            ExifInterface.ORIENTATION_ROTATE_270 -> rotate(bitmap, 270f)
            else -> bitmap
        }
    }

    private fun rotate(bitmap: Bitmap, degrees: Float): Bitmap {
        // With filtering on, a 90 degree turn swaps the sides, so a 4000x3000 bitmap becomes
        // 3000x4000.
        val matrix = Matrix().apply { postRotate(degrees) }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    private fun flip(bitmap: Bitmap, horizontal: Boolean, vertical: Boolean): Bitmap {
        // A scale of -1 mirrors along that axis, and createBitmap moves the result back into
        // positive coordinates.
        val matrix = Matrix().apply { preScale(if (horizontal) -1f else 1f, if (vertical) -1f else 1f) }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    companion object {
        /**
         * An ImageData with this id is treated as a camera photo.
         */
        private const val PHOTO_FROM_CAMERA_ID = 0L
        private const val EMPTY_STRING = ""
    }
}
