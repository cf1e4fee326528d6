package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.EditText
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.zenlera.smarthome.feature.events.data.event.api.entity.EventRaw
import com.zenlera.smarthome.feature.videoplayer.databinding.FragmentCameraVideoPlayerBinding
import com.google.gson.JsonIOException
import com.google.zxing.ChecksumException
import com.google.zxing.common.reedsolomon.ReedSolomonException
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.lang.annotation.RetentionPolicy
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.util.ArrayList
import java.util.Arrays
import java.util.EnumSet
import java.util.HashMap
import java.util.HashSet
import java.util.NoSuchElementException
import java.util.Objects
import java.util.WeakHashMap
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import java.util.concurrent.Flow

/**
 * One type serving unrelated roles: kind picks the role and payload holds its state. Each method
 * casts payload to the type it needs, so calling a method meant for another kind throws
 * ClassCastException. Only the int constructor and x0 branch on kind.
 */
class TypedHolder : jj1, jt, Wi1, gu1, nz1, Da, Xq2 {
    @JvmField
    val kind: Int

    /**
     * Stays null after the (kind, Boolean) constructor until assigned. Methods cast it without a
     * null check, so it must be set before any of them runs.
     */
    @JvmField
    var payload: Any? = null

    constructor(kind: Int, payload: Any?) {
        this.kind = kind
        this.payload = payload
    }

    /**
     * The Boolean is ignored and only selects this overload, which leaves payload null.
     */
    constructor(kind: Int, unused: Boolean) {
        this.kind = kind
    }

    /**
     * The default branch covers every kind not listed, including 1 from getInstance.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            2 -> {
                var factory: Cj1
                try {
                    // Looked up reflectively. If the class or getInstance is missing or the call
                    // fails, DEFAULT_INFO_FACTORY is used instead.
                    factory = Class.forName("androidx.datastore.preferences.protobuf.DescriptorMessageInfoFactory")
                        .getDeclaredMethod("getInstance").invoke(null) as Cj1
                } catch (e: Exception) {
                    factory = DEFAULT_INFO_FACTORY
                }
                val factories = arrayOf<Cj1>(tJ0.b, factory)
                val composite = gf1()
                composite.a = factories
                val charset: Charset = JW0.a
                payload = composite
            }
            3 -> {
                val factories = arrayOf<e93>(E92.n, DEFAULT_SCHEMA_INFO)
                val composite = ae2(16)
                composite.b = factories
                val charset: Charset = G83.a
                payload = composite
            }
            // Kotlin's lazy is synchronized by default, so the value parseList reads is built once
            // on first use and then cached.
            4 -> payload = lazy(LazyInitializers(3))
            11 -> payload = en1(arrayOfNulls<C20>(16))
            21 -> {
                val field = EJ0.o
                payload = wF0(26, field)
            }
            27 -> payload = Kk1.e
            else -> payload = ConcurrentHashMap<ServiceConnection, ServiceConnection>()
        }
    }

    /**
     * kind 28, and the helper gets the same 28.
     */
    constructor(client: ApiClient, config: ClientConfig) {
        this.kind = 28
        val helper = Kq1(client, 28, config)
        this.payload = EventExtrasLoader(helper)
    }

    /**
     * kind 16 wraps a protobuf output. output.g is pointed back at this holder so writeGroup can
     * hand nested schemas this same writer.
     */
    constructor(output: bV) {
        this.kind = 16
        JW0.a(output, "output")
        this.payload = output
        output.g = this
    }

    constructor(editText: EditText) {
        this.kind = 25
        X13.n(editText, "editText cannot be null")
        this.payload = Kq1(editText)
    }

