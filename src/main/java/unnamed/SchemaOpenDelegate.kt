/*
 * Defines AppDatabase's schema for Room's open helper. createAllTables issues the CREATE
 * statements. onValidateSchema rebuilds the expected TableInfo of each table and compares it with
 * what TableInfo.read finds in the database. dropAllTables removes the tables named in TABLES.
 * Creation, validation and TABLES list the 23 tables in one order, from place through
 * homeSections. The SQL strings and the expected TableInfo objects describe the same columns
 * twice, so a change to one must be made to the other. Opening turns foreign keys on before
 * AppDatabase's onSchemaOpened runs.
 */
package unnamed

import androidx.room.RoomOpenHelper
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import com.zenlera.smarthome.core.room.AppDatabase
import java.util.Arrays

/**
 * AppDatabase's schema at this version: creates, drops and checks its 23 tables, and lets the
 * database know when the file is created and opened.
 */
class SchemaOpenDelegate(version: Int, private val database: AppDatabase) : RoomOpenHelper.Delegate(version) {

    /**
     * Creates every table and index. IF NOT EXISTS lets this run again on an existing database
     * without error. Any change here must be mirrored in onValidateSchema, which compares column
     * types, nullability, keys and indices against these statements.
     */
    override fun createAllTables(db: SupportSQLiteDatabase) {
        // place must exist for the cascades. accessDevice, generalCamera, neighborCameras,
        // personalCamera, user, balance and sipAccount all delete their rows when the
        // referenced place row is deleted.
        execAll(
            db,
            "CREATE TABLE IF NOT EXISTS `place` (`id` INTEGER NOT NULL, `selected` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `userState` TEXT NOT NULL, `userType` TEXT NOT NULL, `provider` TEXT, `latitude` REAL, `longitude` REAL, `city` TEXT NOT NULL, `visibleAddress` TEXT NOT NULL, `apartment` TEXT, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `accessDevice` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `operatorId` INTEGER NOT NULL, `placeId` INTEGER NOT NULL, `accessDeviceId` INTEGER NOT NULL, `entranceId` INTEGER, `externalCameraId` INTEGER, `externalDeviceId` INTEGER, `name` TEXT NOT NULL, `type` TEXT NOT NULL, `openMethod` TEXT NOT NULL, `allowOpen` INTEGER NOT NULL, `allowVideo` INTEGER NOT NULL, `allowSlideshow` INTEGER NOT NULL, `allowCallMobile` INTEGER NOT NULL, `previewAvailable` INTEGER NOT NULL, `videoDownloadAvailable` INTEGER NOT NULL, `quota` INTEGER NOT NULL, `timeZone` INTEGER NOT NULL, `snapshotUrl` TEXT NOT NULL, FOREIGN KEY(`placeId`) REFERENCES `place`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
            "CREATE INDEX IF NOT EXISTS `index_accessDevice_placeId` ON `accessDevice` (`placeId`)",
            "CREATE TABLE IF NOT EXISTS `generalCamera` (`localBaseId` INTEGER NOT NULL, `id` INTEGER NOT NULL, `placeId` INTEGER NOT NULL, `externalCameraId` INTEGER, `name` TEXT NOT NULL, `previewAvailable` INTEGER NOT NULL, `videoDownloadAvailable` INTEGER NOT NULL, `quota` INTEGER NOT NULL, `timeZone` INTEGER NOT NULL, `snapshotUrl` TEXT NOT NULL, PRIMARY KEY(`localBaseId`), FOREIGN KEY(`placeId`) REFERENCES `place`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )"
        )
        // This call opens with the index on generalCamera.placeId because generalCamera was
        // created by the call above, and a CREATE INDEX fails unless its table already exists. For
        // the same reason, personalCamera's index waits for the first statement of the next call.
        // neighborCameras and personalCamera have the same shape as generalCamera: a NOT NULL
        // placeId referencing place, cascading on delete.
        execAll(
            db,
            "CREATE INDEX IF NOT EXISTS `index_generalCamera_placeId` ON `generalCamera` (`placeId`)",
            "CREATE TABLE IF NOT EXISTS `neighborCameras` (`localBaseId` INTEGER NOT NULL, `accessDeviceId` INTEGER NOT NULL, `placeId` INTEGER NOT NULL, `externalCameraId` INTEGER, `name` TEXT NOT NULL, `previewAvailable` INTEGER NOT NULL, `videoDownloadAvailable` INTEGER NOT NULL, `quota` INTEGER NOT NULL, `timeZone` INTEGER NOT NULL, `snapshotUrl` TEXT NOT NULL, `allowSlideshow` INTEGER NOT NULL, `allowVideo` INTEGER NOT NULL, `serviceActivated` INTEGER NOT NULL, PRIMARY KEY(`localBaseId`), FOREIGN KEY(`placeId`) REFERENCES `place`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
            "CREATE INDEX IF NOT EXISTS `index_neighborCameras_placeId` ON `neighborCameras` (`placeId`)",
            "CREATE TABLE IF NOT EXISTS `personalCamera` (`id` INTEGER NOT NULL, `placeId` INTEGER NOT NULL, `name` TEXT NOT NULL, `state` TEXT NOT NULL, `externalCameraId` INTEGER, `status` TEXT NOT NULL, `recording` TEXT NOT NULL, `recordType` TEXT NOT NULL, `eventRecordMode` INTEGER NOT NULL, `statusMessage` TEXT NOT NULL, `modelId` INTEGER NOT NULL, `modelName` TEXT NOT NULL, `timeZone` INTEGER NOT NULL, `quota` INTEGER NOT NULL, `motionDetectorMode` TEXT NOT NULL, `softwareCapabilities` TEXT NOT NULL, `hardwareCapabilities` TEXT NOT NULL, `blocked` INTEGER NOT NULL, `previewAvailable` INTEGER NOT NULL, `videoDownloadAvailable` INTEGER NOT NULL, `mac` TEXT NOT NULL, `serialNumber` TEXT, `isSound` INTEGER NOT NULL, `softwareUpdateAvailable` INTEGER NOT NULL, `snapshotUrl` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`placeId`) REFERENCES `place`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )"
        )
        // feature has a placeId but no foreign key and no index, so its rows stay when their
        // place is deleted.
        execAll(
            db,
            "CREATE INDEX IF NOT EXISTS `index_personalCamera_placeId` ON `personalCamera` (`placeId`)",
            "CREATE TABLE IF NOT EXISTS `user` (`id` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `placeId` INTEGER NOT NULL, `name` TEXT NOT NULL, `isCurrent` INTEGER NOT NULL, `accountId` TEXT, `nickname` TEXT, `type` TEXT NOT NULL, `state` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`placeId`) REFERENCES `place`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_user_placeId_userId` ON `user` (`placeId`, `userId`)",
            "CREATE TABLE IF NOT EXISTS `feature` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `placeId` INTEGER NOT NULL, `code` TEXT NOT NULL, `params` TEXT)"
        )
        // widgetAccessDevice has no placeId at all, so nothing ties its rows to a place. balance
        // and sipAccount cascade from place like the camera tables, and each gets a non-unique
        // index on placeId. balance's id is AUTOINCREMENT, while sipAccount is keyed by a TEXT id.
        execAll(
            db,
            "CREATE TABLE IF NOT EXISTS `widgetAccessDevice` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `localDeviceId` INTEGER NOT NULL, `accessDeviceId` INTEGER NOT NULL, `entranceId` INTEGER, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `balance` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `placeId` INTEGER NOT NULL, `balance` REAL, `blockType` TEXT NOT NULL, `amountSum` REAL, `targetDate` TEXT, `paymentLink` TEXT, `daysToWarning` INTEGER, `daysToBlock` INTEGER, `companyId` TEXT, `companyPhone` TEXT, `companyEmail` TEXT, `companyName` TEXT, FOREIGN KEY(`placeId`) REFERENCES `place`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
            "CREATE INDEX IF NOT EXISTS `index_balance_placeId` ON `balance` (`placeId`)",
            "CREATE TABLE IF NOT EXISTS `sipAccount` (`id` TEXT NOT NULL, `placeId` INTEGER NOT NULL, `accessDeviceId` INTEGER NOT NULL, `login` TEXT NOT NULL, `password` TEXT NOT NULL, `realm` TEXT NOT NULL, `isValid` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`placeId`) REFERENCES `place`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )"
        )
        // cards stands apart, with no place reference and a TEXT bindingId as its key.
        // erthChatCredentials is keyed by its TEXT agreementNumber. erthChatInteractions here and
        // erthChatSessions later both reference it through a TEXT agreementNumber column of their
        // own. erthChatInteractions is created right after its parent and uses a TEXT id.
        execAll(
            db,
            "CREATE INDEX IF NOT EXISTS `index_sipAccount_placeId` ON `sipAccount` (`placeId`)",
            "CREATE TABLE IF NOT EXISTS `cards` (`bindingId` TEXT NOT NULL, `maskedPan` TEXT NOT NULL, `brand` TEXT NOT NULL, `autoPayDay` INTEGER, `autoPayment` INTEGER NOT NULL, PRIMARY KEY(`bindingId`))",
            "CREATE TABLE IF NOT EXISTS `erthChatCredentials` (`agreementNumber` TEXT NOT NULL, `billingId` INTEGER NOT NULL, `clientId` INTEGER NOT NULL, `agreementId` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `fio` TEXT NOT NULL, `genesysToken` TEXT NOT NULL, `activeTo` INTEGER NOT NULL, PRIMARY KEY(`agreementNumber`))",
            "CREATE TABLE IF NOT EXISTS `erthChatInteractions` (`id` TEXT NOT NULL, `agreementNumber` TEXT NOT NULL, `signature` TEXT NOT NULL, `status` TEXT NOT NULL, `attributeAgreementNumber` TEXT NOT NULL, `attributeUniqueFrom` TEXT NOT NULL, `attributeMediaChannel` TEXT NOT NULL, `attributeClientType` TEXT NOT NULL, `attributeAgreementId` TEXT NOT NULL, `attributeStartDate` INTEGER NOT NULL, `attributeBillingId` TEXT NOT NULL, `attributeServerRequest` TEXT NOT NULL, `attributeSubject` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`agreementNumber`) REFERENCES `erthChatCredentials`(`agreementNumber`) ON UPDATE NO ACTION ON DELETE CASCADE )"
        )
        // erthChatMessageAttachments references erthChatMessages, which is created in a later
        // batch. SQLite does not require the parent table to exist when the foreign key is
        // declared, only when rows are written with foreign keys enforced.
        execAll(
            db,
            "CREATE INDEX IF NOT EXISTS `index_erthChatInteractions_id` ON `erthChatInteractions` (`id`)",
            "CREATE INDEX IF NOT EXISTS `index_erthChatInteractions_agreementNumber` ON `erthChatInteractions` (`agreementNumber`)",
            "CREATE TABLE IF NOT EXISTS `erthChatMessageAttachments` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `messageId` INTEGER NOT NULL, `name` TEXT NOT NULL, `size` INTEGER NOT NULL, `signature` TEXT NOT NULL, `documentId` TEXT NOT NULL, `type` TEXT NOT NULL, `signatureActiveTo` INTEGER NOT NULL, FOREIGN KEY(`messageId`) REFERENCES `erthChatMessages`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_erthChatMessageAttachments_id_messageId` ON `erthChatMessageAttachments` (`id`, `messageId`)"
        )
        // erthChatMessages is created only here, after erthChatMessageAttachments already names it
        // as a parent. Its INTEGER AUTOINCREMENT id is what the attachments' INTEGER messageId
        // refers to, and its TEXT interactionId refers to erthChatInteractions' TEXT id. Both
        // indices made here are among those onValidateSchema expects, so removing either statement
        // makes the two descriptions disagree.
        execAll(
            db,
            "CREATE INDEX IF NOT EXISTS `index_erthChatMessageAttachments_messageId` ON `erthChatMessageAttachments` (`messageId`)",
            "CREATE TABLE IF NOT EXISTS `erthChatMessages` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `text` TEXT NOT NULL, `senderId` TEXT NOT NULL, `date` INTEGER NOT NULL, `interactionId` TEXT NOT NULL, FOREIGN KEY(`interactionId`) REFERENCES `erthChatInteractions`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
            "CREATE INDEX IF NOT EXISTS `index_erthChatMessages_id` ON `erthChatMessages` (`id`)",
            "CREATE INDEX IF NOT EXISTS `index_erthChatMessages_interactionId` ON `erthChatMessages` (`interactionId`)"
        )
        // Deleting an erthChatCredentials row cascades through agreementNumber to interactions
        // and sessions, then through interactionId to messages, and through messageId to
        // attachments.
        execAll(
            db,
            "CREATE TABLE IF NOT EXISTS `erthChatMessageUsers` (`id` TEXT NOT NULL, `nickname` TEXT NOT NULL, `role` TEXT NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `erthChatSessions` (`id` TEXT NOT NULL, `agreementNumber` TEXT NOT NULL, `status` TEXT NOT NULL, `estimated` INTEGER NOT NULL, `updated` INTEGER NOT NULL, `fileCount` INTEGER NOT NULL, `fileSize` INTEGER NOT NULL, `metaKey` TEXT NOT NULL, `metaIndex` INTEGER NOT NULL, `metaAlias` TEXT NOT NULL, `metaUserId` TEXT NOT NULL, `metaChatId` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`agreementNumber`) REFERENCES `erthChatCredentials`(`agreementNumber`) ON UPDATE NO ACTION ON DELETE CASCADE )",
            "CREATE INDEX IF NOT EXISTS `index_erthChatSessions_id` ON `erthChatSessions` (`id`)",
            "CREATE INDEX IF NOT EXISTS `index_erthChatSessions_agreementNumber` ON `erthChatSessions` (`agreementNumber`)"
        )
        // erthChatSessionMessages is the only table with ON UPDATE CASCADE, so changing a
        // session id rewrites the id of its messages. Its key is the pair (id, index).
        // document also carries a placeId without a foreign key.
        execAll(
            db,
            "CREATE TABLE IF NOT EXISTS `erthChatSessionMessages` (`id` TEXT NOT NULL, `index` INTEGER NOT NULL, `text` TEXT NOT NULL, `authorId` INTEGER NOT NULL, `authorRole` TEXT NOT NULL, `authorName` TEXT NOT NULL, `fileId` TEXT, `fileName` TEXT, `fileDocumentId` TEXT, `fileSource` TEXT, `fileSize` INTEGER, PRIMARY KEY(`id`, `index`), FOREIGN KEY(`id`) REFERENCES `erthChatSessions`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
            "CREATE TABLE IF NOT EXISTS `ntkChatMessages` (`id` TEXT NOT NULL, `content` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `isIncoming` INTEGER NOT NULL, `sendingStatus` TEXT NOT NULL, `fileUrl` TEXT, `creatorType` TEXT NOT NULL, `creatorName` TEXT, `creatorAvatarUrl` TEXT, `isPressed` INTEGER, `actions` TEXT, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `endedCall` (`callId` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`callId`))",
            "CREATE TABLE IF NOT EXISTS `document` (`id` INTEGER NOT NULL, `placeId` INTEGER NOT NULL, `url` TEXT NOT NULL, `name` TEXT NOT NULL, `companyName` TEXT NOT NULL, `status` TEXT NOT NULL, `signDate` TEXT, PRIMARY KEY(`id`))"
        )
        // screenSettings and homeSections hold a placeId with no foreign key, so they keep
        // rows for deleted places. The last statement stores the identity hash, and INSERT OR
        // REPLACE keeps a single row with that id on reruns.
        execAll(
            db,
            "CREATE TABLE IF NOT EXISTS `screenSettings` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `placeId` INTEGER NOT NULL, `type` TEXT NOT NULL, `deviceId` INTEGER NOT NULL, `order` INTEGER NOT NULL, `favoritesOrder` INTEGER NOT NULL, `isFavorite` INTEGER NOT NULL, `isHidden` INTEGER NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `homeSections` (`placeId` INTEGER NOT NULL, `neighborTitle` TEXT, PRIMARY KEY(`placeId`))",
            "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)",
            "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a88558eaff51ea854010a30ed8b54724')"
        )
    }