    companion object {
        @Volatile
        @JvmField
        var instance: TypedHolder? = null

        @JvmField
        val LOCK = Any()

        @JvmField
        val DEFAULT_INFO_FACTORY = tJ0(1)

        @JvmField
        val DEFAULT_SCHEMA_INFO = I33(13)

        /**
         * Creates every table and index. IF NOT EXISTS lets this run again on an existing database
         * without error. Any change here must be mirrored in validateSchema, which compares column
         * types, nullability, keys and indices against these statements.
         */
        @JvmStatic
        fun createAllTables(db: NH0) {
            // place must exist for the cascades. accessDevice, generalCamera, neighborCameras,
            // personalCamera, user, balance and sipAccount all delete their rows when the
            // referenced place row is deleted.
            SqlBatch.execAll(
                db,
                "CREATE TABLE IF NOT EXISTS `place` (`id` INTEGER NOT NULL, `selected` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `userState` TEXT NOT NULL, `userType` TEXT NOT NULL, `provider` TEXT, `latitude` REAL, `longitude` REAL, `city` TEXT NOT NULL, `visibleAddress` TEXT NOT NULL, `apartment` TEXT, PRIMARY KEY(`id`))",
                "CREATE TABLE IF NOT EXISTS `accessDevice` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `operatorId` INTEGER NOT NULL, `placeId` INTEGER NOT NULL, `accessDeviceId` INTEGER NOT NULL, `entranceId` INTEGER, `externalCameraId` INTEGER, `externalDeviceId` INTEGER, `name` TEXT NOT NULL, `type` TEXT NOT NULL, `openMethod` TEXT NOT NULL, `allowOpen` INTEGER NOT NULL, `allowVideo` INTEGER NOT NULL, `allowSlideshow` INTEGER NOT NULL, `allowCallMobile` INTEGER NOT NULL, `previewAvailable` INTEGER NOT NULL, `videoDownloadAvailable` INTEGER NOT NULL, `quota` INTEGER NOT NULL, `timeZone` INTEGER NOT NULL, `snapshotUrl` TEXT NOT NULL, FOREIGN KEY(`placeId`) REFERENCES `place`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
                "CREATE INDEX IF NOT EXISTS `index_accessDevice_placeId` ON `accessDevice` (`placeId`)",
                "CREATE TABLE IF NOT EXISTS `generalCamera` (`localBaseId` INTEGER NOT NULL, `id` INTEGER NOT NULL, `placeId` INTEGER NOT NULL, `externalCameraId` INTEGER, `name` TEXT NOT NULL, `previewAvailable` INTEGER NOT NULL, `videoDownloadAvailable` INTEGER NOT NULL, `quota` INTEGER NOT NULL, `timeZone` INTEGER NOT NULL, `snapshotUrl` TEXT NOT NULL, PRIMARY KEY(`localBaseId`), FOREIGN KEY(`placeId`) REFERENCES `place`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )"
            )
            SqlBatch.execAll(
                db,
                "CREATE INDEX IF NOT EXISTS `index_generalCamera_placeId` ON `generalCamera` (`placeId`)",
                "CREATE TABLE IF NOT EXISTS `neighborCameras` (`localBaseId` INTEGER NOT NULL, `accessDeviceId` INTEGER NOT NULL, `placeId` INTEGER NOT NULL, `externalCameraId` INTEGER, `name` TEXT NOT NULL, `previewAvailable` INTEGER NOT NULL, `videoDownloadAvailable` INTEGER NOT NULL, `quota` INTEGER NOT NULL, `timeZone` INTEGER NOT NULL, `snapshotUrl` TEXT NOT NULL, `allowSlideshow` INTEGER NOT NULL, `allowVideo` INTEGER NOT NULL, `serviceActivated` INTEGER NOT NULL, PRIMARY KEY(`localBaseId`), FOREIGN KEY(`placeId`) REFERENCES `place`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
                "CREATE INDEX IF NOT EXISTS `index_neighborCameras_placeId` ON `neighborCameras` (`placeId`)",
                "CREATE TABLE IF NOT EXISTS `personalCamera` (`id` INTEGER NOT NULL, `placeId` INTEGER NOT NULL, `name` TEXT NOT NULL, `state` TEXT NOT NULL, `externalCameraId` INTEGER, `status` TEXT NOT NULL, `recording` TEXT NOT NULL, `recordType` TEXT NOT NULL, `eventRecordMode` INTEGER NOT NULL, `statusMessage` TEXT NOT NULL, `modelId` INTEGER NOT NULL, `modelName` TEXT NOT NULL, `timeZone` INTEGER NOT NULL, `quota` INTEGER NOT NULL, `motionDetectorMode` TEXT NOT NULL, `softwareCapabilities` TEXT NOT NULL, `hardwareCapabilities` TEXT NOT NULL, `blocked` INTEGER NOT NULL, `previewAvailable` INTEGER NOT NULL, `videoDownloadAvailable` INTEGER NOT NULL, `mac` TEXT NOT NULL, `serialNumber` TEXT, `isSound` INTEGER NOT NULL, `softwareUpdateAvailable` INTEGER NOT NULL, `snapshotUrl` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`placeId`) REFERENCES `place`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )"
            )
            // feature has a placeId but no foreign key and no index, so its rows stay when their
            // place is deleted.
            SqlBatch.execAll(
                db,
                "CREATE INDEX IF NOT EXISTS `index_personalCamera_placeId` ON `personalCamera` (`placeId`)",
                "CREATE TABLE IF NOT EXISTS `user` (`id` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `placeId` INTEGER NOT NULL, `name` TEXT NOT NULL, `isCurrent` INTEGER NOT NULL, `accountId` TEXT, `nickname` TEXT, `type` TEXT NOT NULL, `state` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`placeId`) REFERENCES `place`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
                "CREATE UNIQUE INDEX IF NOT EXISTS `index_user_placeId_userId` ON `user` (`placeId`, `userId`)",
                "CREATE TABLE IF NOT EXISTS `feature` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `placeId` INTEGER NOT NULL, `code` TEXT NOT NULL, `params` TEXT)"
            )
            SqlBatch.execAll(
                db,
                "CREATE TABLE IF NOT EXISTS `widgetAccessDevice` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `localDeviceId` INTEGER NOT NULL, `accessDeviceId` INTEGER NOT NULL, `entranceId` INTEGER, PRIMARY KEY(`id`))",
                "CREATE TABLE IF NOT EXISTS `balance` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `placeId` INTEGER NOT NULL, `balance` REAL, `blockType` TEXT NOT NULL, `amountSum` REAL, `targetDate` TEXT, `paymentLink` TEXT, `daysToWarning` INTEGER, `daysToBlock` INTEGER, `companyId` TEXT, `companyPhone` TEXT, `companyEmail` TEXT, `companyName` TEXT, FOREIGN KEY(`placeId`) REFERENCES `place`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
                "CREATE INDEX IF NOT EXISTS `index_balance_placeId` ON `balance` (`placeId`)",
                "CREATE TABLE IF NOT EXISTS `sipAccount` (`id` TEXT NOT NULL, `placeId` INTEGER NOT NULL, `accessDeviceId` INTEGER NOT NULL, `login` TEXT NOT NULL, `password` TEXT NOT NULL, `realm` TEXT NOT NULL, `isValid` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`placeId`) REFERENCES `place`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )"
            )
            SqlBatch.execAll(
                db,
                "CREATE INDEX IF NOT EXISTS `index_sipAccount_placeId` ON `sipAccount` (`placeId`)",
                "CREATE TABLE IF NOT EXISTS `cards` (`bindingId` TEXT NOT NULL, `maskedPan` TEXT NOT NULL, `brand` TEXT NOT NULL, `autoPayDay` INTEGER, `autoPayment` INTEGER NOT NULL, PRIMARY KEY(`bindingId`))",
                "CREATE TABLE IF NOT EXISTS `erthChatCredentials` (`agreementNumber` TEXT NOT NULL, `billingId` INTEGER NOT NULL, `clientId` INTEGER NOT NULL, `agreementId` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `fio` TEXT NOT NULL, `genesysToken` TEXT NOT NULL, `activeTo` INTEGER NOT NULL, PRIMARY KEY(`agreementNumber`))",
                "CREATE TABLE IF NOT EXISTS `erthChatInteractions` (`id` TEXT NOT NULL, `agreementNumber` TEXT NOT NULL, `signature` TEXT NOT NULL, `status` TEXT NOT NULL, `attributeAgreementNumber` TEXT NOT NULL, `attributeUniqueFrom` TEXT NOT NULL, `attributeMediaChannel` TEXT NOT NULL, `attributeClientType` TEXT NOT NULL, `attributeAgreementId` TEXT NOT NULL, `attributeStartDate` INTEGER NOT NULL, `attributeBillingId` TEXT NOT NULL, `attributeServerRequest` TEXT NOT NULL, `attributeSubject` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`agreementNumber`) REFERENCES `erthChatCredentials`(`agreementNumber`) ON UPDATE NO ACTION ON DELETE CASCADE )"
            )
            // erthChatMessageAttachments references erthChatMessages, which is created in a later
            // batch. SQLite does not require the parent table to exist when the foreign key is
            // declared, only when rows are written with foreign keys enforced.
            SqlBatch.execAll(
                db,
                "CREATE INDEX IF NOT EXISTS `index_erthChatInteractions_id` ON `erthChatInteractions` (`id`)",
                "CREATE INDEX IF NOT EXISTS `index_erthChatInteractions_agreementNumber` ON `erthChatInteractions` (`agreementNumber`)",
                "CREATE TABLE IF NOT EXISTS `erthChatMessageAttachments` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `messageId` INTEGER NOT NULL, `name` TEXT NOT NULL, `size` INTEGER NOT NULL, `signature` TEXT NOT NULL, `documentId` TEXT NOT NULL, `type` TEXT NOT NULL, `signatureActiveTo` INTEGER NOT NULL, FOREIGN KEY(`messageId`) REFERENCES `erthChatMessages`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
                "CREATE UNIQUE INDEX IF NOT EXISTS `index_erthChatMessageAttachments_id_messageId` ON `erthChatMessageAttachments` (`id`, `messageId`)"
            )
            SqlBatch.execAll(
                db,
                "CREATE INDEX IF NOT EXISTS `index_erthChatMessageAttachments_messageId` ON `erthChatMessageAttachments` (`messageId`)",
                "CREATE TABLE IF NOT EXISTS `erthChatMessages` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `text` TEXT NOT NULL, `senderId` TEXT NOT NULL, `date` INTEGER NOT NULL, `interactionId` TEXT NOT NULL, FOREIGN KEY(`interactionId`) REFERENCES `erthChatInteractions`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
                "CREATE INDEX IF NOT EXISTS `index_erthChatMessages_id` ON `erthChatMessages` (`id`)",
                "CREATE INDEX IF NOT EXISTS `index_erthChatMessages_interactionId` ON `erthChatMessages` (`interactionId`)"
            )
            // Deleting an erthChatCredentials row cascades through agreementNumber to interactions
            // and sessions, then through interactionId to messages, and through messageId to
            // attachments.
            SqlBatch.execAll(
                db,
                "CREATE TABLE IF NOT EXISTS `erthChatMessageUsers` (`id` TEXT NOT NULL, `nickname` TEXT NOT NULL, `role` TEXT NOT NULL, PRIMARY KEY(`id`))",
                "CREATE TABLE IF NOT EXISTS `erthChatSessions` (`id` TEXT NOT NULL, `agreementNumber` TEXT NOT NULL, `status` TEXT NOT NULL, `estimated` INTEGER NOT NULL, `updated` INTEGER NOT NULL, `fileCount` INTEGER NOT NULL, `fileSize` INTEGER NOT NULL, `metaKey` TEXT NOT NULL, `metaIndex` INTEGER NOT NULL, `metaAlias` TEXT NOT NULL, `metaUserId` TEXT NOT NULL, `metaChatId` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`agreementNumber`) REFERENCES `erthChatCredentials`(`agreementNumber`) ON UPDATE NO ACTION ON DELETE CASCADE )",
                "CREATE INDEX IF NOT EXISTS `index_erthChatSessions_id` ON `erthChatSessions` (`id`)",
                "CREATE INDEX IF NOT EXISTS `index_erthChatSessions_agreementNumber` ON `erthChatSessions` (`agreementNumber`)"
            )
            // erthChatSessionMessages is the only table with ON UPDATE CASCADE, so changing a
            // session id rewrites the id of its messages. Its key is the pair (id, index).
            // document also carries a placeId without a foreign key.
            SqlBatch.execAll(
                db,
                "CREATE TABLE IF NOT EXISTS `erthChatSessionMessages` (`id` TEXT NOT NULL, `index` INTEGER NOT NULL, `text` TEXT NOT NULL, `authorId` INTEGER NOT NULL, `authorRole` TEXT NOT NULL, `authorName` TEXT NOT NULL, `fileId` TEXT, `fileName` TEXT, `fileDocumentId` TEXT, `fileSource` TEXT, `fileSize` INTEGER, PRIMARY KEY(`id`, `index`), FOREIGN KEY(`id`) REFERENCES `erthChatSessions`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
                "CREATE TABLE IF NOT EXISTS `ntkChatMessages` (`id` TEXT NOT NULL, `content` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `isIncoming` INTEGER NOT NULL, `sendingStatus` TEXT NOT NULL, `fileUrl` TEXT, `creatorType` TEXT NOT NULL, `creatorName` TEXT, `creatorAvatarUrl` TEXT, `isPressed` INTEGER, `actions` TEXT, PRIMARY KEY(`id`))",
                "CREATE TABLE IF NOT EXISTS `endedCall` (`callId` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`callId`))",
                "CREATE TABLE IF NOT EXISTS `document` (`id` INTEGER NOT NULL, `placeId` INTEGER NOT NULL, `url` TEXT NOT NULL, `name` TEXT NOT NULL, `companyName` TEXT NOT NULL, `status` TEXT NOT NULL, `signDate` TEXT, PRIMARY KEY(`id`))"
            )
            // screenSettings and homeSections hold a placeId with no foreign key, so they keep
            // rows for deleted places. The last statement stores the identity hash, and INSERT OR
            // REPLACE keeps a single row with that id on reruns.
            SqlBatch.execAll(
                db,
                "CREATE TABLE IF NOT EXISTS `screenSettings` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `placeId` INTEGER NOT NULL, `type` TEXT NOT NULL, `deviceId` INTEGER NOT NULL, `order` INTEGER NOT NULL, `favoritesOrder` INTEGER NOT NULL, `isFavorite` INTEGER NOT NULL, `isHidden` INTEGER NOT NULL)",
                "CREATE TABLE IF NOT EXISTS `homeSections` (`placeId` INTEGER NOT NULL, `neighborTitle` TEXT, PRIMARY KEY(`placeId`))",
                "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)",
                "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a88558eaff51ea854010a30ed8b54724')"
            )
        }

        @JvmStatic
        fun cacheFileName(url: String, type: wz0, isTemp: Boolean): String {
            var extension = type.a
            // Temp names get ".temp" in front of the extension, so they never match the names
            // findCachedFile looks up.
            if (isTemp) {
                extension = TextConcat.concat2(".temp", extension)
            }
            var name = url.replace(Regex("\\W+"), "")
            // The temp extension is 5 characters longer, so its limit is 5 lower. A name whose
            // length falls in that 5-character gap is hashed for the temp file but kept as-is for
            // the final one.
            val maxLength = 242 - extension.length
            if (name.length > maxLength) {
                // MD5 gives 16 bytes, written as 32 lowercase hex digits, so an over-long name of
                // any length becomes 32 characters.
                val digest: MessageDigest
                try {
                    digest = MessageDigest.getInstance("MD5")
                } catch (e: NoSuchAlgorithmException) {
                    // Without MD5 the name is cut to exactly maxLength, so long URLs that share
                    // that prefix map to the same file.
                    name = name.substring(0, maxLength)
                    return TextConcat.concat3("lottie_cache_", name, extension)
                }
                // The digest covers the stripped name, not the raw URL, so the punctuation
                // collisions above survive hashing.
                val bytes = digest.digest(name.toByteArray(Charset.defaultCharset()))
                val hexString = StringBuilder()
                for (index in bytes.indices) {
                    hexString.append(String.format("%02x", bytes[index]))
                }
                name = hexString.toString()
            }
            return TextConcat.concat3("lottie_cache_", name, extension)
        }

        @JvmStatic
        fun getInstance(): TypedHolder {
            if (instance == null) {
                synchronized(LOCK) {
                    if (instance == null) {
                        instance = TypedHolder(1)
                    }
                }
            }
            val tracker = instance
            aN2.B(tracker)
            return tracker!!
        }

        /**
         * Checks the 23 tables in order against their expected columns, foreign keys and indices.
         * The first mismatch returns sl(false, message), and later tables are then not checked.
         * sl(true, null) comes back only when every table matches.
         */
        @JvmStatic
        fun validateSchema(db: NH0): sl {
            // Each map is sized to the table's column count. The first Fu2 argument is the
            // column's position in the primary key (0 when outside it) and the last is NOT NULL.
            // Nullability must agree with the CREATE statement, where provider is nullable, hence
            // false here.
            val columnsPlace = HashMap<String, Fu2>(11)
            columnsPlace["id"] = Fu2(1, 1, "id", "INTEGER", null, true)
            columnsPlace["selected"] = Fu2(0, 1, "selected", "INTEGER", null, true)
            columnsPlace["userId"] = Fu2(0, 1, "userId", "INTEGER", null, true)
            columnsPlace["userState"] = Fu2(0, 1, "userState", "TEXT", null, true)
            columnsPlace["userType"] = Fu2(0, 1, "userType", "TEXT", null, true)
            columnsPlace["provider"] = Fu2(0, 1, "provider", "TEXT", null, false)
            columnsPlace["latitude"] = Fu2(0, 1, "latitude", "REAL", null, false)
            columnsPlace["longitude"] = Fu2(0, 1, "longitude", "REAL", null, false)
            columnsPlace["city"] = Fu2(0, 1, "city", "TEXT", null, true)
            columnsPlace["visibleAddress"] = Fu2(0, 1, "visibleAddress", "TEXT", null, true)
            // putLastColumn adds the final column and returns the foreign-key set. Its last
            // argument is 1 exactly where a foreign key is added next and 0 otherwise.
            val foreignKeysPlace = SchemaHelpers.putLastColumn(columnsPlace, "apartment", Fu2(0, 1, "apartment", "TEXT", null, false), 0)
            val indicesPlace = HashSet<Iu2>(0)
            val expectedPlace = Ju2("place", columnsPlace, foreignKeysPlace, indicesPlace)
            val actualPlace = Ju2.a(db, "place")
            if (expectedPlace != actualPlace) {
                return sl(
                    false,
                    SchemaHelpers.mismatchMessage(
                        "place(com.zenlera.smarthome.core.room.userplace.place.entity.PlaceLocal).\n Expected:\n",
                        expectedPlace, "\n Found:\n", actualPlace
                    )
                )
            }
            val columnsAccessDevice = HashMap<String, Fu2>(19)
            columnsAccessDevice["id"] = Fu2(1, 1, "id", "INTEGER", null, true)
            columnsAccessDevice["operatorId"] = Fu2(0, 1, "operatorId", "INTEGER", null, true)
            columnsAccessDevice["placeId"] = Fu2(0, 1, "placeId", "INTEGER", null, true)
            columnsAccessDevice["accessDeviceId"] = Fu2(0, 1, "accessDeviceId", "INTEGER", null, true)
            columnsAccessDevice["entranceId"] = Fu2(0, 1, "entranceId", "INTEGER", null, false)
            columnsAccessDevice["externalCameraId"] = Fu2(0, 1, "externalCameraId", "INTEGER", null, false)
            columnsAccessDevice["externalDeviceId"] = Fu2(0, 1, "externalDeviceId", "INTEGER", null, false)
            columnsAccessDevice["name"] = Fu2(0, 1, "name", "TEXT", null, true)
            columnsAccessDevice["type"] = Fu2(0, 1, "type", "TEXT", null, true)
            columnsAccessDevice["openMethod"] = Fu2(0, 1, "openMethod", "TEXT", null, true)
            columnsAccessDevice["allowOpen"] = Fu2(0, 1, "allowOpen", "INTEGER", null, true)
            columnsAccessDevice["allowVideo"] = Fu2(0, 1, "allowVideo", "INTEGER", null, true)
            columnsAccessDevice["allowSlideshow"] = Fu2(0, 1, "allowSlideshow", "INTEGER", null, true)
            columnsAccessDevice["allowCallMobile"] = Fu2(0, 1, "allowCallMobile", "INTEGER", null, true)
            columnsAccessDevice["previewAvailable"] = Fu2(0, 1, "previewAvailable", "INTEGER", null, true)
            columnsAccessDevice["videoDownloadAvailable"] = Fu2(0, 1, "videoDownloadAvailable", "INTEGER", null, true)
            columnsAccessDevice["quota"] = Fu2(0, 1, "quota", "INTEGER", null, true)
            columnsAccessDevice["timeZone"] = Fu2(0, 1, "timeZone", "INTEGER", null, true)
            val foreignKeysAccessDevice = SchemaHelpers.putLastColumn(columnsAccessDevice, "snapshotUrl", Fu2(0, 1, "snapshotUrl", "TEXT", null, true), 1)
            // Gu2 takes the parent table, the ON DELETE action, the ON UPDATE action, then child
            // and parent columns. This matches ON UPDATE NO ACTION ON DELETE CASCADE in the CREATE
            // statement.
            foreignKeysAccessDevice.add(Gu2("place", "CASCADE", "NO ACTION", Arrays.asList("placeId"), Arrays.asList("id")))
            val indicesAccessDevice = HashSet<Iu2>(1)
            indicesAccessDevice.add(Iu2("index_accessDevice_placeId", false, Arrays.asList("placeId"), Arrays.asList("ASC")))
            val expectedAccessDevice = Ju2("accessDevice", columnsAccessDevice, foreignKeysAccessDevice, indicesAccessDevice)
            val actualAccessDevice = Ju2.a(db, "accessDevice")
            if (expectedAccessDevice != actualAccessDevice) {
                return sl(
                    false,
                    SchemaHelpers.mismatchMessage(
                        "accessDevice(com.zenlera.smarthome.core.room.access.entity.AccessDeviceLocal).\n Expected:\n",
                        expectedAccessDevice, "\n Found:\n", actualAccessDevice
                    )
                )
            }
            val columnsGeneralCamera = HashMap<String, Fu2>(10)
            columnsGeneralCamera["localBaseId"] = Fu2(1, 1, "localBaseId", "INTEGER", null, true)
            columnsGeneralCamera["id"] = Fu2(0, 1, "id", "INTEGER", null, true)
            columnsGeneralCamera["placeId"] = Fu2(0, 1, "placeId", "INTEGER", null, true)
            columnsGeneralCamera["externalCameraId"] = Fu2(0, 1, "externalCameraId", "INTEGER", null, false)
            columnsGeneralCamera["name"] = Fu2(0, 1, "name", "TEXT", null, true)
            columnsGeneralCamera["previewAvailable"] = Fu2(0, 1, "previewAvailable", "INTEGER", null, true)
            columnsGeneralCamera["videoDownloadAvailable"] = Fu2(0, 1, "videoDownloadAvailable", "INTEGER", null, true)
            columnsGeneralCamera["quota"] = Fu2(0, 1, "quota", "INTEGER", null, true)
            columnsGeneralCamera["timeZone"] = Fu2(0, 1, "timeZone", "INTEGER", null, true)
            val foreignKeysGeneralCamera = SchemaHelpers.putLastColumn(columnsGeneralCamera, "snapshotUrl", Fu2(0, 1, "snapshotUrl", "TEXT", null, true), 1)
            foreignKeysGeneralCamera.add(Gu2("place", "CASCADE", "NO ACTION", Arrays.asList("placeId"), Arrays.asList("id")))
            val indicesGeneralCamera = HashSet<Iu2>(1)
            indicesGeneralCamera.add(Iu2("index_generalCamera_placeId", false, Arrays.asList("placeId"), Arrays.asList("ASC")))
            val expectedGeneralCamera = Ju2("generalCamera", columnsGeneralCamera, foreignKeysGeneralCamera, indicesGeneralCamera)
            val actualGeneralCamera = Ju2.a(db, "generalCamera")
            if (expectedGeneralCamera != actualGeneralCamera) {
                return sl(
                    false,
                    SchemaHelpers.mismatchMessage(
                        "generalCamera(com.zenlera.smarthome.core.room.camera.general.entity.GeneralCameraLocal).\n Expected:\n",
                        expectedGeneralCamera, "\n Found:\n", actualGeneralCamera
                    )
                )
            }
            val columnsNeighborCameras = HashMap<String, Fu2>(13)
            columnsNeighborCameras["localBaseId"] = Fu2(1, 1, "localBaseId", "INTEGER", null, true)
            columnsNeighborCameras["accessDeviceId"] = Fu2(0, 1, "accessDeviceId", "INTEGER", null, true)
            columnsNeighborCameras["placeId"] = Fu2(0, 1, "placeId", "INTEGER", null, true)
            columnsNeighborCameras["externalCameraId"] = Fu2(0, 1, "externalCameraId", "INTEGER", null, false)
            columnsNeighborCameras["name"] = Fu2(0, 1, "name", "TEXT", null, true)
            columnsNeighborCameras["previewAvailable"] = Fu2(0, 1, "previewAvailable", "INTEGER", null, true)
            columnsNeighborCameras["videoDownloadAvailable"] = Fu2(0, 1, "videoDownloadAvailable", "INTEGER", null, true)
            columnsNeighborCameras["quota"] = Fu2(0, 1, "quota", "INTEGER", null, true)
            columnsNeighborCameras["timeZone"] = Fu2(0, 1, "timeZone", "INTEGER", null, true)
            columnsNeighborCameras["snapshotUrl"] = Fu2(0, 1, "snapshotUrl", "TEXT", null, true)
            columnsNeighborCameras["allowSlideshow"] = Fu2(0, 1, "allowSlideshow", "INTEGER", null, true)
            columnsNeighborCameras["allowVideo"] = Fu2(0, 1, "allowVideo", "INTEGER", null, true)
            val foreignKeysNeighborCameras = SchemaHelpers.putLastColumn(columnsNeighborCameras, "serviceActivated", Fu2(0, 1, "serviceActivated", "INTEGER", null, true), 1)
            foreignKeysNeighborCameras.add(Gu2("place", "CASCADE", "NO ACTION", Arrays.asList("placeId"), Arrays.asList("id")))
            val indicesNeighborCameras = HashSet<Iu2>(1)
            indicesNeighborCameras.add(Iu2("index_neighborCameras_placeId", false, Arrays.asList("placeId"), Arrays.asList("ASC")))
            val expectedNeighborCameras = Ju2("neighborCameras", columnsNeighborCameras, foreignKeysNeighborCameras, indicesNeighborCameras)
            val actualNeighborCameras = Ju2.a(db, "neighborCameras")
            if (expectedNeighborCameras != actualNeighborCameras) {
                return sl(
                    false,
                    SchemaHelpers.mismatchMessage(
                        "neighborCameras(com.zenlera.smarthome.core.room.camera.neighbor.entity.NeighborCameraLocal).\n Expected:\n",
                        expectedNeighborCameras, "\n Found:\n", actualNeighborCameras
                    )
                )
            }
            val columnsPersonalCamera = HashMap<String, Fu2>(25)
            columnsPersonalCamera["id"] = Fu2(1, 1, "id", "INTEGER", null, true)
            columnsPersonalCamera["placeId"] = Fu2(0, 1, "placeId", "INTEGER", null, true)
            columnsPersonalCamera["name"] = Fu2(0, 1, "name", "TEXT", null, true)
            columnsPersonalCamera["state"] = Fu2(0, 1, "state", "TEXT", null, true)
            columnsPersonalCamera["externalCameraId"] = Fu2(0, 1, "externalCameraId", "INTEGER", null, false)
            columnsPersonalCamera["status"] = Fu2(0, 1, "status", "TEXT", null, true)
            columnsPersonalCamera["recording"] = Fu2(0, 1, "recording", "TEXT", null, true)
            columnsPersonalCamera["recordType"] = Fu2(0, 1, "recordType", "TEXT", null, true)
            columnsPersonalCamera["eventRecordMode"] = Fu2(0, 1, "eventRecordMode", "INTEGER", null, true)
            columnsPersonalCamera["statusMessage"] = Fu2(0, 1, "statusMessage", "TEXT", null, true)
            columnsPersonalCamera["modelId"] = Fu2(0, 1, "modelId", "INTEGER", null, true)
            columnsPersonalCamera["modelName"] = Fu2(0, 1, "modelName", "TEXT", null, true)
            columnsPersonalCamera["timeZone"] = Fu2(0, 1, "timeZone", "INTEGER", null, true)
            columnsPersonalCamera["quota"] = Fu2(0, 1, "quota", "INTEGER", null, true)
            columnsPersonalCamera["motionDetectorMode"] = Fu2(0, 1, "motionDetectorMode", "TEXT", null, true)
            columnsPersonalCamera["softwareCapabilities"] = Fu2(0, 1, "softwareCapabilities", "TEXT", null, true)
            columnsPersonalCamera["hardwareCapabilities"] = Fu2(0, 1, "hardwareCapabilities", "TEXT", null, true)
            columnsPersonalCamera["blocked"] = Fu2(0, 1, "blocked", "INTEGER", null, true)
            columnsPersonalCamera["previewAvailable"] = Fu2(0, 1, "previewAvailable", "INTEGER", null, true)
            columnsPersonalCamera["videoDownloadAvailable"] = Fu2(0, 1, "videoDownloadAvailable", "INTEGER", null, true)
            columnsPersonalCamera["mac"] = Fu2(0, 1, "mac", "TEXT", null, true)
            columnsPersonalCamera["serialNumber"] = Fu2(0, 1, "serialNumber", "TEXT", null, false)
            columnsPersonalCamera["isSound"] = Fu2(0, 1, "isSound", "INTEGER", null, true)
            columnsPersonalCamera["softwareUpdateAvailable"] = Fu2(0, 1, "softwareUpdateAvailable", "INTEGER", null, true)
            val foreignKeysPersonalCamera = SchemaHelpers.putLastColumn(columnsPersonalCamera, "snapshotUrl", Fu2(0, 1, "snapshotUrl", "TEXT", null, true), 1)
            foreignKeysPersonalCamera.add(Gu2("place", "CASCADE", "NO ACTION", Arrays.asList("placeId"), Arrays.asList("id")))
            val indicesPersonalCamera = HashSet<Iu2>(1)
            indicesPersonalCamera.add(Iu2("index_personalCamera_placeId", false, Arrays.asList("placeId"), Arrays.asList("ASC")))
            val expectedPersonalCamera = Ju2("personalCamera", columnsPersonalCamera, foreignKeysPersonalCamera, indicesPersonalCamera)
            val actualPersonalCamera = Ju2.a(db, "personalCamera")
            if (expectedPersonalCamera != actualPersonalCamera) {
                return sl(
                    false,
                    SchemaHelpers.mismatchMessage(
                        "personalCamera(com.zenlera.smarthome.core.room.camera.personal.entity.PersonalCameraLocal).\n Expected:\n",
                        expectedPersonalCamera, "\n Found:\n", actualPersonalCamera
                    )
                )
            }
            val columnsUser = HashMap<String, Fu2>(9)
            columnsUser["id"] = Fu2(1, 1, "id", "INTEGER", null, true)
            columnsUser["userId"] = Fu2(0, 1, "userId", "INTEGER", null, true)
            columnsUser["placeId"] = Fu2(0, 1, "placeId", "INTEGER", null, true)
            columnsUser["name"] = Fu2(0, 1, "name", "TEXT", null, true)
            columnsUser["isCurrent"] = Fu2(0, 1, "isCurrent", "INTEGER", null, true)
            columnsUser["accountId"] = Fu2(0, 1, "accountId", "TEXT", null, false)
            columnsUser["nickname"] = Fu2(0, 1, "nickname", "TEXT", null, false)
            columnsUser["type"] = Fu2(0, 1, "type", "TEXT", null, true)
            val foreignKeysUser = SchemaHelpers.putLastColumn(columnsUser, "state", Fu2(0, 1, "state", "TEXT", null, true), 1)
            foreignKeysUser.add(Gu2("place", "CASCADE", "NO ACTION", Arrays.asList("placeId"), Arrays.asList("id")))
            val indicesUser = HashSet<Iu2>(1)
            // The flag is true because this index is declared UNIQUE. A mismatch in it fails
            // validation just like a changed column.
            indicesUser.add(Iu2("index_user_placeId_userId", true, Arrays.asList("placeId", "userId"), Arrays.asList("ASC", "ASC")))
            val expectedUser = Ju2("user", columnsUser, foreignKeysUser, indicesUser)
            val actualUser = Ju2.a(db, "user")
            if (expectedUser != actualUser) {
                return sl(
                    false,
                    SchemaHelpers.mismatchMessage(
                        "user(com.zenlera.smarthome.core.room.userplace.user.entity.UserLocal).\n Expected:\n",
                        expectedUser, "\n Found:\n", actualUser
                    )
                )
            }
            val columnsFeature = HashMap<String, Fu2>(4)
            columnsFeature["id"] = Fu2(1, 1, "id", "INTEGER", null, true)
            columnsFeature["placeId"] = Fu2(0, 1, "placeId", "INTEGER", null, true)
            columnsFeature["code"] = Fu2(0, 1, "code", "TEXT", null, true)
            val foreignKeysFeature = SchemaHelpers.putLastColumn(columnsFeature, "params", Fu2(0, 1, "params", "TEXT", null, false), 0)
            val indicesFeature = HashSet<Iu2>(0)
            val expectedFeature = Ju2("feature", columnsFeature, foreignKeysFeature, indicesFeature)
            val actualFeature = Ju2.a(db, "feature")
            if (expectedFeature != actualFeature) {
                return sl(
                    false,
                    SchemaHelpers.mismatchMessage(
                        "feature(com.zenlera.smarthome.core.room.feature.entity.FeatureLocal).\n Expected:\n",
                        expectedFeature, "\n Found:\n", actualFeature
                    )
                )
            }
            val columnsWidgetAccessDevice = HashMap<String, Fu2>(5)
            columnsWidgetAccessDevice["id"] = Fu2(1, 1, "id", "INTEGER", null, true)
            columnsWidgetAccessDevice["name"] = Fu2(0, 1, "name", "TEXT", null, true)
            columnsWidgetAccessDevice["localDeviceId"] = Fu2(0, 1, "localDeviceId", "INTEGER", null, true)
            columnsWidgetAccessDevice["accessDeviceId"] = Fu2(0, 1, "accessDeviceId", "INTEGER", null, true)
            val foreignKeysWidgetAccessDevice = SchemaHelpers.putLastColumn(columnsWidgetAccessDevice, "entranceId", Fu2(0, 1, "entranceId", "INTEGER", null, false), 0)
            val indicesWidgetAccessDevice = HashSet<Iu2>(0)
            val expectedWidgetAccessDevice = Ju2("widgetAccessDevice", columnsWidgetAccessDevice, foreignKeysWidgetAccessDevice, indicesWidgetAccessDevice)
            val actualWidgetAccessDevice = Ju2.a(db, "widgetAccessDevice")
            if (expectedWidgetAccessDevice != actualWidgetAccessDevice) {
                return sl(
                    false,
                    SchemaHelpers.mismatchMessage(
                        "widgetAccessDevice(com.zenlera.smarthome.core.room.widget.entity.WidgetAccessDeviceLocal).\n Expected:\n",
                        expectedWidgetAccessDevice, "\n Found:\n", actualWidgetAccessDevice
                    )
                )
            }
            val columnsBalance = HashMap<String, Fu2>(13)
            columnsBalance["id"] = Fu2(1, 1, "id", "INTEGER", null, true)
            columnsBalance["placeId"] = Fu2(0, 1, "placeId", "INTEGER", null, true)
            columnsBalance["balance"] = Fu2(0, 1, "balance", "REAL", null, false)
            columnsBalance["blockType"] = Fu2(0, 1, "blockType", "TEXT", null, true)
            columnsBalance["amountSum"] = Fu2(0, 1, "amountSum", "REAL", null, false)
            columnsBalance["targetDate"] = Fu2(0, 1, "targetDate", "TEXT", null, false)
            columnsBalance["paymentLink"] = Fu2(0, 1, "paymentLink", "TEXT", null, false)
            columnsBalance["daysToWarning"] = Fu2(0, 1, "daysToWarning", "INTEGER", null, false)
            columnsBalance["daysToBlock"] = Fu2(0, 1, "daysToBlock", "INTEGER", null, false)
            columnsBalance["companyId"] = Fu2(0, 1, "companyId", "TEXT", null, false)
            columnsBalance["companyPhone"] = Fu2(0, 1, "companyPhone", "TEXT", null, false)
            columnsBalance["companyEmail"] = Fu2(0, 1, "companyEmail", "TEXT", null, false)
            val foreignKeysBalance = SchemaHelpers.putLastColumn(columnsBalance, "companyName", Fu2(0, 1, "companyName", "TEXT", null, false), 1)
            foreignKeysBalance.add(Gu2("place", "CASCADE", "NO ACTION", Arrays.asList("placeId"), Arrays.asList("id")))
            val indicesBalance = HashSet<Iu2>(1)
            indicesBalance.add(Iu2("index_balance_placeId", false, Arrays.asList("placeId"), Arrays.asList("ASC")))
            val expectedBalance = Ju2("balance", columnsBalance, foreignKeysBalance, indicesBalance)
            val actualBalance = Ju2.a(db, "balance")
            if (expectedBalance != actualBalance) {
                return sl(
                    false,
                    SchemaHelpers.mismatchMessage(
                        "balance(com.zenlera.smarthome.core.room.balance.entity.BalanceLocal).\n Expected:\n",
                        expectedBalance, "\n Found:\n", actualBalance
                    )
                )
            }
            val columnsSipAccount = HashMap<String, Fu2>(7)
            columnsSipAccount["id"] = Fu2(1, 1, "id", "TEXT", null, true)
            columnsSipAccount["placeId"] = Fu2(0, 1, "placeId", "INTEGER", null, true)
            columnsSipAccount["accessDeviceId"] = Fu2(0, 1, "accessDeviceId", "INTEGER", null, true)
            columnsSipAccount["login"] = Fu2(0, 1, "login", "TEXT", null, true)
            columnsSipAccount["password"] = Fu2(0, 1, "password", "TEXT", null, true)
            columnsSipAccount["realm"] = Fu2(0, 1, "realm", "TEXT", null, true)
            val foreignKeysSipAccount = SchemaHelpers.putLastColumn(columnsSipAccount, "isValid", Fu2(0, 1, "isValid", "INTEGER", null, true), 1)
            foreignKeysSipAccount.add(Gu2("place", "CASCADE", "NO ACTION", Arrays.asList("placeId"), Arrays.asList("id")))
            val indicesSipAccount = HashSet<Iu2>(1)
            indicesSipAccount.add(Iu2("index_sipAccount_placeId", false, Arrays.asList("placeId"), Arrays.asList("ASC")))
            val expectedSipAccount = Ju2("sipAccount", columnsSipAccount, foreignKeysSipAccount, indicesSipAccount)
            val actualSipAccount = Ju2.a(db, "sipAccount")
            if (expectedSipAccount != actualSipAccount) {
                return sl(
                    false,
                    SchemaHelpers.mismatchMessage(
                        "sipAccount(com.zenlera.smarthome.core.room.sipaccount.entity.SipAccountLocal).\n Expected:\n",
                        expectedSipAccount, "\n Found:\n", actualSipAccount
                    )
                )
            }
            val columnsCards = HashMap<String, Fu2>(5)
            columnsCards["bindingId"] = Fu2(1, 1, "bindingId", "TEXT", null, true)
            columnsCards["maskedPan"] = Fu2(0, 1, "maskedPan", "TEXT", null, true)
            columnsCards["brand"] = Fu2(0, 1, "brand", "TEXT", null, true)
            columnsCards["autoPayDay"] = Fu2(0, 1, "autoPayDay", "INTEGER", null, false)
            val foreignKeysCards = SchemaHelpers.putLastColumn(columnsCards, "autoPayment", Fu2(0, 1, "autoPayment", "INTEGER", null, true), 0)
            val indicesCards = HashSet<Iu2>(0)
            val expectedCards = Ju2("cards", columnsCards, foreignKeysCards, indicesCards)
            val actualCards = Ju2.a(db, "cards")
            if (expectedCards != actualCards) {
                return sl(
                    false,
                    SchemaHelpers.mismatchMessage(
                        "cards(com.zenlera.smarthome.core.room.payment.entity.CardLocal).\n Expected:\n",
                        expectedCards, "\n Found:\n", actualCards
                    )
                )
            }
            val columnsChatCredentials = HashMap<String, Fu2>(8)
            columnsChatCredentials["agreementNumber"] = Fu2(1, 1, "agreementNumber", "TEXT", null, true)
            columnsChatCredentials["billingId"] = Fu2(0, 1, "billingId", "INTEGER", null, true)
            columnsChatCredentials["clientId"] = Fu2(0, 1, "clientId", "INTEGER", null, true)
            columnsChatCredentials["agreementId"] = Fu2(0, 1, "agreementId", "INTEGER", null, true)
            columnsChatCredentials["timestamp"] = Fu2(0, 1, "timestamp", "INTEGER", null, true)
            columnsChatCredentials["fio"] = Fu2(0, 1, "fio", "TEXT", null, true)
            columnsChatCredentials["genesysToken"] = Fu2(0, 1, "genesysToken", "TEXT", null, true)
            val foreignKeysChatCredentials = SchemaHelpers.putLastColumn(columnsChatCredentials, "activeTo", Fu2(0, 1, "activeTo", "INTEGER", null, true), 0)
            val indicesChatCredentials = HashSet<Iu2>(0)
            val expectedChatCredentials = Ju2("erthChatCredentials", columnsChatCredentials, foreignKeysChatCredentials, indicesChatCredentials)
            val actualChatCredentials = Ju2.a(db, "erthChatCredentials")
            if (expectedChatCredentials != actualChatCredentials) {
                return sl(
                    false,
                    SchemaHelpers.mismatchMessage(
                        "erthChatCredentials(com.zenlera.smarthome.core.room.chat.erth.entity.ErthChatCredentialsLocal).\n Expected:\n",
                        expectedChatCredentials, "\n Found:\n", actualChatCredentials
                    )
                )
            }
            val columnsChatInteractions = HashMap<String, Fu2>(13)
            columnsChatInteractions["id"] = Fu2(1, 1, "id", "TEXT", null, true)
            columnsChatInteractions["agreementNumber"] = Fu2(0, 1, "agreementNumber", "TEXT", null, true)
            columnsChatInteractions["signature"] = Fu2(0, 1, "signature", "TEXT", null, true)
            columnsChatInteractions["status"] = Fu2(0, 1, "status", "TEXT", null, true)
            columnsChatInteractions["attributeAgreementNumber"] = Fu2(0, 1, "attributeAgreementNumber", "TEXT", null, true)
            columnsChatInteractions["attributeUniqueFrom"] = Fu2(0, 1, "attributeUniqueFrom", "TEXT", null, true)
            columnsChatInteractions["attributeMediaChannel"] = Fu2(0, 1, "attributeMediaChannel", "TEXT", null, true)
            columnsChatInteractions["attributeClientType"] = Fu2(0, 1, "attributeClientType", "TEXT", null, true)
            columnsChatInteractions["attributeAgreementId"] = Fu2(0, 1, "attributeAgreementId", "TEXT", null, true)
            columnsChatInteractions["attributeStartDate"] = Fu2(0, 1, "attributeStartDate", "INTEGER", null, true)
            columnsChatInteractions["attributeBillingId"] = Fu2(0, 1, "attributeBillingId", "TEXT", null, true)
            columnsChatInteractions["attributeServerRequest"] = Fu2(0, 1, "attributeServerRequest", "TEXT", null, true)
            val foreignKeysChatInteractions = SchemaHelpers.putLastColumn(columnsChatInteractions, "attributeSubject", Fu2(0, 1, "attributeSubject", "TEXT", null, true), 1)
            foreignKeysChatInteractions.add(Gu2("erthChatCredentials", "CASCADE", "NO ACTION", Arrays.asList("agreementNumber"), Arrays.asList("agreementNumber")))
            val indicesChatInteractions = HashSet<Iu2>(2)
            indicesChatInteractions.add(Iu2("index_erthChatInteractions_id", false, Arrays.asList("id"), Arrays.asList("ASC")))
            indicesChatInteractions.add(Iu2("index_erthChatInteractions_agreementNumber", false, Arrays.asList("agreementNumber"), Arrays.asList("ASC")))
            val expectedChatInteractions = Ju2("erthChatInteractions", columnsChatInteractions, foreignKeysChatInteractions, indicesChatInteractions)
            val actualChatInteractions = Ju2.a(db, "erthChatInteractions")
            if (expectedChatInteractions != actualChatInteractions) {
                return sl(
                    false,
                    SchemaHelpers.mismatchMessage(
                        "erthChatInteractions(com.zenlera.smarthome.core.room.chat.erth.entity.ErthChatInteractionLocal).\n Expected:\n",
                        expectedChatInteractions, "\n Found:\n", actualChatInteractions
                    )
                )
            }
            val columnsChatAttachments = HashMap<String, Fu2>(8)
            columnsChatAttachments["id"] = Fu2(1, 1, "id", "INTEGER", null, true)
            columnsChatAttachments["messageId"] = Fu2(0, 1, "messageId", "INTEGER", null, true)
            columnsChatAttachments["name"] = Fu2(0, 1, "name", "TEXT", null, true)
            columnsChatAttachments["size"] = Fu2(0, 1, "size", "INTEGER", null, true)
            columnsChatAttachments["signature"] = Fu2(0, 1, "signature", "TEXT", null, true)
            columnsChatAttachments["documentId"] = Fu2(0, 1, "documentId", "TEXT", null, true)
            columnsChatAttachments["type"] = Fu2(0, 1, "type", "TEXT", null, true)
            val foreignKeysChatAttachments = SchemaHelpers.putLastColumn(columnsChatAttachments, "signatureActiveTo", Fu2(0, 1, "signatureActiveTo", "INTEGER", null, true), 1)
            foreignKeysChatAttachments.add(Gu2("erthChatMessages", "CASCADE", "NO ACTION", Arrays.asList("messageId"), Arrays.asList("id")))
            val indicesChatAttachments = HashSet<Iu2>(2)
            indicesChatAttachments.add(Iu2("index_erthChatMessageAttachments_id_messageId", true, Arrays.asList("id", "messageId"), Arrays.asList("ASC", "ASC")))
            indicesChatAttachments.add(Iu2("index_erthChatMessageAttachments_messageId", false, Arrays.asList("messageId"), Arrays.asList("ASC")))
            val expectedChatAttachments = Ju2("erthChatMessageAttachments", columnsChatAttachments, foreignKeysChatAttachments, indicesChatAttachments)
            val actualChatAttachments = Ju2.a(db, "erthChatMessageAttachments")
            if (expectedChatAttachments != actualChatAttachments) {
                return sl(
                    false,
                    SchemaHelpers.mismatchMessage(
                        "erthChatMessageAttachments(com.zenlera.smarthome.core.room.chat.erth.entity.ErthChatMessageAttachmentLocal).\n Expected:\n",
                        expectedChatAttachments, "\n Found:\n", actualChatAttachments
                    )
                )
            }
            val columnsChatMessages = HashMap<String, Fu2>(5)
            columnsChatMessages["id"] = Fu2(1, 1, "id", "INTEGER", null, true)
            columnsChatMessages["text"] = Fu2(0, 1, "text", "TEXT", null, true)
            columnsChatMessages["senderId"] = Fu2(0, 1, "senderId", "TEXT", null, true)
            columnsChatMessages["date"] = Fu2(0, 1, "date", "INTEGER", null, true)
            val foreignKeysChatMessages = SchemaHelpers.putLastColumn(columnsChatMessages, "interactionId", Fu2(0, 1, "interactionId", "TEXT", null, true), 1)
            foreignKeysChatMessages.add(Gu2("erthChatInteractions", "CASCADE", "NO ACTION", Arrays.asList("interactionId"), Arrays.asList("id")))
            val indicesChatMessages = HashSet<Iu2>(2)
            indicesChatMessages.add(Iu2("index_erthChatMessages_id", false, Arrays.asList("id"), Arrays.asList("ASC")))
            indicesChatMessages.add(Iu2("index_erthChatMessages_interactionId", false, Arrays.asList("interactionId"), Arrays.asList("ASC")))
            val expectedChatMessages = Ju2("erthChatMessages", columnsChatMessages, foreignKeysChatMessages, indicesChatMessages)
            val actualChatMessages = Ju2.a(db, "erthChatMessages")
            if (expectedChatMessages != actualChatMessages) {
                return sl(
                    false,
                    SchemaHelpers.mismatchMessage(
                        "erthChatMessages(com.zenlera.smarthome.core.room.chat.erth.entity.ErthChatMessageLocal).\n Expected:\n",
                        expectedChatMessages, "\n Found:\n", actualChatMessages
                    )
                )
            }
            val columnsChatUsers = HashMap<String, Fu2>(3)
            columnsChatUsers["id"] = Fu2(1, 1, "id", "TEXT", null, true)
            columnsChatUsers["nickname"] = Fu2(0, 1, "nickname", "TEXT", null, true)
            val foreignKeysChatUsers = SchemaHelpers.putLastColumn(columnsChatUsers, "role", Fu2(0, 1, "role", "TEXT", null, true), 0)
            val indicesChatUsers = HashSet<Iu2>(0)
            val expectedChatUsers = Ju2("erthChatMessageUsers", columnsChatUsers, foreignKeysChatUsers, indicesChatUsers)
            val actualChatUsers = Ju2.a(db, "erthChatMessageUsers")
            if (expectedChatUsers != actualChatUsers) {
                return sl(
                    false,
                    SchemaHelpers.mismatchMessage(
                        "erthChatMessageUsers(com.zenlera.smarthome.core.room.chat.erth.entity.ErthChatMessageUserLocal).\n Expected:\n",
                        expectedChatUsers, "\n Found:\n", actualChatUsers
                    )
                )
            }
            val columnsChatSessions = HashMap<String, Fu2>(12)
            columnsChatSessions["id"] = Fu2(1, 1, "id", "TEXT", null, true)
            columnsChatSessions["agreementNumber"] = Fu2(0, 1, "agreementNumber", "TEXT", null, true)
            columnsChatSessions["status"] = Fu2(0, 1, "status", "TEXT", null, true)
            columnsChatSessions["estimated"] = Fu2(0, 1, "estimated", "INTEGER", null, true)
            columnsChatSessions["updated"] = Fu2(0, 1, "updated", "INTEGER", null, true)
            columnsChatSessions["fileCount"] = Fu2(0, 1, "fileCount", "INTEGER", null, true)
            columnsChatSessions["fileSize"] = Fu2(0, 1, "fileSize", "INTEGER", null, true)
            columnsChatSessions["metaKey"] = Fu2(0, 1, "metaKey", "TEXT", null, true)
            columnsChatSessions["metaIndex"] = Fu2(0, 1, "metaIndex", "INTEGER", null, true)
            columnsChatSessions["metaAlias"] = Fu2(0, 1, "metaAlias", "TEXT", null, true)
            columnsChatSessions["metaUserId"] = Fu2(0, 1, "metaUserId", "TEXT", null, true)
            val foreignKeysChatSessions = SchemaHelpers.putLastColumn(columnsChatSessions, "metaChatId", Fu2(0, 1, "metaChatId", "TEXT", null, true), 1)
            foreignKeysChatSessions.add(Gu2("erthChatCredentials", "CASCADE", "NO ACTION", Arrays.asList("agreementNumber"), Arrays.asList("agreementNumber")))
            val indicesChatSessions = HashSet<Iu2>(2)
            indicesChatSessions.add(Iu2("index_erthChatSessions_id", false, Arrays.asList("id"), Arrays.asList("ASC")))
            indicesChatSessions.add(Iu2("index_erthChatSessions_agreementNumber", false, Arrays.asList("agreementNumber"), Arrays.asList("ASC")))
            val expectedChatSessions = Ju2("erthChatSessions", columnsChatSessions, foreignKeysChatSessions, indicesChatSessions)
            val actualChatSessions = Ju2.a(db, "erthChatSessions")
            if (expectedChatSessions != actualChatSessions) {
                return sl(
                    false,
                    SchemaHelpers.mismatchMessage(
                        "erthChatSessions(com.zenlera.smarthome.core.room.chat.erth.entity.ErthChatSessionLocal).\n Expected:\n",
                        expectedChatSessions, "\n Found:\n", actualChatSessions
                    )
                )
            }
            val columnsSessionMessages = HashMap<String, Fu2>(11)
            columnsSessionMessages["id"] = Fu2(1, 1, "id", "TEXT", null, true)
            // index is the second primary-key column, hence position 2, matching PRIMARY KEY(`id`,
            // `index`).
            columnsSessionMessages["index"] = Fu2(2, 1, "index", "INTEGER", null, true)
            columnsSessionMessages["text"] = Fu2(0, 1, "text", "TEXT", null, true)
            columnsSessionMessages["authorId"] = Fu2(0, 1, "authorId", "INTEGER", null, true)
            columnsSessionMessages["authorRole"] = Fu2(0, 1, "authorRole", "TEXT", null, true)
            columnsSessionMessages["authorName"] = Fu2(0, 1, "authorName", "TEXT", null, true)
            columnsSessionMessages["fileId"] = Fu2(0, 1, "fileId", "TEXT", null, false)
            columnsSessionMessages["fileName"] = Fu2(0, 1, "fileName", "TEXT", null, false)
            columnsSessionMessages["fileDocumentId"] = Fu2(0, 1, "fileDocumentId", "TEXT", null, false)
            columnsSessionMessages["fileSource"] = Fu2(0, 1, "fileSource", "TEXT", null, false)
            val foreignKeysSessionMessages = SchemaHelpers.putLastColumn(columnsSessionMessages, "fileSize", Fu2(0, 1, "fileSize", "INTEGER", null, false), 1)
            // Both actions are CASCADE here, matching ON UPDATE CASCADE ON DELETE CASCADE.
            foreignKeysSessionMessages.add(Gu2("erthChatSessions", "CASCADE", "CASCADE", Arrays.asList("id"), Arrays.asList("id")))
            val indicesSessionMessages = HashSet<Iu2>(0)
            val expectedSessionMessages = Ju2("erthChatSessionMessages", columnsSessionMessages, foreignKeysSessionMessages, indicesSessionMessages)
            val actualSessionMessages = Ju2.a(db, "erthChatSessionMessages")
            if (expectedSessionMessages != actualSessionMessages) {
                return sl(
                    false,
                    SchemaHelpers.mismatchMessage(
                        "erthChatSessionMessages(com.zenlera.smarthome.core.room.chat.erth.entity.ErthChatSessionMessageLocal).\n Expected:\n",
                        expectedSessionMessages, "\n Found:\n", actualSessionMessages
                    )
                )
            }
            val columnsNtkMessages = HashMap<String, Fu2>(11)
            columnsNtkMessages["id"] = Fu2(1, 1, "id", "TEXT", null, true)
            columnsNtkMessages["content"] = Fu2(0, 1, "content", "TEXT", null, true)
            columnsNtkMessages["createdAt"] = Fu2(0, 1, "createdAt", "INTEGER", null, true)
            columnsNtkMessages["isIncoming"] = Fu2(0, 1, "isIncoming", "INTEGER", null, true)
            columnsNtkMessages["sendingStatus"] = Fu2(0, 1, "sendingStatus", "TEXT", null, true)
            columnsNtkMessages["fileUrl"] = Fu2(0, 1, "fileUrl", "TEXT", null, false)
            columnsNtkMessages["creatorType"] = Fu2(0, 1, "creatorType", "TEXT", null, true)
            columnsNtkMessages["creatorName"] = Fu2(0, 1, "creatorName", "TEXT", null, false)
            columnsNtkMessages["creatorAvatarUrl"] = Fu2(0, 1, "creatorAvatarUrl", "TEXT", null, false)
            columnsNtkMessages["isPressed"] = Fu2(0, 1, "isPressed", "INTEGER", null, false)
            val foreignKeysNtkMessages = SchemaHelpers.putLastColumn(columnsNtkMessages, "actions", Fu2(0, 1, "actions", "TEXT", null, false), 0)
            val indicesNtkMessages = HashSet<Iu2>(0)
            val expectedNtkMessages = Ju2("ntkChatMessages", columnsNtkMessages, foreignKeysNtkMessages, indicesNtkMessages)
            val actualNtkMessages = Ju2.a(db, "ntkChatMessages")
            if (expectedNtkMessages != actualNtkMessages) {
                return sl(
                    false,
                    SchemaHelpers.mismatchMessage(
                        "ntkChatMessages(com.zenlera.smarthome.core.room.chat.ntk.entity.NtkChatMessageLocal).\n Expected:\n",
                        expectedNtkMessages, "\n Found:\n", actualNtkMessages
                    )
                )
            }
            val columnsEndedCall = HashMap<String, Fu2>(2)
            columnsEndedCall["callId"] = Fu2(1, 1, "callId", "TEXT", null, true)
            val foreignKeysEndedCall = SchemaHelpers.putLastColumn(columnsEndedCall, "timestamp", Fu2(0, 1, "timestamp", "INTEGER", null, true), 0)
            val indicesEndedCall = HashSet<Iu2>(0)
            val expectedEndedCall = Ju2("endedCall", columnsEndedCall, foreignKeysEndedCall, indicesEndedCall)
            val actualEndedCall = Ju2.a(db, "endedCall")
            if (expectedEndedCall != actualEndedCall) {
                return sl(
                    false,
                    SchemaHelpers.mismatchMessage(
                        "endedCall(com.zenlera.smarthome.core.room.call.entity.EndedCallLocal).\n Expected:\n",
                        expectedEndedCall, "\n Found:\n", actualEndedCall
                    )
                )
            }
            val columnsDocument = HashMap<String, Fu2>(7)
            columnsDocument["id"] = Fu2(1, 1, "id", "INTEGER", null, true)
            columnsDocument["placeId"] = Fu2(0, 1, "placeId", "INTEGER", null, true)
            columnsDocument["url"] = Fu2(0, 1, "url", "TEXT", null, true)
            columnsDocument["name"] = Fu2(0, 1, "name", "TEXT", null, true)
            columnsDocument["companyName"] = Fu2(0, 1, "companyName", "TEXT", null, true)
            columnsDocument["status"] = Fu2(0, 1, "status", "TEXT", null, true)
            val foreignKeysDocument = SchemaHelpers.putLastColumn(columnsDocument, "signDate", Fu2(0, 1, "signDate", "TEXT", null, false), 0)
            val indicesDocument = HashSet<Iu2>(0)
            val expectedDocument = Ju2("document", columnsDocument, foreignKeysDocument, indicesDocument)
            val actualDocument = Ju2.a(db, "document")
            if (expectedDocument != actualDocument) {
                return sl(
                    false,
                    SchemaHelpers.mismatchMessage(
                        "document(com.zenlera.smarthome.core.room.documents.entity.DocumentLocal).\n Expected:\n",
                        expectedDocument, "\n Found:\n", actualDocument
                    )
                )
            }
            val columnsScreenSettings = HashMap<String, Fu2>(8)
            columnsScreenSettings["id"] = Fu2(1, 1, "id", "INTEGER", null, true)
            columnsScreenSettings["placeId"] = Fu2(0, 1, "placeId", "INTEGER", null, true)
            columnsScreenSettings["type"] = Fu2(0, 1, "type", "TEXT", null, true)
            columnsScreenSettings["deviceId"] = Fu2(0, 1, "deviceId", "INTEGER", null, true)
            columnsScreenSettings["order"] = Fu2(0, 1, "order", "INTEGER", null, true)
            columnsScreenSettings["favoritesOrder"] = Fu2(0, 1, "favoritesOrder", "INTEGER", null, true)
            columnsScreenSettings["isFavorite"] = Fu2(0, 1, "isFavorite", "INTEGER", null, true)
            val foreignKeysScreenSettings = SchemaHelpers.putLastColumn(columnsScreenSettings, "isHidden", Fu2(0, 1, "isHidden", "INTEGER", null, true), 0)
            val indicesScreenSettings = HashSet<Iu2>(0)
            val expectedScreenSettings = Ju2("screenSettings", columnsScreenSettings, foreignKeysScreenSettings, indicesScreenSettings)
            val actualScreenSettings = Ju2.a(db, "screenSettings")
            if (expectedScreenSettings != actualScreenSettings) {
                return sl(
                    false,
                    SchemaHelpers.mismatchMessage(
                        "screenSettings(com.zenlera.smarthome.core.room.screen.entity.ScreenSettingsLocal).\n Expected:\n",
                        expectedScreenSettings, "\n Found:\n", actualScreenSettings
                    )
                )
            }
            val columnsHomeSections = HashMap<String, Fu2>(2)
            columnsHomeSections["placeId"] = Fu2(1, 1, "placeId", "INTEGER", null, true)
            val foreignKeysHomeSections = SchemaHelpers.putLastColumn(columnsHomeSections, "neighborTitle", Fu2(0, 1, "neighborTitle", "TEXT", null, false), 0)
            val indicesHomeSections = HashSet<Iu2>(0)
            val expectedHomeSections = Ju2("homeSections", columnsHomeSections, foreignKeysHomeSections, indicesHomeSections)
            val actualHomeSections = Ju2.a(db, "homeSections")
            if (expectedHomeSections != actualHomeSections) {
                return sl(
                    false,
                    SchemaHelpers.mismatchMessage(
                        "homeSections(com.zenlera.smarthome.core.room.screen.entity.HomeSectionsLocal).\n Expected:\n",
                        expectedHomeSections, "\n Found:\n", actualHomeSections
                    )
                )
            }
            return sl(true, null)
        }
    }

    /**
     * Shares k1 with writeEnum. Unsigned and zigzagged 32-bit values go through r1 instead.
     */
    @Throws(IOException::class)
    fun writeInt32(fieldNumber: Int, value: Int) {
        (payload as bV).k1(fieldNumber, value)
    }

    /**
     * Does nothing when insets equal the stored ones, so repeated dispatches trigger no layout.
     * The layout draws itself only when d() is positive or it has a background; otherwise
     * setWillNotDraw skips its drawing.
     */
    override fun onApplyWindowInsets(view: View, insets: FW2): FW2 {
        val layout = payload as CoordinatorLayout
        if (!Objects.equals(layout.n, insets)) {
            layout.n = insets
            val drawStatusBar = insets.d() > 0
            layout.o = drawStatusBar
            layout.setWillNotDraw(!drawStatusBar && layout.background == null)
            val impl = insets.a
            if (!impl.n()) {
                val childCount = layout.childCount
                for (index in 0 until childCount) {
                    val child = layout.getChildAt(index)
                    val viewTags: WeakHashMap<*, *> = cR2.a
                    if (child.fitsSystemWindows && (child.layoutParams as P30).a != null && impl.n()) {
                        break
                    }
                }
            }
            layout.requestLayout()
        }
        return insets
    }

    /**
     * Forwards the menu-open event to the window callback when one is set. Returns true whether or
     * not a callback exists.
     */
    override fun B0(menu: Mi1): Boolean {
        val callback: Window.Callback? = (payload as Lg).l.callback
        if (callback != null) {
            callback.onMenuOpened(108, menu)
        }
        return true
    }