    /**
     * Checks the 23 tables in order against their expected columns, foreign keys and indices.
     * The first mismatch returns an invalid result with the message, and later tables are then not checked.
     * A valid result comes back only when every table matches.
     */
    override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        // Each map is sized to the table's column count. A Column's fourth argument is the
        // column's position in the primary key (0 when outside it) and its third is NOT NULL.
        // Nullability must agree with the CREATE statement, where provider is nullable, hence
        // false here.
        val columnsPlace = HashMap<String, TableInfo.Column>(11)
        // id is the table's only primary-key column, hence position 1; every other place column
        // passes 0. The fifth argument, the expected default, is null throughout this method
        // because none of the CREATE statements carries a DEFAULT clause.
        columnsPlace["id"] = TableInfo.Column("id", "INTEGER", true, 1, null, 1)
        columnsPlace["selected"] = TableInfo.Column("selected", "INTEGER", true, 0, null, 1)
        // userId is a plain NOT NULL column with no foreign key. The link between place and user
        // runs the other way, through user.placeId.
        columnsPlace["userId"] = TableInfo.Column("userId", "INTEGER", true, 0, null, 1)
        columnsPlace["userState"] = TableInfo.Column("userState", "TEXT", true, 0, null, 1)
        columnsPlace["userType"] = TableInfo.Column("userType", "TEXT", true, 0, null, 1)
        columnsPlace["provider"] = TableInfo.Column("provider", "TEXT", false, 0, null, 1)
        // Of place's 11 columns, latitude, longitude, provider and apartment are the four nullable
        // ones and pass false. The other seven pass true, matching their NOT NULL in the CREATE
        // statement.
        columnsPlace["latitude"] = TableInfo.Column("latitude", "REAL", false, 0, null, 1)
        columnsPlace["longitude"] = TableInfo.Column("longitude", "REAL", false, 0, null, 1)
        // city and visibleAddress are TEXT NOT NULL, so a place row cannot be written without
        // both.
        columnsPlace["city"] = TableInfo.Column("city", "TEXT", true, 0, null, 1)
        columnsPlace["visibleAddress"] = TableInfo.Column("visibleAddress", "TEXT", true, 0, null, 1)
        // putLastColumn adds the final column and returns the foreign-key set. Its last
        // argument is 1 exactly where a foreign key is added next and 0 otherwise.
        val foreignKeysPlace = putLastColumn(columnsPlace, "apartment", TableInfo.Column("apartment", "TEXT", false, 0, null, 1), 0)
        // No CREATE INDEX follows place's CREATE statement, so the expected index set is empty.
        // The 0 is only the set's starting capacity.
        val indicesPlace = HashSet<TableInfo.Index>(0)
        val expectedPlace = TableInfo("place", columnsPlace, foreignKeysPlace, indicesPlace)
        val actualPlace = TableInfo.read(db, "place")
        // TableInfo equality compares the table's name, columns, foreign keys and indices. A
        // single column with a different NOT NULL flag or key position is enough to end validation
        // here with false.
        if (expectedPlace != actualPlace) {
            // The result carries false and a text built by mismatchMessage. That text names the
            // table and its entity class, then gives the expected description and the found one.
            return RoomOpenHelper.ValidationResult(
                false,
                mismatchMessage(
                    "place(com.zenlera.smarthome.core.room.userplace.place.entity.PlaceLocal).\n Expected:\n",
                    expectedPlace, "\n Found:\n", actualPlace
                )
            )
        }
        // accessDevice has 19 columns, the number given as the map's capacity. Its id is INTEGER
        // PRIMARY KEY AUTOINCREMENT in SQL, but the expected Column is the same as for a plain
        // key: NOT NULL at position 1. Column takes no argument for AUTOINCREMENT.
        val columnsAccessDevice = HashMap<String, TableInfo.Column>(19)
        columnsAccessDevice["id"] = TableInfo.Column("id", "INTEGER", true, 1, null, 1)
        columnsAccessDevice["operatorId"] = TableInfo.Column("operatorId", "INTEGER", true, 0, null, 1)
        // placeId is the column that both the foreign key and the index below name. It is NOT
        // NULL, so every accessDevice row must carry a place id.
        columnsAccessDevice["placeId"] = TableInfo.Column("placeId", "INTEGER", true, 0, null, 1)
        columnsAccessDevice["accessDeviceId"] = TableInfo.Column("accessDeviceId", "INTEGER", true, 0, null, 1)
        // entranceId, externalCameraId and externalDeviceId are the only nullable accessDevice
        // columns: the three INTEGER columns written without NOT NULL.
        columnsAccessDevice["entranceId"] = TableInfo.Column("entranceId", "INTEGER", false, 0, null, 1)
        columnsAccessDevice["externalCameraId"] = TableInfo.Column("externalCameraId", "INTEGER", false, 0, null, 1)
        columnsAccessDevice["externalDeviceId"] = TableInfo.Column("externalDeviceId", "INTEGER", false, 0, null, 1)
        columnsAccessDevice["name"] = TableInfo.Column("name", "TEXT", true, 0, null, 1)
        columnsAccessDevice["type"] = TableInfo.Column("type", "TEXT", true, 0, null, 1)
        columnsAccessDevice["openMethod"] = TableInfo.Column("openMethod", "TEXT", true, 0, null, 1)
        columnsAccessDevice["allowOpen"] = TableInfo.Column("allowOpen", "INTEGER", true, 0, null, 1)
        columnsAccessDevice["allowVideo"] = TableInfo.Column("allowVideo", "INTEGER", true, 0, null, 1)
        columnsAccessDevice["allowSlideshow"] = TableInfo.Column("allowSlideshow", "INTEGER", true, 0, null, 1)
        columnsAccessDevice["allowCallMobile"] = TableInfo.Column("allowCallMobile", "INTEGER", true, 0, null, 1)
        columnsAccessDevice["previewAvailable"] = TableInfo.Column("previewAvailable", "INTEGER", true, 0, null, 1)
        columnsAccessDevice["videoDownloadAvailable"] = TableInfo.Column("videoDownloadAvailable", "INTEGER", true, 0, null, 1)
        columnsAccessDevice["quota"] = TableInfo.Column("quota", "INTEGER", true, 0, null, 1)
        columnsAccessDevice["timeZone"] = TableInfo.Column("timeZone", "INTEGER", true, 0, null, 1)
        // The 1 sizes the returned set for the single foreign key, to place, added on the next
        // line; accessDevice declares no other.
        val foreignKeysAccessDevice = putLastColumn(columnsAccessDevice, "snapshotUrl", TableInfo.Column("snapshotUrl", "TEXT", true, 0, null, 1), 1)
        // ForeignKey takes the parent table, the ON DELETE action, the ON UPDATE action, then child
        // and parent columns. This matches ON UPDATE NO ACTION ON DELETE CASCADE in the CREATE
        // statement.
        foreignKeysAccessDevice.add(TableInfo.ForeignKey("place", "CASCADE", "NO ACTION", Arrays.asList("placeId"), Arrays.asList("id")))
        // One index is expected: index_accessDevice_placeId, not unique, on placeId alone. Its
        // order list holds one entry per indexed column. The entry is ASC because the CREATE INDEX
        // names no order and SQLite sorts ascending by default.
        val indicesAccessDevice = HashSet<TableInfo.Index>(1)
        indicesAccessDevice.add(TableInfo.Index("index_accessDevice_placeId", false, Arrays.asList("placeId"), Arrays.asList("ASC")))
        // The expected TableInfo bundles the table name with the three collections. The same
        // build, read, compare and return steps repeat for each table below.
        val expectedAccessDevice = TableInfo("accessDevice", columnsAccessDevice, foreignKeysAccessDevice, indicesAccessDevice)
        val actualAccessDevice = TableInfo.read(db, "accessDevice")
        if (expectedAccessDevice != actualAccessDevice) {
            return RoomOpenHelper.ValidationResult(
                false,
                mismatchMessage(
                    "accessDevice(com.zenlera.smarthome.core.room.access.entity.AccessDeviceLocal).\n Expected:\n",
                    expectedAccessDevice, "\n Found:\n", actualAccessDevice
                )
            )
        }
        // generalCamera is keyed by localBaseId, not id. Its id is an ordinary NOT NULL column at
        // position 0, so two rows with the same id, say 5, can both be stored as long as their
        // localBaseId values differ.
        val columnsGeneralCamera = HashMap<String, TableInfo.Column>(10)
        columnsGeneralCamera["localBaseId"] = TableInfo.Column("localBaseId", "INTEGER", true, 1, null, 1)
        columnsGeneralCamera["id"] = TableInfo.Column("id", "INTEGER", true, 0, null, 1)
        columnsGeneralCamera["placeId"] = TableInfo.Column("placeId", "INTEGER", true, 0, null, 1)
        // externalCameraId is the only nullable column of generalCamera's ten; the other nine pass
        // true.
        columnsGeneralCamera["externalCameraId"] = TableInfo.Column("externalCameraId", "INTEGER", false, 0, null, 1)
        columnsGeneralCamera["name"] = TableInfo.Column("name", "TEXT", true, 0, null, 1)
        columnsGeneralCamera["previewAvailable"] = TableInfo.Column("previewAvailable", "INTEGER", true, 0, null, 1)
        columnsGeneralCamera["videoDownloadAvailable"] = TableInfo.Column("videoDownloadAvailable", "INTEGER", true, 0, null, 1)
        columnsGeneralCamera["quota"] = TableInfo.Column("quota", "INTEGER", true, 0, null, 1)
        columnsGeneralCamera["timeZone"] = TableInfo.Column("timeZone", "INTEGER", true, 0, null, 1)
        val foreignKeysGeneralCamera = putLastColumn(columnsGeneralCamera, "snapshotUrl", TableInfo.Column("snapshotUrl", "TEXT", true, 0, null, 1), 1)
        // This is the same cascade as accessDevice's: deleting a place row removes the
        // generalCamera rows whose placeId holds its id, while foreign keys are on.
        foreignKeysGeneralCamera.add(TableInfo.ForeignKey("place", "CASCADE", "NO ACTION", Arrays.asList("placeId"), Arrays.asList("id")))
        val indicesGeneralCamera = HashSet<TableInfo.Index>(1)
        // The index name follows the index_table_column form that every CREATE INDEX in
        // createAllTables uses.
        indicesGeneralCamera.add(TableInfo.Index("index_generalCamera_placeId", false, Arrays.asList("placeId"), Arrays.asList("ASC")))
        val expectedGeneralCamera = TableInfo("generalCamera", columnsGeneralCamera, foreignKeysGeneralCamera, indicesGeneralCamera)
        val actualGeneralCamera = TableInfo.read(db, "generalCamera")
        if (expectedGeneralCamera != actualGeneralCamera) {
            return RoomOpenHelper.ValidationResult(
                false,
                mismatchMessage(
                    "generalCamera(com.zenlera.smarthome.core.room.camera.general.entity.GeneralCameraLocal).\n Expected:\n",
                    expectedGeneralCamera, "\n Found:\n", actualGeneralCamera
                )
            )
        }
        // neighborCameras has 13 columns and is keyed by localBaseId like generalCamera.
        // accessDeviceId is NOT NULL but carries no foreign key, so deleting an accessDevice row
        // leaves neighbor camera rows in place. Only the key to place cascades.
        val columnsNeighborCameras = HashMap<String, TableInfo.Column>(13)
        columnsNeighborCameras["localBaseId"] = TableInfo.Column("localBaseId", "INTEGER", true, 1, null, 1)
        columnsNeighborCameras["accessDeviceId"] = TableInfo.Column("accessDeviceId", "INTEGER", true, 0, null, 1)
        columnsNeighborCameras["placeId"] = TableInfo.Column("placeId", "INTEGER", true, 0, null, 1)
        // externalCameraId is again the single nullable column.
        columnsNeighborCameras["externalCameraId"] = TableInfo.Column("externalCameraId", "INTEGER", false, 0, null, 1)
        columnsNeighborCameras["name"] = TableInfo.Column("name", "TEXT", true, 0, null, 1)
        columnsNeighborCameras["previewAvailable"] = TableInfo.Column("previewAvailable", "INTEGER", true, 0, null, 1)
        columnsNeighborCameras["videoDownloadAvailable"] = TableInfo.Column("videoDownloadAvailable", "INTEGER", true, 0, null, 1)
        columnsNeighborCameras["quota"] = TableInfo.Column("quota", "INTEGER", true, 0, null, 1)
        columnsNeighborCameras["timeZone"] = TableInfo.Column("timeZone", "INTEGER", true, 0, null, 1)
        columnsNeighborCameras["snapshotUrl"] = TableInfo.Column("snapshotUrl", "TEXT", true, 0, null, 1)
        columnsNeighborCameras["allowSlideshow"] = TableInfo.Column("allowSlideshow", "INTEGER", true, 0, null, 1)
        columnsNeighborCameras["allowVideo"] = TableInfo.Column("allowVideo", "INTEGER", true, 0, null, 1)
        val foreignKeysNeighborCameras = putLastColumn(columnsNeighborCameras, "serviceActivated", TableInfo.Column("serviceActivated", "INTEGER", true, 0, null, 1), 1)
        foreignKeysNeighborCameras.add(TableInfo.ForeignKey("place", "CASCADE", "NO ACTION", Arrays.asList("placeId"), Arrays.asList("id")))
        val indicesNeighborCameras = HashSet<TableInfo.Index>(1)
        indicesNeighborCameras.add(TableInfo.Index("index_neighborCameras_placeId", false, Arrays.asList("placeId"), Arrays.asList("ASC")))
        val expectedNeighborCameras = TableInfo("neighborCameras", columnsNeighborCameras, foreignKeysNeighborCameras, indicesNeighborCameras)
        val actualNeighborCameras = TableInfo.read(db, "neighborCameras")
        if (expectedNeighborCameras != actualNeighborCameras) {
            return RoomOpenHelper.ValidationResult(
                false,
                mismatchMessage(
                    "neighborCameras(com.zenlera.smarthome.core.room.camera.neighbor.entity.NeighborCameraLocal).\n Expected:\n",
                    expectedNeighborCameras, "\n Found:\n", actualNeighborCameras
                )
            )
        }
        // personalCamera is the widest table, with 25 columns. Its id is a plain INTEGER primary
        // key. Only externalCameraId and serialNumber may be null; the other 23 columns pass true.
        val columnsPersonalCamera = HashMap<String, TableInfo.Column>(25)
        columnsPersonalCamera["id"] = TableInfo.Column("id", "INTEGER", true, 1, null, 1)
        columnsPersonalCamera["placeId"] = TableInfo.Column("placeId", "INTEGER", true, 0, null, 1)
        columnsPersonalCamera["name"] = TableInfo.Column("name", "TEXT", true, 0, null, 1)
        columnsPersonalCamera["state"] = TableInfo.Column("state", "TEXT", true, 0, null, 1)
        columnsPersonalCamera["externalCameraId"] = TableInfo.Column("externalCameraId", "INTEGER", false, 0, null, 1)
        columnsPersonalCamera["status"] = TableInfo.Column("status", "TEXT", true, 0, null, 1)
        columnsPersonalCamera["recording"] = TableInfo.Column("recording", "TEXT", true, 0, null, 1)
        columnsPersonalCamera["recordType"] = TableInfo.Column("recordType", "TEXT", true, 0, null, 1)
        columnsPersonalCamera["eventRecordMode"] = TableInfo.Column("eventRecordMode", "INTEGER", true, 0, null, 1)
        columnsPersonalCamera["statusMessage"] = TableInfo.Column("statusMessage", "TEXT", true, 0, null, 1)
        columnsPersonalCamera["modelId"] = TableInfo.Column("modelId", "INTEGER", true, 0, null, 1)
        columnsPersonalCamera["modelName"] = TableInfo.Column("modelName", "TEXT", true, 0, null, 1)
        columnsPersonalCamera["timeZone"] = TableInfo.Column("timeZone", "INTEGER", true, 0, null, 1)
        columnsPersonalCamera["quota"] = TableInfo.Column("quota", "INTEGER", true, 0, null, 1)
        columnsPersonalCamera["motionDetectorMode"] = TableInfo.Column("motionDetectorMode", "TEXT", true, 0, null, 1)
        columnsPersonalCamera["softwareCapabilities"] = TableInfo.Column("softwareCapabilities", "TEXT", true, 0, null, 1)
        columnsPersonalCamera["hardwareCapabilities"] = TableInfo.Column("hardwareCapabilities", "TEXT", true, 0, null, 1)
        columnsPersonalCamera["blocked"] = TableInfo.Column("blocked", "INTEGER", true, 0, null, 1)
        columnsPersonalCamera["previewAvailable"] = TableInfo.Column("previewAvailable", "INTEGER", true, 0, null, 1)
        columnsPersonalCamera["videoDownloadAvailable"] = TableInfo.Column("videoDownloadAvailable", "INTEGER", true, 0, null, 1)
        columnsPersonalCamera["mac"] = TableInfo.Column("mac", "TEXT", true, 0, null, 1)
        columnsPersonalCamera["serialNumber"] = TableInfo.Column("serialNumber", "TEXT", false, 0, null, 1)
        columnsPersonalCamera["isSound"] = TableInfo.Column("isSound", "INTEGER", true, 0, null, 1)
        columnsPersonalCamera["softwareUpdateAvailable"] = TableInfo.Column("softwareUpdateAvailable", "INTEGER", true, 0, null, 1)
        val foreignKeysPersonalCamera = putLastColumn(columnsPersonalCamera, "snapshotUrl", TableInfo.Column("snapshotUrl", "TEXT", true, 0, null, 1), 1)
        foreignKeysPersonalCamera.add(TableInfo.ForeignKey("place", "CASCADE", "NO ACTION", Arrays.asList("placeId"), Arrays.asList("id")))
        val indicesPersonalCamera = HashSet<TableInfo.Index>(1)
        // index_personalCamera_placeId is created by a statement apart from its table's CREATE, in
        // the next execAll call, but validation expects it all the same.
        indicesPersonalCamera.add(TableInfo.Index("index_personalCamera_placeId", false, Arrays.asList("placeId"), Arrays.asList("ASC")))
        val expectedPersonalCamera = TableInfo("personalCamera", columnsPersonalCamera, foreignKeysPersonalCamera, indicesPersonalCamera)
        val actualPersonalCamera = TableInfo.read(db, "personalCamera")
        if (expectedPersonalCamera != actualPersonalCamera) {
            return RoomOpenHelper.ValidationResult(
                false,
                mismatchMessage(
                    "personalCamera(com.zenlera.smarthome.core.room.camera.personal.entity.PersonalCameraLocal).\n Expected:\n",
                    expectedPersonalCamera, "\n Found:\n", actualPersonalCamera
                )
            )
        }
        // user has 9 columns, with id as its only key column. userId and placeId are ordinary
        // columns that together form the unique index below. Only accountId and nickname may be
        // null.
        val columnsUser = HashMap<String, TableInfo.Column>(9)
        columnsUser["id"] = TableInfo.Column("id", "INTEGER", true, 1, null, 1)
        columnsUser["userId"] = TableInfo.Column("userId", "INTEGER", true, 0, null, 1)
        columnsUser["placeId"] = TableInfo.Column("placeId", "INTEGER", true, 0, null, 1)
        columnsUser["name"] = TableInfo.Column("name", "TEXT", true, 0, null, 1)
        columnsUser["isCurrent"] = TableInfo.Column("isCurrent", "INTEGER", true, 0, null, 1)
        columnsUser["accountId"] = TableInfo.Column("accountId", "TEXT", false, 0, null, 1)
        columnsUser["nickname"] = TableInfo.Column("nickname", "TEXT", false, 0, null, 1)
        columnsUser["type"] = TableInfo.Column("type", "TEXT", true, 0, null, 1)
        val foreignKeysUser = putLastColumn(columnsUser, "state", TableInfo.Column("state", "TEXT", true, 0, null, 1), 1)
        foreignKeysUser.add(TableInfo.ForeignKey("place", "CASCADE", "NO ACTION", Arrays.asList("placeId"), Arrays.asList("id")))
        // One index is expected, the unique one on (placeId, userId). Unlike the other tables that
        // reference place, user has no separate index on placeId alone.
        val indicesUser = HashSet<TableInfo.Index>(1)
        // The flag is true because this index is declared UNIQUE. A mismatch in it fails
        // validation just like a changed column.
        indicesUser.add(TableInfo.Index("index_user_placeId_userId", true, Arrays.asList("placeId", "userId"), Arrays.asList("ASC", "ASC")))
        // Under that index, a user row with placeId 3 and userId 7 cannot coexist with another row
        // holding the same pair, while a row with placeId 4 and userId 7 can.
        val expectedUser = TableInfo("user", columnsUser, foreignKeysUser, indicesUser)
        val actualUser = TableInfo.read(db, "user")
        if (expectedUser != actualUser) {
            return RoomOpenHelper.ValidationResult(
                false,
                mismatchMessage(
                    "user(com.zenlera.smarthome.core.room.userplace.user.entity.UserLocal).\n Expected:\n",
                    expectedUser, "\n Found:\n", actualUser
                )
            )
        }
        // feature holds 4 columns: id is AUTOINCREMENT, placeId and code are NOT NULL, and params
        // is the only nullable one.
        val columnsFeature = HashMap<String, TableInfo.Column>(4)
        columnsFeature["id"] = TableInfo.Column("id", "INTEGER", true, 1, null, 1)
        columnsFeature["placeId"] = TableInfo.Column("placeId", "INTEGER", true, 0, null, 1)
        columnsFeature["code"] = TableInfo.Column("code", "TEXT", true, 0, null, 1)
        // The 0 here and the empty index set on the next line keep the expectation in step with
        // feature's CREATE, which declares neither a foreign key nor an index.
        val foreignKeysFeature = putLastColumn(columnsFeature, "params", TableInfo.Column("params", "TEXT", false, 0, null, 1), 0)
        val indicesFeature = HashSet<TableInfo.Index>(0)
        val expectedFeature = TableInfo("feature", columnsFeature, foreignKeysFeature, indicesFeature)
        // If feature in the database had gained a foreign key or an index, the comparison below
        // would fail, since both expected sets stay empty.
        val actualFeature = TableInfo.read(db, "feature")
        if (expectedFeature != actualFeature) {
            return RoomOpenHelper.ValidationResult(
                false,
                mismatchMessage(
                    "feature(com.zenlera.smarthome.core.room.feature.entity.FeatureLocal).\n Expected:\n",
                    expectedFeature, "\n Found:\n", actualFeature
                )
            )
        }
        // widgetAccessDevice has 5 columns. id is the key; name, localDeviceId and accessDeviceId
        // are NOT NULL; entranceId is nullable. localDeviceId and accessDeviceId are plain
        // integers with no foreign key.
        val columnsWidgetAccessDevice = HashMap<String, TableInfo.Column>(5)
        columnsWidgetAccessDevice["id"] = TableInfo.Column("id", "INTEGER", true, 1, null, 1)
        columnsWidgetAccessDevice["name"] = TableInfo.Column("name", "TEXT", true, 0, null, 1)
        columnsWidgetAccessDevice["localDeviceId"] = TableInfo.Column("localDeviceId", "INTEGER", true, 0, null, 1)
        columnsWidgetAccessDevice["accessDeviceId"] = TableInfo.Column("accessDeviceId", "INTEGER", true, 0, null, 1)
        val foreignKeysWidgetAccessDevice = putLastColumn(columnsWidgetAccessDevice, "entranceId", TableInfo.Column("entranceId", "INTEGER", false, 0, null, 1), 0)
        val indicesWidgetAccessDevice = HashSet<TableInfo.Index>(0)
        val expectedWidgetAccessDevice = TableInfo("widgetAccessDevice", columnsWidgetAccessDevice, foreignKeysWidgetAccessDevice, indicesWidgetAccessDevice)
        val actualWidgetAccessDevice = TableInfo.read(db, "widgetAccessDevice")
        if (expectedWidgetAccessDevice != actualWidgetAccessDevice) {
            return RoomOpenHelper.ValidationResult(
                false,
                mismatchMessage(
                    "widgetAccessDevice(com.zenlera.smarthome.core.room.widget.entity.WidgetAccessDeviceLocal).\n Expected:\n",
                    expectedWidgetAccessDevice, "\n Found:\n", actualWidgetAccessDevice
                )
            )
        }
        // balance has 13 columns, but only id, placeId and blockType are NOT NULL; the other ten
        // pass false. One column shares the table's name, so the map key balance names a column,
        // not the table.
        val columnsBalance = HashMap<String, TableInfo.Column>(13)
        columnsBalance["id"] = TableInfo.Column("id", "INTEGER", true, 1, null, 1)
        columnsBalance["placeId"] = TableInfo.Column("placeId", "INTEGER", true, 0, null, 1)
        columnsBalance["balance"] = TableInfo.Column("balance", "REAL", false, 0, null, 1)
        columnsBalance["blockType"] = TableInfo.Column("blockType", "TEXT", true, 0, null, 1)
        columnsBalance["amountSum"] = TableInfo.Column("amountSum", "REAL", false, 0, null, 1)
        columnsBalance["targetDate"] = TableInfo.Column("targetDate", "TEXT", false, 0, null, 1)
        columnsBalance["paymentLink"] = TableInfo.Column("paymentLink", "TEXT", false, 0, null, 1)
        columnsBalance["daysToWarning"] = TableInfo.Column("daysToWarning", "INTEGER", false, 0, null, 1)
        columnsBalance["daysToBlock"] = TableInfo.Column("daysToBlock", "INTEGER", false, 0, null, 1)
        columnsBalance["companyId"] = TableInfo.Column("companyId", "TEXT", false, 0, null, 1)
        columnsBalance["companyPhone"] = TableInfo.Column("companyPhone", "TEXT", false, 0, null, 1)
        columnsBalance["companyEmail"] = TableInfo.Column("companyEmail", "TEXT", false, 0, null, 1)
        val foreignKeysBalance = putLastColumn(columnsBalance, "companyName", TableInfo.Column("companyName", "TEXT", false, 0, null, 1), 1)
        // balance cascades from place like the camera tables, through its indexed placeId.
        foreignKeysBalance.add(TableInfo.ForeignKey("place", "CASCADE", "NO ACTION", Arrays.asList("placeId"), Arrays.asList("id")))
        val indicesBalance = HashSet<TableInfo.Index>(1)
        indicesBalance.add(TableInfo.Index("index_balance_placeId", false, Arrays.asList("placeId"), Arrays.asList("ASC")))
        val expectedBalance = TableInfo("balance", columnsBalance, foreignKeysBalance, indicesBalance)
        val actualBalance = TableInfo.read(db, "balance")
        if (expectedBalance != actualBalance) {
            return RoomOpenHelper.ValidationResult(
                false,
                mismatchMessage(
                    "balance(com.zenlera.smarthome.core.room.balance.entity.BalanceLocal).\n Expected:\n",
                    expectedBalance, "\n Found:\n", actualBalance
                )
            )
        }
        // sipAccount's key is the TEXT column id, so its Column is TEXT at position 1. All 7
        // columns are NOT NULL, and accessDeviceId has no foreign key here either.
        val columnsSipAccount = HashMap<String, TableInfo.Column>(7)
        columnsSipAccount["id"] = TableInfo.Column("id", "TEXT", true, 1, null, 1)
        columnsSipAccount["placeId"] = TableInfo.Column("placeId", "INTEGER", true, 0, null, 1)
        columnsSipAccount["accessDeviceId"] = TableInfo.Column("accessDeviceId", "INTEGER", true, 0, null, 1)
        columnsSipAccount["login"] = TableInfo.Column("login", "TEXT", true, 0, null, 1)
        columnsSipAccount["password"] = TableInfo.Column("password", "TEXT", true, 0, null, 1)
        columnsSipAccount["realm"] = TableInfo.Column("realm", "TEXT", true, 0, null, 1)
        val foreignKeysSipAccount = putLastColumn(columnsSipAccount, "isValid", TableInfo.Column("isValid", "INTEGER", true, 0, null, 1), 1)
        foreignKeysSipAccount.add(TableInfo.ForeignKey("place", "CASCADE", "NO ACTION", Arrays.asList("placeId"), Arrays.asList("id")))
        val indicesSipAccount = HashSet<TableInfo.Index>(1)
        indicesSipAccount.add(TableInfo.Index("index_sipAccount_placeId", false, Arrays.asList("placeId"), Arrays.asList("ASC")))
        val expectedSipAccount = TableInfo("sipAccount", columnsSipAccount, foreignKeysSipAccount, indicesSipAccount)
        val actualSipAccount = TableInfo.read(db, "sipAccount")
        if (expectedSipAccount != actualSipAccount) {
            return RoomOpenHelper.ValidationResult(
                false,
                mismatchMessage(
                    "sipAccount(com.zenlera.smarthome.core.room.sipaccount.entity.SipAccountLocal).\n Expected:\n",
                    expectedSipAccount, "\n Found:\n", actualSipAccount
                )
            )
        }
        // cards has 5 columns keyed by the TEXT bindingId. autoPayDay is the only nullable one,
        // while autoPayment is NOT NULL. No foreign key or index is expected.
        val columnsCards = HashMap<String, TableInfo.Column>(5)
        columnsCards["bindingId"] = TableInfo.Column("bindingId", "TEXT", true, 1, null, 1)
        columnsCards["maskedPan"] = TableInfo.Column("maskedPan", "TEXT", true, 0, null, 1)
        columnsCards["brand"] = TableInfo.Column("brand", "TEXT", true, 0, null, 1)
        columnsCards["autoPayDay"] = TableInfo.Column("autoPayDay", "INTEGER", false, 0, null, 1)
        val foreignKeysCards = putLastColumn(columnsCards, "autoPayment", TableInfo.Column("autoPayment", "INTEGER", true, 0, null, 1), 0)
        val indicesCards = HashSet<TableInfo.Index>(0)
        val expectedCards = TableInfo("cards", columnsCards, foreignKeysCards, indicesCards)
        val actualCards = TableInfo.read(db, "cards")
        if (expectedCards != actualCards) {
            return RoomOpenHelper.ValidationResult(
                false,
                mismatchMessage(
                    "cards(com.zenlera.smarthome.core.room.payment.entity.CardLocal).\n Expected:\n",
                    expectedCards, "\n Found:\n", actualCards
                )
            )
        }
        // erthChatCredentials has 8 columns, all NOT NULL, keyed by agreementNumber. It declares
        // no foreign key itself. It is the parent that the erthChatInteractions and
        // erthChatSessions checks below expect keys to.
        val columnsChatCredentials = HashMap<String, TableInfo.Column>(8)
        columnsChatCredentials["agreementNumber"] = TableInfo.Column("agreementNumber", "TEXT", true, 1, null, 1)
        columnsChatCredentials["billingId"] = TableInfo.Column("billingId", "INTEGER", true, 0, null, 1)
        columnsChatCredentials["clientId"] = TableInfo.Column("clientId", "INTEGER", true, 0, null, 1)
        columnsChatCredentials["agreementId"] = TableInfo.Column("agreementId", "INTEGER", true, 0, null, 1)
        columnsChatCredentials["timestamp"] = TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1)
        columnsChatCredentials["fio"] = TableInfo.Column("fio", "TEXT", true, 0, null, 1)
        columnsChatCredentials["genesysToken"] = TableInfo.Column("genesysToken", "TEXT", true, 0, null, 1)
        val foreignKeysChatCredentials = putLastColumn(columnsChatCredentials, "activeTo", TableInfo.Column("activeTo", "INTEGER", true, 0, null, 1), 0)
        val indicesChatCredentials = HashSet<TableInfo.Index>(0)
        val expectedChatCredentials = TableInfo("erthChatCredentials", columnsChatCredentials, foreignKeysChatCredentials, indicesChatCredentials)
        val actualChatCredentials = TableInfo.read(db, "erthChatCredentials")
        if (expectedChatCredentials != actualChatCredentials) {
            return RoomOpenHelper.ValidationResult(
                false,
                mismatchMessage(
                    "erthChatCredentials(com.zenlera.smarthome.core.room.chat.erth.entity.ErthChatCredentialsLocal).\n Expected:\n",
                    expectedChatCredentials, "\n Found:\n", actualChatCredentials
                )
            )
        }
        // erthChatInteractions has 13 columns, all NOT NULL, keyed by the TEXT id.
        val columnsChatInteractions = HashMap<String, TableInfo.Column>(13)
        columnsChatInteractions["id"] = TableInfo.Column("id", "TEXT", true, 1, null, 1)
        columnsChatInteractions["agreementNumber"] = TableInfo.Column("agreementNumber", "TEXT", true, 0, null, 1)
        columnsChatInteractions["signature"] = TableInfo.Column("signature", "TEXT", true, 0, null, 1)
        columnsChatInteractions["status"] = TableInfo.Column("status", "TEXT", true, 0, null, 1)
        columnsChatInteractions["attributeAgreementNumber"] = TableInfo.Column("attributeAgreementNumber", "TEXT", true, 0, null, 1)
        columnsChatInteractions["attributeUniqueFrom"] = TableInfo.Column("attributeUniqueFrom", "TEXT", true, 0, null, 1)
        columnsChatInteractions["attributeMediaChannel"] = TableInfo.Column("attributeMediaChannel", "TEXT", true, 0, null, 1)
        columnsChatInteractions["attributeClientType"] = TableInfo.Column("attributeClientType", "TEXT", true, 0, null, 1)
        columnsChatInteractions["attributeAgreementId"] = TableInfo.Column("attributeAgreementId", "TEXT", true, 0, null, 1)
        columnsChatInteractions["attributeStartDate"] = TableInfo.Column("attributeStartDate", "INTEGER", true, 0, null, 1)
        columnsChatInteractions["attributeBillingId"] = TableInfo.Column("attributeBillingId", "TEXT", true, 0, null, 1)
        columnsChatInteractions["attributeServerRequest"] = TableInfo.Column("attributeServerRequest", "TEXT", true, 0, null, 1)
        val foreignKeysChatInteractions = putLastColumn(columnsChatInteractions, "attributeSubject", TableInfo.Column("attributeSubject", "TEXT", true, 0, null, 1), 1)
        // Child and parent column are both agreementNumber, so a deleted credentials row takes
        // every interaction with the same agreementNumber with it.
        foreignKeysChatInteractions.add(TableInfo.ForeignKey("erthChatCredentials", "CASCADE", "NO ACTION", Arrays.asList("agreementNumber"), Arrays.asList("agreementNumber")))
        // Two indices are expected, one on id and one on agreementNumber. Each is non-unique and
        // ascending, as the two CREATE INDEX statements declare.
        val indicesChatInteractions = HashSet<TableInfo.Index>(2)
        indicesChatInteractions.add(TableInfo.Index("index_erthChatInteractions_id", false, Arrays.asList("id"), Arrays.asList("ASC")))
        indicesChatInteractions.add(TableInfo.Index("index_erthChatInteractions_agreementNumber", false, Arrays.asList("agreementNumber"), Arrays.asList("ASC")))
        val expectedChatInteractions = TableInfo("erthChatInteractions", columnsChatInteractions, foreignKeysChatInteractions, indicesChatInteractions)
        val actualChatInteractions = TableInfo.read(db, "erthChatInteractions")
        if (expectedChatInteractions != actualChatInteractions) {
            return RoomOpenHelper.ValidationResult(
                false,
                mismatchMessage(
                    "erthChatInteractions(com.zenlera.smarthome.core.room.chat.erth.entity.ErthChatInteractionLocal).\n Expected:\n",
                    expectedChatInteractions, "\n Found:\n", actualChatInteractions
                )
            )
        }
        // erthChatMessageAttachments has 8 columns, all NOT NULL, with an INTEGER id as its key.
        val columnsChatAttachments = HashMap<String, TableInfo.Column>(8)
        columnsChatAttachments["id"] = TableInfo.Column("id", "INTEGER", true, 1, null, 1)
        columnsChatAttachments["messageId"] = TableInfo.Column("messageId", "INTEGER", true, 0, null, 1)
        columnsChatAttachments["name"] = TableInfo.Column("name", "TEXT", true, 0, null, 1)
        columnsChatAttachments["size"] = TableInfo.Column("size", "INTEGER", true, 0, null, 1)
        columnsChatAttachments["signature"] = TableInfo.Column("signature", "TEXT", true, 0, null, 1)
        columnsChatAttachments["documentId"] = TableInfo.Column("documentId", "TEXT", true, 0, null, 1)
        columnsChatAttachments["type"] = TableInfo.Column("type", "TEXT", true, 0, null, 1)
        val foreignKeysChatAttachments = putLastColumn(columnsChatAttachments, "signatureActiveTo", TableInfo.Column("signatureActiveTo", "INTEGER", true, 0, null, 1), 1)
        // This table is checked before erthChatMessages. That order does not matter, because
        // TableInfo.read takes the key as this table declares it. The INTEGER messageId refers to
        // erthChatMessages.id.
        foreignKeysChatAttachments.add(TableInfo.ForeignKey("erthChatMessages", "CASCADE", "NO ACTION", Arrays.asList("messageId"), Arrays.asList("id")))
        val indicesChatAttachments = HashSet<TableInfo.Index>(2)
        // The true marks index_erthChatMessageAttachments_id_messageId as unique, with two ASC
        // entries for its two columns. The messageId index after it is not unique.
        indicesChatAttachments.add(TableInfo.Index("index_erthChatMessageAttachments_id_messageId", true, Arrays.asList("id", "messageId"), Arrays.asList("ASC", "ASC")))
        indicesChatAttachments.add(TableInfo.Index("index_erthChatMessageAttachments_messageId", false, Arrays.asList("messageId"), Arrays.asList("ASC")))
        val expectedChatAttachments = TableInfo("erthChatMessageAttachments", columnsChatAttachments, foreignKeysChatAttachments, indicesChatAttachments)
        val actualChatAttachments = TableInfo.read(db, "erthChatMessageAttachments")
        if (expectedChatAttachments != actualChatAttachments) {
            return RoomOpenHelper.ValidationResult(
                false,
                mismatchMessage(
                    "erthChatMessageAttachments(com.zenlera.smarthome.core.room.chat.erth.entity.ErthChatMessageAttachmentLocal).\n Expected:\n",
                    expectedChatAttachments, "\n Found:\n", actualChatAttachments
                )
            )
        }
        // erthChatMessages has 5 columns, all NOT NULL. id is the INTEGER key, and interactionId
        // is TEXT to match erthChatInteractions.id.
        val columnsChatMessages = HashMap<String, TableInfo.Column>(5)
        columnsChatMessages["id"] = TableInfo.Column("id", "INTEGER", true, 1, null, 1)
        columnsChatMessages["text"] = TableInfo.Column("text", "TEXT", true, 0, null, 1)
        columnsChatMessages["senderId"] = TableInfo.Column("senderId", "TEXT", true, 0, null, 1)
        columnsChatMessages["date"] = TableInfo.Column("date", "INTEGER", true, 0, null, 1)
        val foreignKeysChatMessages = putLastColumn(columnsChatMessages, "interactionId", TableInfo.Column("interactionId", "TEXT", true, 0, null, 1), 1)
        foreignKeysChatMessages.add(TableInfo.ForeignKey("erthChatInteractions", "CASCADE", "NO ACTION", Arrays.asList("interactionId"), Arrays.asList("id")))
        // Two indices again: one on id, and one on interactionId, the column the cascade from
        // erthChatInteractions follows.
        val indicesChatMessages = HashSet<TableInfo.Index>(2)
        indicesChatMessages.add(TableInfo.Index("index_erthChatMessages_id", false, Arrays.asList("id"), Arrays.asList("ASC")))
        indicesChatMessages.add(TableInfo.Index("index_erthChatMessages_interactionId", false, Arrays.asList("interactionId"), Arrays.asList("ASC")))
        val expectedChatMessages = TableInfo("erthChatMessages", columnsChatMessages, foreignKeysChatMessages, indicesChatMessages)
        val actualChatMessages = TableInfo.read(db, "erthChatMessages")
        if (expectedChatMessages != actualChatMessages) {
            return RoomOpenHelper.ValidationResult(
                false,
                mismatchMessage(
                    "erthChatMessages(com.zenlera.smarthome.core.room.chat.erth.entity.ErthChatMessageLocal).\n Expected:\n",
                    expectedChatMessages, "\n Found:\n", actualChatMessages
                )
            )
        }
        // erthChatMessageUsers has 3 TEXT NOT NULL columns keyed by id, with no foreign key and no
        // index. No table in this schema references it.
        val columnsChatUsers = HashMap<String, TableInfo.Column>(3)
        columnsChatUsers["id"] = TableInfo.Column("id", "TEXT", true, 1, null, 1)
        columnsChatUsers["nickname"] = TableInfo.Column("nickname", "TEXT", true, 0, null, 1)
        val foreignKeysChatUsers = putLastColumn(columnsChatUsers, "role", TableInfo.Column("role", "TEXT", true, 0, null, 1), 0)
        val indicesChatUsers = HashSet<TableInfo.Index>(0)
        val expectedChatUsers = TableInfo("erthChatMessageUsers", columnsChatUsers, foreignKeysChatUsers, indicesChatUsers)
        val actualChatUsers = TableInfo.read(db, "erthChatMessageUsers")
        if (expectedChatUsers != actualChatUsers) {
            return RoomOpenHelper.ValidationResult(
                false,
                mismatchMessage(
                    "erthChatMessageUsers(com.zenlera.smarthome.core.room.chat.erth.entity.ErthChatMessageUserLocal).\n Expected:\n",
                    expectedChatUsers, "\n Found:\n", actualChatUsers
                )
            )
        }
        // erthChatSessions has 12 columns, all NOT NULL, keyed by the TEXT id. Like
        // erthChatInteractions, it cascades from erthChatCredentials through agreementNumber and
        // has two indices, on id and on agreementNumber.
        val columnsChatSessions = HashMap<String, TableInfo.Column>(12)
        columnsChatSessions["id"] = TableInfo.Column("id", "TEXT", true, 1, null, 1)
        columnsChatSessions["agreementNumber"] = TableInfo.Column("agreementNumber", "TEXT", true, 0, null, 1)
        columnsChatSessions["status"] = TableInfo.Column("status", "TEXT", true, 0, null, 1)
        columnsChatSessions["estimated"] = TableInfo.Column("estimated", "INTEGER", true, 0, null, 1)
        columnsChatSessions["updated"] = TableInfo.Column("updated", "INTEGER", true, 0, null, 1)
        columnsChatSessions["fileCount"] = TableInfo.Column("fileCount", "INTEGER", true, 0, null, 1)
        columnsChatSessions["fileSize"] = TableInfo.Column("fileSize", "INTEGER", true, 0, null, 1)
        columnsChatSessions["metaKey"] = TableInfo.Column("metaKey", "TEXT", true, 0, null, 1)
        columnsChatSessions["metaIndex"] = TableInfo.Column("metaIndex", "INTEGER", true, 0, null, 1)
        columnsChatSessions["metaAlias"] = TableInfo.Column("metaAlias", "TEXT", true, 0, null, 1)
        columnsChatSessions["metaUserId"] = TableInfo.Column("metaUserId", "TEXT", true, 0, null, 1)
        // metaChatId, the twelfth column, completes the map before the key to erthChatCredentials
        // is added.
        val foreignKeysChatSessions = putLastColumn(columnsChatSessions, "metaChatId", TableInfo.Column("metaChatId", "TEXT", true, 0, null, 1), 1)
        // Deleting an erthChatCredentials row removes its sessions here. Through the next table's
        // key, it also removes their session messages.
        foreignKeysChatSessions.add(TableInfo.ForeignKey("erthChatCredentials", "CASCADE", "NO ACTION", Arrays.asList("agreementNumber"), Arrays.asList("agreementNumber")))
        val indicesChatSessions = HashSet<TableInfo.Index>(2)
        indicesChatSessions.add(TableInfo.Index("index_erthChatSessions_id", false, Arrays.asList("id"), Arrays.asList("ASC")))
        indicesChatSessions.add(TableInfo.Index("index_erthChatSessions_agreementNumber", false, Arrays.asList("agreementNumber"), Arrays.asList("ASC")))
        val expectedChatSessions = TableInfo("erthChatSessions", columnsChatSessions, foreignKeysChatSessions, indicesChatSessions)
        val actualChatSessions = TableInfo.read(db, "erthChatSessions")
        if (expectedChatSessions != actualChatSessions) {
            return RoomOpenHelper.ValidationResult(
                false,
                mismatchMessage(
                    "erthChatSessions(com.zenlera.smarthome.core.room.chat.erth.entity.ErthChatSessionLocal).\n Expected:\n",
                    expectedChatSessions, "\n Found:\n", actualChatSessions
                )
            )
        }
        // erthChatSessionMessages has 11 columns. Its id is both key position 1 and the foreign
        // key to erthChatSessions.
        val columnsSessionMessages = HashMap<String, TableInfo.Column>(11)
        columnsSessionMessages["id"] = TableInfo.Column("id", "TEXT", true, 1, null, 1)
        // index is the second primary-key column, hence position 2, matching PRIMARY KEY(`id`,
        // `index`).
        columnsSessionMessages["index"] = TableInfo.Column("index", "INTEGER", true, 2, null, 1)
        columnsSessionMessages["text"] = TableInfo.Column("text", "TEXT", true, 0, null, 1)
        columnsSessionMessages["authorId"] = TableInfo.Column("authorId", "INTEGER", true, 0, null, 1)
        columnsSessionMessages["authorRole"] = TableInfo.Column("authorRole", "TEXT", true, 0, null, 1)
        columnsSessionMessages["authorName"] = TableInfo.Column("authorName", "TEXT", true, 0, null, 1)
        columnsSessionMessages["fileId"] = TableInfo.Column("fileId", "TEXT", false, 0, null, 1)
        columnsSessionMessages["fileName"] = TableInfo.Column("fileName", "TEXT", false, 0, null, 1)
        columnsSessionMessages["fileDocumentId"] = TableInfo.Column("fileDocumentId", "TEXT", false, 0, null, 1)
        columnsSessionMessages["fileSource"] = TableInfo.Column("fileSource", "TEXT", false, 0, null, 1)
        // fileSize is the fifth of the nullable file columns, after fileId, fileName,
        // fileDocumentId and fileSource; the six others are NOT NULL.
        val foreignKeysSessionMessages = putLastColumn(columnsSessionMessages, "fileSize", TableInfo.Column("fileSize", "INTEGER", false, 0, null, 1), 1)
        // Both actions are CASCADE here, matching ON UPDATE CASCADE ON DELETE CASCADE.
        foreignKeysSessionMessages.add(TableInfo.ForeignKey("erthChatSessions", "CASCADE", "CASCADE", Arrays.asList("id"), Arrays.asList("id")))
        // No CREATE INDEX names this table, so the expected set is empty.
        val indicesSessionMessages = HashSet<TableInfo.Index>(0)
        val expectedSessionMessages = TableInfo("erthChatSessionMessages", columnsSessionMessages, foreignKeysSessionMessages, indicesSessionMessages)
        val actualSessionMessages = TableInfo.read(db, "erthChatSessionMessages")
        if (expectedSessionMessages != actualSessionMessages) {
            return RoomOpenHelper.ValidationResult(
                false,
                mismatchMessage(
                    "erthChatSessionMessages(com.zenlera.smarthome.core.room.chat.erth.entity.ErthChatSessionMessageLocal).\n Expected:\n",
                    expectedSessionMessages, "\n Found:\n", actualSessionMessages
                )
            )
        }
        // ntkChatMessages has 11 columns keyed by a TEXT id, with no foreign key or index, so it
        // takes no part in the erthChat cascades. Five columns may be null: fileUrl, creatorName,
        // creatorAvatarUrl, isPressed and actions.
        val columnsNtkMessages = HashMap<String, TableInfo.Column>(11)
        columnsNtkMessages["id"] = TableInfo.Column("id", "TEXT", true, 1, null, 1)
        columnsNtkMessages["content"] = TableInfo.Column("content", "TEXT", true, 0, null, 1)
        columnsNtkMessages["createdAt"] = TableInfo.Column("createdAt", "INTEGER", true, 0, null, 1)
        columnsNtkMessages["isIncoming"] = TableInfo.Column("isIncoming", "INTEGER", true, 0, null, 1)
        columnsNtkMessages["sendingStatus"] = TableInfo.Column("sendingStatus", "TEXT", true, 0, null, 1)
        columnsNtkMessages["fileUrl"] = TableInfo.Column("fileUrl", "TEXT", false, 0, null, 1)
        columnsNtkMessages["creatorType"] = TableInfo.Column("creatorType", "TEXT", true, 0, null, 1)
        columnsNtkMessages["creatorName"] = TableInfo.Column("creatorName", "TEXT", false, 0, null, 1)
        columnsNtkMessages["creatorAvatarUrl"] = TableInfo.Column("creatorAvatarUrl", "TEXT", false, 0, null, 1)
        columnsNtkMessages["isPressed"] = TableInfo.Column("isPressed", "INTEGER", false, 0, null, 1)
        val foreignKeysNtkMessages = putLastColumn(columnsNtkMessages, "actions", TableInfo.Column("actions", "TEXT", false, 0, null, 1), 0)
        val indicesNtkMessages = HashSet<TableInfo.Index>(0)
        val expectedNtkMessages = TableInfo("ntkChatMessages", columnsNtkMessages, foreignKeysNtkMessages, indicesNtkMessages)
        val actualNtkMessages = TableInfo.read(db, "ntkChatMessages")
        if (expectedNtkMessages != actualNtkMessages) {
            return RoomOpenHelper.ValidationResult(
                false,
                mismatchMessage(
                    "ntkChatMessages(com.zenlera.smarthome.core.room.chat.ntk.entity.NtkChatMessageLocal).\n Expected:\n",
                    expectedNtkMessages, "\n Found:\n", actualNtkMessages
                )
            )
        }
        // endedCall holds just 2 columns, the TEXT callId as its key and a NOT NULL INTEGER
        // timestamp, so it keeps one row per call id.
        val columnsEndedCall = HashMap<String, TableInfo.Column>(2)
        columnsEndedCall["callId"] = TableInfo.Column("callId", "TEXT", true, 1, null, 1)
        // timestamp goes in as the second and last column. endedCall expects neither foreign keys
        // nor indices.
        val foreignKeysEndedCall = putLastColumn(columnsEndedCall, "timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1), 0)
        val indicesEndedCall = HashSet<TableInfo.Index>(0)
        val expectedEndedCall = TableInfo("endedCall", columnsEndedCall, foreignKeysEndedCall, indicesEndedCall)
        val actualEndedCall = TableInfo.read(db, "endedCall")
        if (expectedEndedCall != actualEndedCall) {
            return RoomOpenHelper.ValidationResult(
                false,
                mismatchMessage(
                    "endedCall(com.zenlera.smarthome.core.room.call.entity.EndedCallLocal).\n Expected:\n",
                    expectedEndedCall, "\n Found:\n", actualEndedCall
                )
            )
        }
        // document has 7 columns keyed by an INTEGER id, and signDate is the only nullable one.
        // The expected sets of foreign keys and indices are both empty.
        val columnsDocument = HashMap<String, TableInfo.Column>(7)
        columnsDocument["id"] = TableInfo.Column("id", "INTEGER", true, 1, null, 1)
        columnsDocument["placeId"] = TableInfo.Column("placeId", "INTEGER", true, 0, null, 1)
        columnsDocument["url"] = TableInfo.Column("url", "TEXT", true, 0, null, 1)
        columnsDocument["name"] = TableInfo.Column("name", "TEXT", true, 0, null, 1)
        columnsDocument["companyName"] = TableInfo.Column("companyName", "TEXT", true, 0, null, 1)
        columnsDocument["status"] = TableInfo.Column("status", "TEXT", true, 0, null, 1)
        val foreignKeysDocument = putLastColumn(columnsDocument, "signDate", TableInfo.Column("signDate", "TEXT", false, 0, null, 1), 0)
        val indicesDocument = HashSet<TableInfo.Index>(0)
        val expectedDocument = TableInfo("document", columnsDocument, foreignKeysDocument, indicesDocument)
        val actualDocument = TableInfo.read(db, "document")
        if (expectedDocument != actualDocument) {
            return RoomOpenHelper.ValidationResult(
                false,
                mismatchMessage(
                    "document(com.zenlera.smarthome.core.room.documents.entity.DocumentLocal).\n Expected:\n",
                    expectedDocument, "\n Found:\n", actualDocument
                )
            )
        }
        // screenSettings has 8 columns, all NOT NULL, with an AUTOINCREMENT id. One column is
        // named order, a word SQL reserves, which is why the CREATE statement quotes it in
        // backticks. Here it is just a map key.
        val columnsScreenSettings = HashMap<String, TableInfo.Column>(8)
        columnsScreenSettings["id"] = TableInfo.Column("id", "INTEGER", true, 1, null, 1)
        columnsScreenSettings["placeId"] = TableInfo.Column("placeId", "INTEGER", true, 0, null, 1)
        columnsScreenSettings["type"] = TableInfo.Column("type", "TEXT", true, 0, null, 1)
        columnsScreenSettings["deviceId"] = TableInfo.Column("deviceId", "INTEGER", true, 0, null, 1)
        columnsScreenSettings["order"] = TableInfo.Column("order", "INTEGER", true, 0, null, 1)
        columnsScreenSettings["favoritesOrder"] = TableInfo.Column("favoritesOrder", "INTEGER", true, 0, null, 1)
        columnsScreenSettings["isFavorite"] = TableInfo.Column("isFavorite", "INTEGER", true, 0, null, 1)
        val foreignKeysScreenSettings = putLastColumn(columnsScreenSettings, "isHidden", TableInfo.Column("isHidden", "INTEGER", true, 0, null, 1), 0)
        val indicesScreenSettings = HashSet<TableInfo.Index>(0)
        val expectedScreenSettings = TableInfo("screenSettings", columnsScreenSettings, foreignKeysScreenSettings, indicesScreenSettings)
        val actualScreenSettings = TableInfo.read(db, "screenSettings")
        if (expectedScreenSettings != actualScreenSettings) {
            return RoomOpenHelper.ValidationResult(
                false,
                mismatchMessage(
                    "screenSettings(com.zenlera.smarthome.core.room.screen.entity.ScreenSettingsLocal).\n Expected:\n",
                    expectedScreenSettings, "\n Found:\n", actualScreenSettings
                )
            )
        }
        // homeSections has 2 columns. placeId is its key, so the table holds at most one row per
        // placeId.
        val columnsHomeSections = HashMap<String, TableInfo.Column>(2)
        columnsHomeSections["placeId"] = TableInfo.Column("placeId", "INTEGER", true, 1, null, 1)
        // neighborTitle is TEXT without NOT NULL in the CREATE statement, so its Column passes
        // false.
        val foreignKeysHomeSections = putLastColumn(columnsHomeSections, "neighborTitle", TableInfo.Column("neighborTitle", "TEXT", false, 0, null, 1), 0)
        val indicesHomeSections = HashSet<TableInfo.Index>(0)
        val expectedHomeSections = TableInfo("homeSections", columnsHomeSections, foreignKeysHomeSections, indicesHomeSections)
        val actualHomeSections = TableInfo.read(db, "homeSections")
        if (expectedHomeSections != actualHomeSections) {
            return RoomOpenHelper.ValidationResult(
                false,
                mismatchMessage(
                    "homeSections(com.zenlera.smarthome.core.room.screen.entity.HomeSectionsLocal).\n Expected:\n",
                    expectedHomeSections, "\n Found:\n", actualHomeSections
                )
            )
        }
        // This line is reached only when all 23 comparisons matched. A valid result carries no
        // message, hence null.
        return RoomOpenHelper.ValidationResult(true, null)
    }

    /**
     * Drops the tables in TABLES order, which is also their creation order. room_master_table is
     * not in TABLES, so its identity row survives this method.
     */
    override fun dropAllTables(db: SupportSQLiteDatabase) {
        // IF EXISTS lets a missing table pass without error. Each name is quoted in backticks, as
        // the CREATE statements quote it.
        TABLES.forEach { db.execSQL("DROP TABLE IF EXISTS `$it`") }
        // AppDatabase's hook runs only after the last table has been dropped.
        database.onSchemaDropped(db)
    }

    /**
     * RoomOpenHelper calls this on a new database once createAllTables has built the tables. It
     * hands the database to AppDatabase's onSchemaCreated.
     */
    override fun onCreate(db: SupportSQLiteDatabase) {
        database.onSchemaCreated(db)
    }

    override fun onOpen(db: SupportSQLiteDatabase) {
        // The tables' foreign keys (cascading deletes from place) hold only with this on.
        db.execSQL("PRAGMA foreign_keys = ON")
        database.onSchemaOpened(db)
    }

    /**
     * Runs the statements one at a time in argument order, so the order written in createAllTables
     * is the order SQLite sees. A statement that throws stops the rest of the same call and every
     * later call.
     */
    private fun execAll(db: SupportSQLiteDatabase, vararg statements: String) {
        statements.forEach(db::execSQL)
    }

    /** Puts the table's last column and returns the set its foreign keys go into. */
    private fun putLastColumn(
        columns: HashMap<String, TableInfo.Column>,
        name: String,
        column: TableInfo.Column,
        foreignKeyCount: Int,
    ): HashSet<TableInfo.ForeignKey> {
        // The foreign-key count only sets the new set's initial capacity; it does not limit how
        // many keys are added. Because the column map is keyed by name, which column goes in
        // through this call makes no difference to the comparison.
        columns[name] = column
        return HashSet(foreignKeyCount)
    }

    /**
     * Joins the four parts in order, with each TableInfo contributing its toString. The text reads
     * "place(...).\n Expected:\n", then the expected description, then "\n Found:\n" and the found
     * one.
     */
    private fun mismatchMessage(table: String, expected: TableInfo, found: String, actual: TableInfo): String =
        table + expected + found + actual

    companion object {
        /**
         * Lists the 23 tables, for dropAllTables only. A table added to createAllTables and
         * onValidateSchema must also be named here, or dropAllTables leaves it behind.
         */
        private val TABLES = listOf(
            "place", "accessDevice", "generalCamera", "neighborCameras", "personalCamera", "user", "feature",
            "widgetAccessDevice", "balance", "sipAccount", "cards", "erthChatCredentials", "erthChatInteractions",
            "erthChatMessageAttachments", "erthChatMessages", "erthChatMessageUsers", "erthChatSessions",
            "erthChatSessionMessages", "ntkChatMessages", "endedCall", "document", "screenSettings", "homeSections",
        )
    }
}