    /**
     * Fixed32 and SFixed32 share g1 because both write the same 4 bytes; only the reader's
     * interpretation differs.
     */
    @Throws(IOException::class)
    fun writeFixed32(fieldNumber: Int, value: Int) {
        (payload as bV).g1(fieldNumber, value)
    }

    /**
     * Fixed64 and SFixed64 share i1 for the same reason, with 8 bytes.
     */
    @Throws(IOException::class)
    fun writeFixed64(fieldNumber: Int, value: Long) {
        (payload as bV).i1(fieldNumber, value)
    }

    /**
     * The float's IEEE 754 bits go out as a fixed32, so 1.0f is written as 0x3F800000.
     */
    @Throws(IOException::class)
    fun writeFloat(fieldNumber: Int, value: Float) {
        val output = payload as bV
        output.g1(fieldNumber, value.toRawBits())
    }

    @Throws(IOException::class)
    fun writeGroup(fieldNumber: Int, message: Any?, schema: n62) {
        val group = message as androidx.datastore.preferences.protobuf.a
        val output = payload as bV
        output.q1(fieldNumber, 3)
        // The group body goes between a start-group tag (wire type 3) and an end-group tag (wire
        // type 4) with the same field number. Reordering or dropping either tag breaks decoding of
        // every field after it.
        schema.e(group, output.g)
        output.q1(fieldNumber, 4)
    }

    @Throws(IOException::class)
    fun writeEnum(fieldNumber: Int, value: Int) {
        (payload as bV).k1(fieldNumber, value)
    }

    /**
     * Shares t1 with writeUInt64 and the zigzagged writeSInt64; at 64 bits the signed and unsigned
     * varint forms of the same bits are identical.
     */
    @Throws(IOException::class)
    fun writeInt64(fieldNumber: Int, value: Long) {
        (payload as bV).t1(fieldNumber, value)
    }

    @Throws(IOException::class)
    fun writeMessage(fieldNumber: Int, message: Any?, schema: n62) {
        (payload as bV).m1(fieldNumber, message as androidx.datastore.preferences.protobuf.a, schema)
    }

    @Throws(IOException::class)
    fun writeSFixed32(fieldNumber: Int, value: Int) {
        (payload as bV).g1(fieldNumber, value)
    }

    @Throws(IOException::class)
    fun writeSFixed64(fieldNumber: Int, value: Long) {
        (payload as bV).i1(fieldNumber, value)
    }

    /**
     * Maps -1 to 1, 1 to 2, -2 to 3 and Int.MIN_VALUE to 0xFFFFFFFF, so small negatives stay short
     * as unsigned varints. The shift right must stay arithmetic (shr), not ushr.
     */
    @Throws(IOException::class)
    fun writeSInt32(fieldNumber: Int, value: Int) {
        // zigzag encoding
        (payload as bV).r1(fieldNumber, (value shr 31) xor (value shl 1))
    }

    /**
     * Long.MIN_VALUE maps to all 64 bits set, and -1L maps to 1.
     */
    @Throws(IOException::class)
    fun writeSInt64(fieldNumber: Int, value: Long) {
        // zigzag encoding
        (payload as bV).t1(fieldNumber, (value shr 63) xor (value shl 1))
    }

    /**
     * Copies input into the temp-named cache file and returns that file, not one with the final
     * name. An existing file with that name is truncated and overwritten. input is closed in every
     * case, even when the file cannot be opened, and output is closed before input.
     */
    @Throws(IOException::class)
    fun writeToCache(url: String, input: InputStream, type: wz0): File {
        val fileName = cacheFileName(url, type, true)
        val file = File(cacheDirectory(), fileName)
        try {
            val output: OutputStream = FileOutputStream(file)
            try {
                val buffer = ByteArray(1024)
                while (true) {
                    val read = input.read(buffer)
                    if (read == -1) {
                        break
                    }
                    output.write(buffer, 0, read)
                }
                output.flush()
            } finally {
                output.close()
            }
        } finally {
            input.close()
        }
        return file
    }

    @Throws(IOException::class)
    fun writeUInt32(fieldNumber: Int, value: Int) {
        (payload as bV).r1(fieldNumber, value)
    }

    @Throws(IOException::class)
    fun writeUInt64(fieldNumber: Int, value: Long) {
        (payload as bV).t1(fieldNumber, value)
    }

    /**
     * Binds and records the connection in the payload map. Returns false without binding when the
     * target package is stopped. A package that cannot be found counts as not stopped, and binding
     * goes ahead. Ab3 connections are bound but never recorded.
     */
    fun bindServiceWithExecutor(
        context: Context,
        callerName: String,
        intent: Intent,
        connection: ServiceConnection,
        flags: Int,
        executor: Executor?
    ): Boolean {
        val component: ComponentName? = intent.component
        if (component != null) {
            val packageName = component.packageName
            "com.google.android.gms" == packageName
            // 0x200000 marks a package in the stopped state
            val stopped = try {
                (wX2.a(context).d(0, packageName).flags and 0x200000) != 0
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }
            if (stopped) {
                Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.")
                return false
            }
        }
        val bound: Boolean
        if (connection !is Ab3) {
            @Suppress("UNCHECKED_CAST")
            val connections = payload as ConcurrentHashMap<ServiceConnection, ServiceConnection>
            // Each connection is stored as both key and value. Binding the same connection again
            // only logs a warning and still calls bindService, while the map keeps one entry.
            val existing = connections.putIfAbsent(connection, connection)
            if (existing != null && connection !== existing) {
                Log.w(
                    "ConnectionTracker",
                    String.format(
                        "Duplicate binding with the same ServiceConnection: %s, %s, %s.", connection, callerName,
                        intent.action
                    )
                )
            }
            var bindExecutor = executor
            if (bindExecutor == null) {
                bindExecutor = null
            }
            // The Executor overload of bindService exists only from API 29. Older devices and a
            // null executor use the classic overload.
            bound = try {
                if (Build.VERSION.SDK_INT >= 29 && bindExecutor != null) {
                    context.bindService(intent, flags, bindExecutor, connection)
                } else {
                    context.bindService(intent, connection, flags)
                }
            } catch (e: Throwable) {
                // The entry is removed when bindService throws or returns false, so the map holds
                // only connections that were bound. remove(key, value) leaves an entry that maps
                // to a different value.
                connections.remove(connection, connection)
                throw e
            }
            if (!bound) {
                connections.remove(connection, connection)
                return false
            }
        } else {
            var bindExecutor = executor
            if (bindExecutor == null) {
                bindExecutor = null
            }
            bound = if (Build.VERSION.SDK_INT >= 29 && bindExecutor != null) {
                context.bindService(intent, flags, bindExecutor, connection)
            } else {
                context.bindService(intent, connection, flags)
            }
        }
        return bound
    }

    /**
     * result.b == 0 counts as success and calls client.n with client.s(). Any other result goes to
     * listener p and is dropped when p is null.
     */
    override fun a(result: l10) {
        val success = result.b == 0
        val client = payload as kt
        if (success) {
            client.n(null, client.s())
            return
        }
        val listener = client.p
        if (listener != null) {
            listener.a(result)
        }
    }

    override fun b(menu: Mi1, allMenusAreClosing: Boolean) {
        (payload as Lg).t(menu)
    }

    /**
     * A null subscription is passed on as null, not wrapped in UB0.
     */
    override fun c(subscription: gr2?) {
        val wrapped = if (subscription == null) null else UB0(subscription)
        @Suppress("UNCHECKED_CAST")
        (payload as Flow.Subscriber<Any?>).onSubscribe(wrapped)
    }

    /**
     * Cancels only tasks posted with this menu as token, such as the one j() schedules.
     */
    override fun d(menu: Mi1, item: Xi1) {
        (payload as tM).g.removeCallbacksAndMessages(menu)
    }

    fun bindService(context: Context, intent: Intent, connection: ServiceConnection, flags: Int): Boolean {
        return bindServiceWithExecutor(context, context.javaClass.name, intent, connection, flags, null)
    }

    /**
     * Continuations are copied out before any is cancelled, because cancelling one may change the
     * queue while it is walked. Afterwards the queue must be empty, or check throws
     * IllegalStateException.
     */
    fun cancelAll(cause: CancellationException?) {
        val queue = payload as en1
        val size = queue.c
        val continuations = Array<hK>(size) { (queue.a[it] as C20).b }
        for (index in 0 until size) {
            continuations[index].v(cause)
        }
        check(queue.m()) { "uncancelled requests present" }
    }

    /**
     * Corrects codewords[start until start + dataCount + ecCount] in place with the decoder held
     * in payload. mode 0 treats the whole range as one block; mode 1 takes the even offsets and
     * mode 2 the odd ones. Example: dataCount 10, ecCount 6 and mode 2 give total 16, eight values
     * from offsets 1, 3, ..., 15, and 3 error-correction codewords for that block. With mode 1 or
     * 2, total must be even: for an odd total, mode 1 would reach index total / 2 of values, one
     * past its end.
     */
    @Throws(ChecksumException::class)
    fun correctErrors(codewords: ByteArray, start: Int, dataCount: Int, ecCount: Int, mode: Int) {
        val total = dataCount + ecCount
        // modes other than 0 interleave two blocks (odd and even codewords)
        val divisor = if (mode == 0) 1 else 2
        val values = IntArray(total / divisor)
        for (index in 0 until total) {
            if (mode == 0 || index % 2 == mode - 1) {
                // Masking with 0xff turns the signed byte into 0..255, so byte -1 becomes 255.
                values[index / divisor] = codewords[index + start].toInt() and 0xff
            }
        }
        // The decoder corrects values in place. A ReedSolomonException is rethrown as
        // ChecksumException, and because the write-back comes afterwards, codewords is left
        // untouched on failure.
        try {
            (payload as wF0).d(values, ecCount / divisor)
        } catch (e: ReedSolomonException) {
            throw ChecksumException.a()
        }
        // Only data offsets are written back. Error-correction codewords past dataCount keep their
        // received values, and the same parity test picks the block.
        for (index in 0 until dataCount) {
            if (mode == 0 || index % 2 == mode - 1) {
                codewords[index + start] = values[index / divisor].toByte()
            }
        }
    }

    /**
     * Clears all pending hover tasks, then finds menu in popup.i. It schedules rM 200 ms later
     * with the following entry, which is null when menu is last. The task uses menu as its token
     * so d() can cancel it. Nothing is scheduled when menu is not in the list.
     */
    override fun j(menu: Mi1, item: Xi1) {
        val popup = payload as tM
        val handler: Handler = popup.g
        handler.removeCallbacksAndMessages(null)
        val menuInfos: ArrayList<*> = popup.i
        val size = menuInfos.size
        var index = 0
        while (true) {
            if (index >= size) {
                index = -1
                break
            }
            if (menu === (menuInfos[index] as sM).b) {
                break
            }
            index++
        }
        if (index == -1) {
            return
        }
        index++
        val nextInfo = if (index < menuInfos.size) menuInfos[index] as sM else null
        val hoverTask = rM(this, nextInfo, item, menu, 0)
        val uptime = SystemClock.uptimeMillis() + 200L
        popup.g.postAtTime(hoverTask, menu, uptime)
    }

    fun debug(msg: String) {
        isLoggable(i81.DEBUG)
    }

    /**
     * Looks up only the final, non-temp names in the fixed order JSON, ZIP, GZIP and returns the
     * first that exists, so a JSON file wins over the others. Files written by writeToCache under
     * temp names are never returned here. Returns null when none exists.
     */
    fun findCachedFile(url: String): File? {
        val jsonFile = File(cacheDirectory(), cacheFileName(url, wz0.JSON, false))
        if (jsonFile.exists()) {
            return jsonFile
        }
        val zipFile = File(cacheDirectory(), cacheFileName(url, wz0.ZIP, false))
        if (zipFile.exists()) {
            return zipFile
        }
        val gzipFile = File(cacheDirectory(), cacheFileName(url, wz0.GZIP, false))
        if (gzipFile.exists()) {
            return gzipFile
        }
        return null
    }

    /**
     * payload holds the threshold. A level passes when it is declared at or after the threshold in
     * i81, so the threshold level itself always passes.
     */
    fun isLoggable(level: i81): Boolean {
        return (payload as i81).compareTo(level) <= 0
    }

    /**
     * onComplete, onError and onNext forward unchanged to the Flow.Subscriber in payload.
     */
    override fun onComplete() {
        (payload as Flow.Subscriber<*>).onComplete()
    }

    override fun onError(e: Throwable) {
        (payload as Flow.Subscriber<*>).onError(e)
    }

    override fun onNext(item: Any?) {
        @Suppress("UNCHECKED_CAST")
        (payload as Flow.Subscriber<Any?>).onNext(item)
    }

    /**
     * raw.timestamp is read as epoch seconds. The offset is taken for the current instant, not the
     * event's, so an event from the other side of a daylight-saving change is shifted by the
     * difference.
     */
    suspend fun toEvent(raw: EventRaw): EventItem {
        val timestamp = raw.timestamp
        val sourceId = raw.source.id
        val offset: ZoneOffset = ZoneId.systemDefault().rules.getOffset(Instant.now())
        val dateTime = LocalDateTime.ofEpochSecond(timestamp, 0, offset)
        val id = raw.id
        val name = raw.name
        val type = raw.type
        val extras = (payload as EventExtrasLoader).load(raw)
        return EventItem(id, name, sourceId, type, dateTime, extras)
    }

    /**
     * Progress is stopped before the cursor moves, and cursorTime is set before pendingPosition is
     * built from it. A user seek calls resume; any other seek calls playFrom with the new time.
     * Both pass SeekSource.TIMELINE.
     */
    fun onTimelineSeek(time: Long, fromUser: Boolean) {
        val fragment = payload as CameraVideoPlayerFragment
        fragment.viewModel.stopProgress()
        val binding: FragmentCameraVideoPlayerBinding = fragment.binding
        val rangeStart = fragment.rangeStart
        fragment.timelineBinder.bindTime(binding, rangeStart, time)
        fragment.viewModel.seekTo(time)
        fragment.cursorTime = time
        fragment.binding.timelineView.cursorValue = TimelinePosition(fragment.cursorTime)
        val viewModel = fragment.viewModel
        val cursorTime = fragment.cursorTime
        viewModel.pendingPosition = TimelinePosition(cursorTime)
        val source = SeekSource.TIMELINE
        if (fromUser) {
            fragment.viewModel.resume(source, false)
        } else {
            fragment.viewModel.playFrom(time, source, false)
        }
    }

    /**
     * A plain file sitting at the directory path is deleted first, since mkdirs cannot create a
     * directory over it. payload must be a c41.
     */
    fun cacheDirectory(): File {
        val provider = payload as c41
        val directory = File(provider.a.cacheDir, "lottie_network_cache")
        if (directory.isFile) {
            directory.delete()
        }
        if (!directory.exists()) {
            directory.mkdirs()
        }
        return directory
    }

    /**
     * Each entry is resumed with Unit in queue order. h() clears the queue only after all of them
     * have been resumed.
     */
    fun resumeAll() {
        val queue = payload as en1
        for (index in 0..queue.c - 1) {
            (queue.a[index] as C20).b.resumeWith(Result.success(Unit))
        }
        queue.h()
    }

    override fun u(bundle: Bundle) {
        ((payload as wa) as xa).a("clx", "_ae", bundle)
    }

    /**
     * A wrong payload type, a parser exception, a non-list result and a null result all give an
     * empty list.
     */
    fun parseList(value: String): List<*> {
        val list = runCatching {
            val adapter = (payload as Lazy<*>).value as pZ0
            adapter.b(value) as List<*>?
        }.getOrNull()
        return list ?: emptyList<Any>()
    }

    /**
     * A recorded connection is unbound through its stored value and removed from the map even if
     * unbinding throws. An Ab3 or unrecorded connection is unbound directly.
     * IllegalArgumentException, IllegalStateException and NoSuchElementException are swallowed on
     * both paths, so a repeated unbind is silent.
     */
    fun unbindService(context: Context, connection: ServiceConnection) {
        if (connection !is Ab3) {
            @Suppress("UNCHECKED_CAST")
            val connections = payload as ConcurrentHashMap<ServiceConnection, ServiceConnection>
            if (connections.containsKey(connection)) {
                try {
                    val bound = connections[connection]
                    try {
                        bound?.let { context.unbindService(it) }
                    } catch (e: IllegalArgumentException) {
                    } catch (e: IllegalStateException) {
                    } catch (e: NoSuchElementException) {
                    }
                } finally {
                    connections.remove(connection)
                }
                // Returning here stops a recorded connection from being unbound a second time
                // below.
                return
            }
        }
        try {
            context.unbindService(connection)
        } catch (e: IllegalArgumentException) {
        } catch (e: IllegalStateException) {
        } catch (e: NoSuchElementException) {
        }
    }

    @Throws(IOException::class)
    fun writeBool(fieldNumber: Int, value: Boolean) {
        (payload as bV).c1(fieldNumber, value)
    }

    /**
     * For kind 17, creates an empty EnumSet for the type in payload. Only a ParameterizedType
     * whose first argument is a Class is accepted; a raw EnumSet or a wildcard argument throws
     * JsonIOException. Other kinds call the no-arg constructor held in payload.
     */
    override fun x0(): Any {
        when (kind) {
            17 -> {
                val type = payload as Type
                if (type !is ParameterizedType) {
                    throw JsonIOException("Invalid EnumSet type: " + type.toString())
                }
                val elementType = type.actualTypeArguments[0]
                if (elementType !is Class<*>) {
                    throw JsonIOException("Invalid EnumSet type: " + type.toString())
                }
                // the element class is only known at runtime; any enum type argument erases to the same call
                @Suppress("UNCHECKED_CAST")
                return EnumSet.noneOf(elementType as Class<RetentionPolicy>)
            }
            else -> {
                val constructor = payload as Constructor<*>
                try {
                    return constructor.newInstance()
                } catch (e: InstantiationException) {
                    throw RuntimeException("Failed to invoke constructor '" + TW1.b(constructor) + "' with no args", e)
                } catch (e: InvocationTargetException) {
                    // The constructor's own exception is unwrapped so the cause shows what it
                    // threw.
                    throw RuntimeException(
                        "Failed to invoke constructor '" + TW1.b(constructor) + "' with no args",
                        e.cause
                    )
                } catch (e: IllegalAccessException) {
                    val recordHelper: QW1 = TW1.a
                    throw RuntimeException(
                        "Unexpected IllegalAccessException occurred (Gson 2.10.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                        e
                    )
                }
            }
        }
    }

    @Throws(IOException::class)
    fun writeBytes(fieldNumber: Int, value: Yy) {
        (payload as bV).e1(fieldNumber, value)
    }

    /**
     * The double's IEEE 754 bits go out as a fixed64, so 1.0 is written as 0x3FF0000000000000.
     */
    @Throws(IOException::class)
    fun writeDouble(fieldNumber: Int, value: Double) {
        val output = payload as bV
        output.i1(fieldNumber, value.toRawBits())
    }
}
