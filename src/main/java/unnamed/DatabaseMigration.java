/*
 * Applies one schema change, chosen by a number, to a SQL database whose statements use SQLite
 * syntax such as AUTOINCREMENT. The constructor stores that number in version and hands from and
 * to to the superclass; migrate switches on version and runs the matching case. Many cases rebuild
 * a table in four steps: create a copy with the new layout, fill it with INSERT ... SELECT, drop
 * the old table, rename the copy. Any index lost with the old table is then recreated. The rest
 * create new tables, move chat data into tables with new names, or drop a table. Statements run
 * either as arrays through MigrationSqlRunner.run or one by one through database.execute, and
 * their written order matters because later statements read, drop or rename what earlier ones
 * made.
 */
package unnamed;

/**
 * Holds no state besides the case selector and the values passed to the superclass, so everything
 * an instance does is fixed by the version it was built with.
 */
public final class DatabaseMigration extends VersionedMigration {

    /**
     * Picks the case of migrate. Values 0 through 17 each have their own case; every other value,
     * negative ones included, reaches the default balance rebuild. It is not tied to from or to:
     * an instance built with from 10, to 11 and version 3 runs the endedCall step.
     */
    public final int version;

    /**
     * Takes the step's range and its case selector as separate values, so the caller must pass a
     * version that matches the change the range is meant to apply.
     */
    public DatabaseMigration(int from, int to, int version) {
        // from and to go to VersionedMigration unchanged; nothing in this class reads them again.
        super(from, to);
        this.version = version;
    }

    // Runs the single schema migration step selected by the index given to the constructor.
    @Override
    public final void migrate(SqlDatabase database) {
        // Every case ends with return, so one call runs exactly one block and no case falls
        // through into the next.
        switch (version) {
            // Adds a NOT NULL snapshotUrl column to personalCamera, generalCamera and accessDevice
            // by rebuilding each table. Each copy selects the literal '' for the new column,
            // because a NOT NULL column with no default cannot be left out of the INSERT.
            case 0: {
                // The copy's SELECT list sets what survives, since the old table is dropped
                // afterwards. For example, a personalCamera row with id 7 arrives with every
                // listed field unchanged and with snapshotUrl set to ''. Both lists must stay the
                // same length and in the same order, because INSERT ... SELECT matches columns by
                // position and not by name.
                String[] sql = new String[]{"CREATE TABLE `personalCameraNew` (\n" +
                        "`id` INTEGER NOT NULL,\n" +
                        "`placeId` INTEGER NOT NULL,\n" +
                        "`name` TEXT NOT NULL, \n" +
                        "`state` TEXT NOT NULL,\n" +
                        "`externalCameraId` INTEGER,\n" +
                        "`status` TEXT NOT NULL,\n" +
                        "`recording` TEXT NOT NULL,\n" +
                        "`recordType` TEXT NOT NULL, \n" +
                        "`statusMessage` TEXT NOT NULL,\n" +
                        "`modelId` INTEGER NOT NULL,\n" +
                        "`modelName` TEXT NOT NULL,\n" +
                        "`timeZone` INTEGER NOT NULL, \n" +
                        "`quota` INTEGER NOT NULL,\n" +
                        "`motionDetectorMode` TEXT NOT NULL,\n" +
                        "`softwareCapabilities` TEXT NOT NULL,\n" +
                        "`hardwareCapabilities` TEXT NOT NULL,\n" +
                        "`blocked` INTEGER NOT NULL,\n" +
                        "`previewAvailable` INTEGER NOT NULL,\n" +
                        "`videoDownloadAvailable` INTEGER NOT NULL,\n" +
                        "`mac` TEXT NOT NULL,\n" +
                        "`serialNumber` TEXT,\n" +
                        "`isSound` INTEGER NOT NULL,\n" +
                        "`softwareUpdateAvailable` INTEGER NOT NULL, \n" +
                        "`snapshotUrl` TEXT NOT NULL,\n" +
                        "PRIMARY KEY(`id`),\n" +
                        "FOREIGN KEY(`placeId`) REFERENCES `place`(`id`) " +
                        "ON UPDATE NO ACTION ON DELETE CASCADE)",
                        "INSERT INTO personalCameraNew (id, placeId, name, state, externalCameraId, status, recording, recordType, statusMessage,\n" +
                                "modelId, modelName, timeZone, quota, motionDetectorMode, softwareCapabilities, hardwareCapabilities,\n" +
                                "blocked, previewAvailable, videoDownloadAvailable, mac, serialNumber, isSound, softwareUpdateAvailable, snapshotUrl)\n" +
                                "SELECT id, placeId, name, state, externalCameraId, status, recording, recordType, statusMessage,\n" +
                                "modelId, modelName, timeZone, quota, motionDetectorMode, softwareCapabilities, hardwareCapabilities,\n" +
                                "blocked, previewAvailable, videoDownloadAvailable, mac, serialNumber, isSound, softwareUpdateAvailable, ''\n" +
                                "FROM personalCamera",
                "DROP TABLE personalCamera",
                "ALTER TABLE personalCameraNew RENAME TO personalCamera"};

                // Runs the whole personalCamera rebuild. The drop must come after the copy, or the
                // SELECT would have no source. The rename must come after the drop, because the
                // name personalCamera is still in use until then.
                MigrationSqlRunner.run(database, sql);

                // Dropping personalCamera also removed its placeId index, so the index is created
                // again under the same name. The batch then creates and fills generalCameraNew and
                // drops generalCamera, and leaves the rename to the next batch.
                sql = new String[]{"CREATE INDEX IF NOT EXISTS index_personalCamera_placeId ON personalCamera (placeId)",
                "CREATE TABLE `generalCameraNew` (\n" +
                        "`localBaseId` INTEGER NOT NULL,\n" +
                        "`id` INTEGER NOT NULL,\n" +
                        "`placeId` INTEGER NOT NULL,\n" +
                        "`externalCameraId` INTEGER,\n" +
                        "`name` TEXT NOT NULL,\n" +
                        "`previewAvailable` INTEGER NOT NULL,\n" +
                        "`videoDownloadAvailable` INTEGER NOT NULL,\n" +
                        "`quota` INTEGER NOT NULL,\n" +
                        "`timeZone` INTEGER NOT NULL,\n" +
                        "`snapshotUrl` TEXT NOT NULL,\n" +
                        "PRIMARY KEY(`localBaseId`),\n" +
                        "FOREIGN KEY(`placeId`) REFERENCES `place`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE)",
                "INSERT INTO generalCameraNew (localBaseId, id, placeId, externalCameraId, name, previewAvailable, \n" +
                        "videoDownloadAvailable,quota, timeZone, snapshotUrl)\n" +
                        "SELECT localBaseId, id, placeId, externalCameraId, name, previewAvailable, \n" +
                        "videoDownloadAvailable,quota, timeZone, ''\n" +
                        "FROM generalCamera",
                "DROP TABLE generalCamera"};

                // generalCamera uses localBaseId as its primary key and keeps id as an ordinary
                // column. The copy carries both values over unchanged.
                MigrationSqlRunner.run(database, sql);

                // Renames generalCameraNew into place and rebuilds its placeId index, then creates
                // accessDeviceNew and fills it from accessDevice.
                sql = new String[]{"ALTER TABLE generalCameraNew RENAME TO generalCamera",
                "CREATE INDEX IF NOT EXISTS index_generalCamera_placeId ON generalCamera (placeId)",
                "CREATE TABLE `accessDeviceNew` (\n" +
                        "`id` INTEGER NOT NULL,\n" +
                        "`operatorId` INTEGER NOT NULL,\n" +
                        "`placeId` INTEGER NOT NULL,\n" +
                        "`accessDeviceId` INTEGER NOT NULL,\n" +
                        "`entranceId` INTEGER,\n" +
                        "`externalCameraId` INTEGER,\n" +
                        "`externalDeviceId` INTEGER,\n" +
                        "`name` TEXT NOT NULL,\n" +
                        "`type` TEXT NOT NULL,\n" +
                        "`openMethod` TEXT NOT NULL,\n" +
                        "`allowOpen` INTEGER NOT NULL,\n" +
                        "`allowVideo` INTEGER NOT NULL,\n" +
                        "`allowSlideshow` INTEGER NOT NULL,\n" +
                        "`allowCallMobile` INTEGER NOT NULL,\n" +
                        "`previewAvailable` INTEGER NOT NULL,\n" +
                        "`videoDownloadAvailable` INTEGER NOT NULL,\n" +
                        "`quota` INTEGER NOT NULL,\n" +
                        "`timeZone` INTEGER NOT NULL,\n" +
                        "`snapshotUrl` TEXT NOT NULL,\n" +
                        "PRIMARY KEY(`id`),\n" +
                        "FOREIGN KEY(`placeId`) REFERENCES `place`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE)",
                "INSERT INTO accessDeviceNew (id, operatorId, placeId, accessDeviceId, entranceId, externalCameraId, \n" +
                        "externalDeviceId, name, type, openMethod, allowOpen, allowVideo, allowSlideshow, allowCallMobile, \n" +
                        "previewAvailable, videoDownloadAvailable, quota, timeZone, snapshotUrl)\n" +
                        "SELECT id, operatorId, placeId, accessDeviceId, entranceId, externalCameraId, \n" +
                        "externalDeviceId, name, type, openMethod, allowOpen, allowVideo, allowSlideshow, allowCallMobile, \n" +
                        "previewAvailable, videoDownloadAvailable, quota, timeZone, ''\n" +
                        "FROM accessDevice"};

                // After this batch, accessDevice and accessDeviceNew both exist and hold the same
                // rows. The three statements below finish the swap.
                MigrationSqlRunner.run(database, sql);

                // Runs only once the copy above has finished. Dropping earlier would leave the
                // INSERT ... SELECT with no table to read from.
                database.execute("DROP TABLE accessDevice");

                // The name accessDevice is free only after the drop above, so this rename has to
                // come second.
                database.execute("ALTER TABLE accessDeviceNew RENAME TO accessDevice");

                // Replaces the placeId index that went away with the old accessDevice table. IF
                // NOT EXISTS makes the statement harmless if an index with that name is already
                // present.
                database.execute("CREATE INDEX IF NOT EXISTS index_accessDevice_placeId ON accessDevice (placeId)");
                return;
            }

            // Rebuilds balance with four added nullable company columns. The copy reads
            // daysToWarning and daysToBlock from the old table, so it needs a balance that already
            // has them, such as the one the default case builds. The company columns are NULL in
            // every copied row because the INSERT does not list them.
            case 1: {
                // id keeps AUTOINCREMENT and is copied explicitly. Existing ids therefore survive,
                // and new rows get ids above the highest one copied.
                String[] sql = new String[]{"CREATE TABLE `balanceNew` (\n" +
                        "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n" +
                        "`placeId` INTEGER NOT NULL,\n" +
                        "`balance` REAL,\n" +
                        "`blockType` TEXT NOT NULL,\n" +
                        "`amountSum` REAL,\n" +
                        "`targetDate` TEXT,\n" +
                        "`paymentLink` TEXT,\n" +
                        "`daysToWarning` INTEGER,\n" +
                        "`daysToBlock` INTEGER,\n" +
                        "`companyId` TEXT,\n" +
                        "`companyPhone` TEXT,\n" +
                        "`companyEmail` TEXT,\n" +
                        "`companyName` TEXT,\n" +
                        "FOREIGN KEY(`placeId`) REFERENCES `place`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE \n" +
                        ")" ,
                        "INSERT INTO balanceNew (id, placeId, balance, blockType, amountSum, targetDate, paymentLink, daysToWarning, daysToBlock)\n" +
                        "SELECT id, placeId, balance, blockType, amountSum, targetDate, paymentLink, daysToWarning, daysToBlock FROM balance",
                        "DROP TABLE balance",
                        "ALTER TABLE balanceNew RENAME TO balance"};

                // Runs the complete create, copy, drop and rename. The index below is created
                // afterwards because dropping balance removed the old one.
                MigrationSqlRunner.run(database, sql);

                // Gives the rebuilt balance table back its placeId index, which went away when the
                // old table was dropped.
                database.execute("CREATE INDEX IF NOT EXISTS index_balance_placeId ON balance (placeId)");
                return;
            }

            // Moves the chat tables to erth-prefixed names: for each table, create the new one and
            // its indexes, copy every row, then drop the old one. The tables it reads are the ones
            // case 15 creates. Each create uses IF NOT EXISTS, but the copies are plain INSERTs.
            // So if a target already exists and holds a row with the same primary key, the copy
            // fails instead of skipping that row.
            case 2: {
                // ntkChatMessages is created empty, and nothing in this step copies rows into it.
                // IF NOT EXISTS leaves an existing table and its contents untouched.
                String[] sql = new String[]{"CREATE TABLE IF NOT EXISTS `ntkChatMessages` (\n" +
                        "`id` TEXT NOT NULL,\n" +
                        "`content` TEXT NOT NULL,\n" +
                        "`createdAt` INTEGER NOT NULL,\n" +
                        "`isIncoming` INTEGER NOT NULL,\n" +
                        "`sendingStatus` TEXT NOT NULL,\n" +
                        "`fileUrl` TEXT,\n" +
                        "`creatorType` TEXT NOT NULL,\n" +
                        "`creatorName` TEXT,\n" +
                        "`creatorAvatarUrl` TEXT,\n" +
                        "`isPressed` INTEGER,\n" +
                        "`actions` TEXT,\n" +
                        "PRIMARY KEY(`id`)\n" +
                        ")",
                "CREATE TABLE IF NOT EXISTS `erthChatCredentials` (\n" +
                        "`agreementNumber` TEXT NOT NULL,\n" +
                        "`billingId` INTEGER NOT NULL,\n" +
                        "`clientId` INTEGER NOT NULL,\n" +
                        "`agreementId` INTEGER NOT NULL,\n" +
                        "`timestamp` INTEGER NOT NULL,\n" +
                        "`fio` TEXT NOT NULL,\n" +
                        "`genesysToken` TEXT NOT NULL,\n" +
                        "`activeTo` INTEGER NOT NULL,\n" +
                        "PRIMARY KEY(`agreementNumber`)\n" +
                        ")",
                "INSERT INTO erthChatCredentials (agreementNumber, billingId, clientId, agreementId, timestamp, fio, genesysToken, activeTo)\n" +
                        "SELECT agreementNumber, billingId, clientId, agreementId, timestamp, fio, genesysToken, activeTo FROM chatCredentials",
                 "DROP TABLE chatCredentials"};

                // Credentials move first. erthChatInteractions and erthChatSessions both declare
                // foreign keys to erthChatCredentials(agreementNumber), so copying those rows
                // needs the parent table and its rows to exist already.
                MigrationSqlRunner.run(database, sql);

                // erthChatInteractions keeps the same columns as chatInteractions. Only its name
                // changes, and its foreign key now points at erthChatCredentials. Deleting a
                // credentials row cascades to its interactions.
                sql = new String[]{"CREATE TABLE IF NOT EXISTS `erthChatInteractions` (\n" +
                        "`id` TEXT NOT NULL,\n" +
                        "`agreementNumber` TEXT NOT NULL,\n" +
                        "`signature` TEXT NOT NULL,\n" +
                        "`status` TEXT NOT NULL,\n" +
                        "`attributeAgreementNumber` TEXT NOT NULL,\n" +
                        "`attributeUniqueFrom` TEXT NOT NULL,\n" +
                        "`attributeMediaChannel` TEXT NOT NULL,\n" +
                        "`attributeClientType` TEXT NOT NULL,\n" +
                        "`attributeAgreementId` TEXT NOT NULL,\n" +
                        "`attributeStartDate` INTEGER NOT NULL,\n" +
                        "`attributeBillingId` TEXT NOT NULL,\n" +
                        "`attributeServerRequest` TEXT NOT NULL,\n" +
                        "`attributeSubject` TEXT NOT NULL, PRIMARY KEY(`id`),\n" +
                        "FOREIGN KEY(`agreementNumber`) REFERENCES `erthChatCredentials`(`agreementNumber`) ON UPDATE NO ACTION ON DELETE CASCADE\n" +
                        ")",
                        "CREATE INDEX IF NOT EXISTS `index_erthChatInteractions_id` ON `erthChatInteractions` (`id`)",
                        "CREATE INDEX IF NOT EXISTS `index_erthChatInteractions_agreementNumber` ON `erthChatInteractions` (`agreementNumber`)",
                        "INSERT INTO erthChatInteractions (id, agreementNumber, signature, status, attributeAgreementNumber, attributeUniqueFrom, attributeMediaChannel, attributeClientType, attributeAgreementId, attributeStartDate, attributeBillingId, attributeServerRequest, attributeSubject)\n" +
                        "SELECT id, agreementNumber, signature, status, attributeAgreementNumber, attributeUniqueFrom, attributeMediaChannel, attributeClientType, attributeAgreementId, attributeStartDate, attributeBillingId, attributeServerRequest, attributeSubject FROM chatInteractions"};

                // The copy into erthChatInteractions runs here. The old chatInteractions table is
                // dropped only at the start of the next batch, after this copy has finished.
                MigrationSqlRunner.run(database, sql);

                // The unique index on (id, messageId) and the separate messageId index are created
                // before rows arrive, so the copy fills them as it inserts.
                sql = new String[]{"DROP TABLE chatInteractions",
                "CREATE TABLE IF NOT EXISTS `erthChatMessageAttachments` (\n" +
                        "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n" +
                        "`messageId` INTEGER NOT NULL,\n" +
                        "`name` TEXT NOT NULL,\n" +
                        "`size` INTEGER NOT NULL,\n" +
                        "`signature` TEXT NOT NULL,\n" +
                        "`documentId` TEXT NOT NULL,\n" +
                        "`type` TEXT NOT NULL,\n" +
                        "`signatureActiveTo` INTEGER NOT NULL,\n" +
                        "FOREIGN KEY(`messageId`) REFERENCES `erthChatMessages`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE\n" +
                        ")",
                        "CREATE UNIQUE INDEX IF NOT EXISTS `index_erthChatMessageAttachments_id_messageId` ON `erthChatMessageAttachments` (`id`, `messageId`)",
                        "CREATE INDEX IF NOT EXISTS `index_erthChatMessageAttachments_messageId` ON `erthChatMessageAttachments` (`messageId`)"};

                // At this point the attachment table and its indexes exist but are still empty.
                // The next batch fills it and then drops the old chatMessageAttachments.
                MigrationSqlRunner.run(database, sql);

                // Attachment and message ids are copied explicitly instead of being generated.
                // Each attachment's messageId therefore still matches the id its message keeps in
                // erthChatMessages.
                sql = new String[]{"INSERT INTO erthChatMessageAttachments (id, messageId, name, size, signature, documentId, type, signatureActiveTo)\n" +
                        "SELECT id, messageId, name, size, signature, documentId, type, signatureActiveTo FROM chatMessageAttachments",
                "DROP TABLE chatMessageAttachments",
                "CREATE TABLE IF NOT EXISTS `erthChatMessages` (\n" +
                        "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n" +
                        "`text` TEXT NOT NULL,\n" +
                        "`senderId` TEXT NOT NULL,\n" +
                        "`date` INTEGER NOT NULL,\n" +
                        "`interactionId` TEXT NOT NULL,\n" +
                        "FOREIGN KEY(`interactionId`) REFERENCES `erthChatInteractions`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE\n" +
                        ")",
                        "CREATE INDEX IF NOT EXISTS `index_erthChatMessages_id` ON `erthChatMessages` (`id`)"};

                // After this batch, erthChatMessages exists with its id index but no rows; the
                // interactionId index and the copy come next.
                MigrationSqlRunner.run(database, sql);

                // Messages are copied into erthChatMessages, which points at erthChatInteractions,
                // after the interactions were copied in an earlier batch. Every message's
                // interactionId can therefore find its parent when the copy runs.
                sql = new String[]{"CREATE INDEX IF NOT EXISTS `index_erthChatMessages_interactionId` ON `erthChatMessages` (`interactionId`)",
                "INSERT INTO erthChatMessages (id, text, senderId, date, interactionId)\n" +
                        "SELECT id, text, senderId, date, interactionId FROM chatMessages",
                "DROP TABLE chatMessages",
                "CREATE TABLE IF NOT EXISTS `erthChatMessageUsers` (\n" +
                        "`id` TEXT NOT NULL,\n" +
                        "`nickname` TEXT NOT NULL,\n" +
                        "`role` TEXT NOT NULL,\n" +
                        "PRIMARY KEY(`id`)\n" +
                        ")"};

                // chatMessages is dropped in this batch, after its rows were copied by the
                // statement before it.
                MigrationSqlRunner.run(database, sql);

                // erthChatMessageUsers has no foreign keys, so its copy does not depend on any
                // other table being moved first.
                sql = new String[]{"INSERT INTO erthChatMessageUsers (id, nickname, role)\n" +
                        "SELECT id, nickname, role FROM chatMessageUsers",
                "DROP TABLE chatMessageUsers",
                "CREATE TABLE IF NOT EXISTS `erthChatSessions` (\n" +
                        "`id` TEXT NOT NULL,\n" +
                        "`agreementNumber` TEXT NOT NULL,\n" +
                        "`status` TEXT NOT NULL,\n" +
                        "`estimated` INTEGER NOT NULL,\n" +
                        "`updated` INTEGER NOT NULL,\n" +
                        "`fileCount` INTEGER NOT NULL,\n" +
                        "`fileSize` INTEGER NOT NULL,\n" +
                        "`metaKey` TEXT NOT NULL,\n" +
                        "`metaIndex` INTEGER NOT NULL,\n" +
                        "`metaAlias` TEXT NOT NULL,\n" +
                        "`metaUserId` TEXT NOT NULL,\n" +
                        "`metaChatId` TEXT NOT NULL, PRIMARY KEY(`id`),\n" +
                        "FOREIGN KEY(`agreementNumber`) REFERENCES `erthChatCredentials`(`agreementNumber`) ON UPDATE NO ACTION ON DELETE CASCADE\n" +
                        ")",
                        "CREATE INDEX IF NOT EXISTS `index_erthChatSessions_id` ON `erthChatSessions` (`id`)"};

                // erthChatSessions and its id index now exist. The agreementNumber index, the copy
                // and the drop of chatSessions follow in the next batch.
                MigrationSqlRunner.run(database, sql);

                // Sessions are copied before erthChatSessionMessages is created and filled,
                // because each session message's id is a foreign key to erthChatSessions(id).
                sql = new String[]{"CREATE INDEX IF NOT EXISTS `index_erthChatSessions_agreementNumber` ON `erthChatSessions` (`agreementNumber`)",
                "INSERT INTO erthChatSessions (id, agreementNumber, status, estimated, updated, fileCount, fileSize, metaKey, metaIndex, metaAlias, metaUserId, metaChatId)\n" +
                        "SELECT id, agreementNumber, status, estimated, updated, fileCount, fileSize, metaKey, metaIndex, metaAlias, metaUserId, metaChatId FROM chatSessions",
                "DROP TABLE chatSessions",
                "CREATE TABLE IF NOT EXISTS `erthChatSessionMessages` (\n" +
                        "`id` TEXT NOT NULL,\n" +
                        "`index` INTEGER NOT NULL,\n" +
                        "`text` TEXT NOT NULL,\n" +
                        "`authorId` INTEGER NOT NULL,\n" +
                        "`authorRole` TEXT NOT NULL,\n" +
                        "`authorName` TEXT NOT NULL,\n" +
                        "`fileId` TEXT,\n" +
                        "`fileName` TEXT,\n" +
                        "`fileDocumentId` TEXT,\n" +
                        "`fileSource` TEXT,\n" +
                        "`fileSize` INTEGER,\n" +
                        "PRIMARY KEY(`id`, `index`),\n" +
                        "FOREIGN KEY(`id`) REFERENCES `erthChatSessions`(`id`) ON UPDATE CASCADE ON DELETE CASCADE\n" +
                        ")"};

                // erthChatSessionMessages is keyed by (id, index), so one session can hold many
                // messages but only one per position. ON UPDATE CASCADE means that changing a
                // session's id rewrites the id of all its messages.
                MigrationSqlRunner.run(database, sql);

                // The column named index is wrapped in backquotes because INDEX is an SQL keyword.
                // Left bare, the statement would not parse.
                database.execute("INSERT INTO erthChatSessionMessages (id, `index`, text, authorId, authorRole, authorName, fileId, fileName, fileDocumentId, fileSource, fileSize)\n" +
                        "SELECT id, `index`, text, authorId, authorRole, authorName, fileId, fileName, fileDocumentId, fileSource, fileSize FROM chatSessionMessages");

                // The last old chat table is dropped only after its rows have been copied by the
                // statement above.
                database.execute("DROP TABLE chatSessionMessages");
                return;
            }

            // Adds the endedCall table, one row per callId. IF NOT EXISTS lets the step run again
            // without error.
            case 3: {
                // callId is the primary key, so a second row with the same callId is rejected.
                database.execute("CREATE TABLE IF NOT EXISTS `endedCall` (\n" +
                        "`callId` TEXT NOT NULL,\n" +
                        "`timestamp` INTEGER NOT NULL,\n" +
                        "PRIMARY KEY(`callId`) )");
                return;
            }
            // Rebuilds sipAccount to add isValid. The copy leaves that column out, so DEFAULT 1
            // fills it in every existing row: an account copied with id 'a' has isValid 1.
            case 4: {
                // isValid is the only column with a default. Every other NOT NULL column here must
                // be supplied by the copy.
                String[] sql = new String[]{"CREATE TABLE `sipAccountNew` (\n" +
                        "`id` TEXT NOT NULL,\n" +
                        "`placeId` INTEGER NOT NULL,\n" +
                        "`accessDeviceId` INTEGER NOT NULL,\n" +
                        "`login` TEXT NOT NULL,\n" +
                        "`password` TEXT NOT NULL,\n" +
                        "`realm` TEXT NOT NULL,\n" +
                        "`isValid` INTEGER NOT NULL DEFAULT 1,\n" +
                        "PRIMARY KEY(`id`),\n" +
                        "FOREIGN KEY(`placeId`) REFERENCES `place`(`id`) " +
                        "ON UPDATE NO ACTION ON DELETE CASCADE )",
                        "INSERT INTO sipAccountNew (id, placeId, accessDeviceId, login, password, realm)\n" +
                        "SELECT id, placeId, accessDeviceId, login, password, realm FROM sipAccount",
                "DROP TABLE sipAccount",
                "ALTER TABLE sipAccountNew RENAME TO sipAccount"};

                // Runs create, copy, drop and rename in that order. The placeId index is rebuilt
                // below because the old one went away with the old table.
                MigrationSqlRunner.run(database, sql);

                // Restores the placeId index on the rebuilt sipAccount table.
                database.execute("CREATE INDEX IF NOT EXISTS index_sipAccount_placeId ON sipAccount (placeId)");
                return;
            }
            // Rebuilds personalCamera to add eventRecordMode. The INSERT does not list it, so
            // DEFAULT 0 fills it: every copied camera starts with eventRecordMode 0, and all other
            // columns, snapshotUrl included, are copied as they were.
            case 5: {
                // eventRecordMode sits between recordType and statusMessage in the new table, but
                // its place there does not affect the copy. The INSERT names its target columns
                // explicitly and simply leaves this one out.
                String[] sql = new String[]{"CREATE TABLE `personalCameraNew` (\n" +
                        "`id` INTEGER NOT NULL,\n" +
                        "`placeId` INTEGER NOT NULL,\n" +
                        "`name` TEXT NOT NULL, \n" +
                        "`state` TEXT NOT NULL,\n" +
                        "`externalCameraId` INTEGER,\n" +
                        "`status` TEXT NOT NULL,\n" +
                        "`recording` TEXT NOT NULL,\n" +
                        "`recordType` TEXT NOT NULL, \n" +
                        "`eventRecordMode` INTEGER NOT NULL DEFAULT 0,\n" +
                        "`statusMessage` TEXT NOT NULL,\n" +
                        "`modelId` INTEGER NOT NULL,\n" +
                        "`modelName` TEXT NOT NULL,\n" +
                        "`timeZone` INTEGER NOT NULL, \n" +
                        "`quota` INTEGER NOT NULL,\n" +
                        "`motionDetectorMode` TEXT NOT NULL,\n" +
                        "`softwareCapabilities` TEXT NOT NULL,\n" +
                        "`hardwareCapabilities` TEXT NOT NULL,\n" +
                        "`blocked` INTEGER NOT NULL,\n" +
                        "`previewAvailable` INTEGER NOT NULL,\n" +
                        "`videoDownloadAvailable` INTEGER NOT NULL,\n" +
                        "`mac` TEXT NOT NULL,\n" +
                        "`serialNumber` TEXT,\n" +
                        "`isSound` INTEGER NOT NULL,\n" +
                        "`softwareUpdateAvailable` INTEGER NOT NULL, \n" +
                        "`snapshotUrl` TEXT NOT NULL,\n" +
                        "PRIMARY KEY(`id`),\n" +
                        "FOREIGN KEY(`placeId`) REFERENCES `place`(`id`) " +
                        "ON UPDATE NO ACTION ON DELETE CASCADE)",
                        "INSERT INTO personalCameraNew (id, placeId, name, state, externalCameraId, status, \n" +
                        "recording, recordType, statusMessage, modelId, modelName, timeZone, quota, \n" +
                        "motionDetectorMode, softwareCapabilities, hardwareCapabilities, blocked, \n" +
                        "previewAvailable, videoDownloadAvailable, mac, serialNumber, isSound, \n" +
                        "softwareUpdateAvailable, snapshotUrl)\n" +
                        "SELECT id, placeId, name, state, externalCameraId, status, recording, recordType, \n" +
                        "statusMessage, modelId, modelName, timeZone, quota, motionDetectorMode,\n" +
                        "softwareCapabilities, hardwareCapabilities, blocked, previewAvailable, \n" +
                        "videoDownloadAvailable, mac, serialNumber, isSound, softwareUpdateAvailable, snapshotUrl\n" +
                        "FROM personalCamera",
                "DROP TABLE personalCamera",
                "ALTER TABLE personalCameraNew RENAME TO personalCamera"};

                // Same four-step rebuild as the other personalCamera cases. The old table must
                // still exist when this runs, since the copy reads snapshotUrl from it.
                MigrationSqlRunner.run(database, sql);

                // Brings back the placeId index that dropping the old personalCamera removed.
                database.execute("CREATE INDEX IF NOT EXISTS index_personalCamera_placeId ON personalCamera (placeId)");
                return;
            }

            // Creates the document table. It has a placeId column but declares no foreign key, so
            // deleting a place does not remove its documents through a cascade.
            case 6: {
                // signDate is the only nullable column besides the key, so a document can be
                // stored without one.
                database.execute("CREATE TABLE IF NOT EXISTS `document` (\n" +
                        "`id` INTEGER NOT NULL,\n" +
                        "`placeId` INTEGER NOT NULL,\n" +
                        "`url` TEXT NOT NULL,\n" +
                        "`name` TEXT NOT NULL,\n" +
                        "`companyName` TEXT NOT NULL,\n" +
                        "`status` TEXT NOT NULL,\n" +
                        "`signDate` TEXT,\n" +
                        "PRIMARY KEY(`id`)\n" +
                        ")");
                return;
            }

            // Creates screenSettings. Its AUTOINCREMENT id means the database assigns ids itself
            // when an insert leaves id out.
            case 7: {
                // The column order is wrapped in backquotes because ORDER is an SQL keyword.
                // Without them, the CREATE TABLE would not parse.
                database.execute("CREATE TABLE IF NOT EXISTS `screenSettings` (\n" +
                        "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n" +
                        "`placeId` INTEGER NOT NULL,\n" +
                        "`type` TEXT NOT NULL,\n" +
                        "`deviceId` INTEGER NOT NULL,\n" +
                        "`order` INTEGER NOT NULL,\n" +
                        "`favoritesOrder` INTEGER NOT NULL,\n" +
                        "`isFavorite` INTEGER NOT NULL,\n" +
                        "`isHidden` INTEGER NOT NULL\n" +
                        ")");
                return;
            }

            // Rebuilds place to add userId, apartment and provider. userId is NOT NULL and has no
            // default, so the copy fills it with the literal 0. apartment and provider are
            // nullable and not listed, so they end up NULL.
            case 8: {
                // The INSERT and SELECT lists match by position: both have twelve entries, and the
                // tenth, the literal 0, lands in userId, the tenth target column. A place with id
                // 3 therefore comes across with userId 0 and with its other listed values
                // unchanged.
                String[] sql = new String[]{"CREATE TABLE `placeNew` (\n" +
                        "`id` INTEGER NOT NULL,\n" +
                        "`selected` INTEGER NOT NULL,\n" +
                        "`blocked` INTEGER NOT NULL,\n" +
                        "`latitude` REAL,\n" +
                        "`longitude` REAL,\n" +
                        "`autoArmingState` INTEGER NOT NULL,\n" +
                        "`autoArmingRadius` INTEGER NOT NULL,\n" +
                        "`city` TEXT NOT NULL,\n" +
                        "`visibleAddress` TEXT NOT NULL,\n" +
                        "`apartment` TEXT,\n" +
                        "`userId` INTEGER NOT NULL,\n" +
                        "`userState` TEXT NOT NULL,\n" +
                        "`userType` TEXT NOT NULL,\n" +
                        "`provider` TEXT,\n" +
                        "PRIMARY KEY(`id`) )",
                        "INSERT INTO placeNew (id, selected, blocked, latitude, longitude, autoArmingState, autoArmingRadius, city, visibleAddress, userId, userState, userType)\n" +
                        "SELECT id, selected, blocked, latitude, longitude, autoArmingState, autoArmingRadius, city, visibleAddress, 0, userState, userType FROM place",
                "DROP TABLE place",
                "ALTER TABLE placeNew RENAME TO place"};
                // Runs the place rebuild. Tables with foreign keys to place(id) are not touched by
                // this step.
                MigrationSqlRunner.run(database, sql);
                return;
            }

            // Rebuilds widgetAccessDevice with the five columns the copy names. Any other column
            // of the old table is lost when it is dropped.
            case 9: {
                // No foreign key or index is declared here, so unlike the camera rebuilds, no
                // index needs to be recreated after the rename.
                String[] sql = new String[]{"CREATE TABLE `widgetAccessDeviceNew` (\n" +
                        "`id` INTEGER NOT NULL,\n" +
                        "`name` TEXT NOT NULL,\n" +
                        "`localDeviceId` INTEGER NOT NULL,\n" +
                        "`accessDeviceId` INTEGER NOT NULL,\n" +
                        "`entranceId` INTEGER,\n" +
                        "PRIMARY KEY(`id`) )",
                        "INSERT INTO widgetAccessDeviceNew (id, name, localDeviceId, accessDeviceId, entranceId)\n" +
                        "SELECT id, name, localDeviceId, accessDeviceId, entranceId FROM widgetAccessDevice",
                "DROP TABLE widgetAccessDevice",
                "ALTER TABLE widgetAccessDeviceNew RENAME TO widgetAccessDevice"};

                // Runs create, copy, drop and rename as one ordered batch.
                MigrationSqlRunner.run(database, sql);
                return;
            }

            // Adds two new tables, neighborCameras and homeSections, and copies no data into
            // either.
            case 10: {
                // neighborCameras is keyed by localBaseId, and its rows are removed when their
                // place is deleted, as with the other camera tables.
                database.execute("CREATE TABLE IF NOT EXISTS `neighborCameras` (\n" +
                        "`localBaseId` INTEGER NOT NULL,\n" +
                        "`accessDeviceId` INTEGER NOT NULL,\n" +
                        "`placeId` INTEGER NOT NULL,\n" +
                        "`externalCameraId` INTEGER,\n" +
                        "`name` TEXT NOT NULL,\n" +
                        "`previewAvailable` INTEGER NOT NULL,\n" +
                        "`videoDownloadAvailable` INTEGER NOT NULL,\n" +
                        "`quota` INTEGER NOT NULL,\n" +
                        "`timeZone` INTEGER NOT NULL,\n" +
                        "`snapshotUrl` TEXT NOT NULL,\n" +
                        "`allowSlideshow` INTEGER NOT NULL,\n" +
                        "`allowVideo` INTEGER NOT NULL,\n" +
                        "`serviceActivated` INTEGER NOT NULL,\n" +
                        "PRIMARY KEY(`localBaseId`),\n" +
                        "FOREIGN KEY(`placeId`) REFERENCES `place`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE \n" +
                        ")");

                // Indexes placeId, the column the foreign key above refers from, in the same way
                // as the other place-linked tables.
                database.execute("CREATE INDEX IF NOT EXISTS index_neighborCameras_placeId ON neighborCameras (placeId)");

                // homeSections holds at most one row per place, since placeId is its primary key.
                // It declares no foreign key to place.
                database.execute("CREATE TABLE IF NOT EXISTS `homeSections` (\n" +
                        "`placeId` INTEGER NOT NULL,\n" +
                        "`neighborTitle` TEXT,\n" +
                        "PRIMARY KEY(`placeId`)\n" +
                        ")");
                return;
            }

            // Rebuilds place with its user columns renamed. The old subscriberStateRaw and
            // subscriberType values become userState and userType. The new table has no apartment
            // or userId, and provider starts as NULL because the copy does not list it.
            case 11: {
                // The mapping is positional: the tenth and eleventh SELECT items,
                // subscriberStateRaw and subscriberType, fill the tenth and eleventh target
                // columns, userState and userType. A row whose subscriberType is 'x' therefore
                // ends up with userType 'x'.
                String[] sql = new String[]{"CREATE TABLE `placeNew` (\n" +
                        "`id` INTEGER NOT NULL,\n" +
                        "`selected` INTEGER NOT NULL,\n" +
                        "`blocked` INTEGER NOT NULL,\n" +
                        "`latitude` REAL,\n" +
                        "`longitude` REAL,\n" +
                        "`autoArmingState` INTEGER NOT NULL,\n" +
                        "`autoArmingRadius` INTEGER NOT NULL,\n" +
                        "`city` TEXT NOT NULL,\n" +
                        "`visibleAddress` TEXT NOT NULL,\n" +
                        "`userState` TEXT NOT NULL,\n" +
                        "`userType` TEXT NOT NULL,\n" +
                        "`provider` TEXT,\n" +
                        "PRIMARY KEY(`id`) )",
                "INSERT INTO placeNew (id, selected, blocked, latitude, longitude, autoArmingState, autoArmingRadius, city, visibleAddress, userState, userType)\n" +
                        "SELECT id, selected, blocked, latitude, longitude, autoArmingState, autoArmingRadius, city, visibleAddress, subscriberStateRaw, subscriberType FROM place",
                "DROP TABLE place",
                "ALTER TABLE placeNew RENAME TO place"};

                // Runs the place rebuild in the usual create, copy, drop, rename order.
                MigrationSqlRunner.run(database, sql);
                return;
            }

            // Rebuilds balance down to seven columns. The old table must have all seven; any other
            // column it has is lost when it is dropped.
            case 12: {
                // The new table lists no extra columns, so the copy fills every column it has.
                String[] sql = new String[]{"CREATE TABLE `balanceNew` (\n" +
                        "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n" +
                        "`placeId` INTEGER NOT NULL,\n" +
                        "`balance` REAL,\n" +
                        "`blockType` TEXT NOT NULL,\n" +
                        "`amountSum` REAL,\n" +
                        "`targetDate` TEXT,\n" +
                        "`paymentLink` TEXT,\n" +
                        "FOREIGN KEY(`placeId`) REFERENCES `place`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE \n" +
                        ")",
                        "INSERT INTO balanceNew (id, placeId, balance, blockType, amountSum, targetDate, paymentLink)\n" +
                        "SELECT id, placeId, balance, blockType, amountSum, targetDate, paymentLink FROM balance",
                "DROP TABLE balance",
                "ALTER TABLE balanceNew RENAME TO balance"};

                // Drops and renames only after the copy, the same as the other rebuilds.
                MigrationSqlRunner.run(database, sql);

                // Recreates the placeId index that went away with the old balance table.
                database.execute("CREATE INDEX IF NOT EXISTS index_balance_placeId ON balance (placeId)");
                return;
            }

            // Rebuilds place to add a nullable apartment column and keep provider. apartment is
            // left out of the copy, so every existing place gets NULL there. The source table must
            // already have a provider column, because the copy reads it.
            case 13: {
                // Twelve target columns and twelve SELECT items, in the same order. apartment, the
                // only column of the new table not listed, is nullable, so leaving it out is
                // allowed.
                String[] sql = new String[]{"CREATE TABLE `placeNew` (\n" +
                        "`id` INTEGER NOT NULL,\n" +
                        "`selected` INTEGER NOT NULL,\n" +
                        "`blocked` INTEGER NOT NULL,\n" +
                        "`latitude` REAL,\n" +
                        "`longitude` REAL,\n" +
                        "`autoArmingState` INTEGER NOT NULL,\n" +
                        "`autoArmingRadius` INTEGER NOT NULL,\n" +
                        "`city` TEXT NOT NULL,\n" +
                        "`visibleAddress` TEXT NOT NULL,\n" +
                        "`apartment` TEXT,\n" +
                        "`userState` TEXT NOT NULL,\n" +
                        "`userType` TEXT NOT NULL,\n" +
                        "`provider` TEXT,\n" +
                        "PRIMARY KEY(`id`) )",
                        "INSERT INTO placeNew (id, selected, blocked, latitude, longitude, autoArmingState, autoArmingRadius, city, visibleAddress, userState, userType, provider)\n" +
                        "SELECT id, selected, blocked, latitude, longitude, autoArmingState, autoArmingRadius, city, visibleAddress, userState, userType, provider FROM place",
                "DROP TABLE place",
                "ALTER TABLE placeNew RENAME TO place"};

                // Runs the place rebuild as one ordered batch.
                MigrationSqlRunner.run(database, sql);
                return;
            }

            // Creates the cards table.
            case 14: {
                // This CREATE has no IF NOT EXISTS, so running the step against a database that
                // already has cards fails instead of skipping.
                database.execute("CREATE TABLE `cards` (\n" +
                        "`bindingId` TEXT NOT NULL,\n" +
                        "`maskedPan` TEXT NOT NULL,\n" +
                        "`brand` TEXT NOT NULL,\n" +
                        "`autoPayDay` INTEGER,\n" +
                        "`autoPayment` INTEGER NOT NULL,\n" +
                        "PRIMARY KEY(`bindingId`) )");
                return;
            }

            // Creates the original chat tables empty, with no data copied. Case 2 later moves
            // their rows into the erth-prefixed tables.
            case 15: {
                // chatCredentials comes first because chatInteractions, created next in the same
                // batch, declares its foreign key to chatCredentials(agreementNumber).
                String[] sql = new String[]{"CREATE TABLE IF NOT EXISTS `chatCredentials` (\n" +
                        "`agreementNumber` TEXT NOT NULL,\n" +
                        "`billingId` INTEGER NOT NULL,\n" +
                        "`clientId` INTEGER NOT NULL,\n" +
                        "`agreementId` INTEGER NOT NULL,\n" +
                        "`timestamp` INTEGER NOT NULL,\n" +
                        "`fio` TEXT NOT NULL,\n" +
                        "`genesysToken` TEXT NOT NULL,\n" +
                        "`activeTo` INTEGER NOT NULL,\n" +
                        "PRIMARY KEY(`agreementNumber`)\n" +
                        ")",
                "CREATE TABLE IF NOT EXISTS `chatInteractions` (\n" +
                        "`id` TEXT NOT NULL,\n" +
                        "`agreementNumber` TEXT NOT NULL,\n" +
                        "`signature` TEXT NOT NULL,\n" +
                        "`status` TEXT NOT NULL,\n" +
                        "`attributeAgreementNumber` TEXT NOT NULL,\n" +
                        "`attributeUniqueFrom` TEXT NOT NULL,\n" +
                        "`attributeMediaChannel` TEXT NOT NULL,\n" +
                        "`attributeClientType` TEXT NOT NULL,\n" +
                        "`attributeAgreementId` TEXT NOT NULL,\n" +
                        "`attributeStartDate` INTEGER NOT NULL,\n" +
                        "`attributeBillingId` TEXT NOT NULL,\n" +
                        "`attributeServerRequest` TEXT NOT NULL,\n" +
                        "`attributeSubject` TEXT NOT NULL, PRIMARY KEY(`id`),\n" +
                        "FOREIGN KEY(`agreementNumber`) REFERENCES `chatCredentials`(`agreementNumber`) ON UPDATE NO ACTION ON DELETE CASCADE\n" +
                        ")",
                "CREATE INDEX IF NOT EXISTS `index_chatInteractions_id` ON `chatInteractions` (`id`)",
                "CREATE INDEX IF NOT EXISTS `index_chatInteractions_agreementNumber` ON `chatInteractions` (`agreementNumber`)"};

                // Creates the credentials and interactions tables with both interaction indexes.
                // Attachments, messages, users and sessions follow in later batches.
                MigrationSqlRunner.run(database, sql);

                // The unique index on (id, messageId) and the messageId index are created together
                // with the attachments table. chatMessages, which attachments point to, is created
                // later in this batch.
                sql = new String[]{"CREATE TABLE IF NOT EXISTS `chatMessageAttachments` (\n" +
                        "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n" +
                        "`messageId` INTEGER NOT NULL,\n" +
                        "`name` TEXT NOT NULL,\n" +
                        "`size` INTEGER NOT NULL,\n" +
                        "`signature` TEXT NOT NULL,\n" +
                        "`documentId` TEXT NOT NULL,\n" +
                        "`type` TEXT NOT NULL,\n" +
                        "`signatureActiveTo` INTEGER NOT NULL,\n" +
                        "FOREIGN KEY(`messageId`) REFERENCES `chatMessages`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE\n" +
                        ")",
                        "CREATE UNIQUE INDEX IF NOT EXISTS `index_chatMessageAttachments_id_messageId` ON `chatMessageAttachments` (`id`, `messageId`)",
                        "CREATE INDEX IF NOT EXISTS `index_chatMessageAttachments_messageId` ON `chatMessageAttachments` (`messageId`)",
                        "CREATE TABLE IF NOT EXISTS `chatMessages` (\n" +
                        "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n" +
                        "`text` TEXT NOT NULL,\n" +
                        "`senderId` TEXT NOT NULL,\n" +
                        "`date` INTEGER NOT NULL,\n" +
                        "`interactionId` TEXT NOT NULL,\n" +
                        "FOREIGN KEY(`interactionId`) REFERENCES `chatInteractions`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE\n" +
                        ")"};

                // After this batch, attachments and messages exist. Their remaining indexes and
                // the user and session tables are created next.
                MigrationSqlRunner.run(database, sql);

                // chatSessions points at chatCredentials by agreementNumber with ON DELETE
                // CASCADE, so deleting a credentials row removes its sessions.
                sql = new String[]{"CREATE INDEX IF NOT EXISTS `index_chatMessages_id` ON `chatMessages` (`id`)",
                "CREATE INDEX IF NOT EXISTS `index_chatMessages_interactionId` ON `chatMessages` (`interactionId`)",
                "CREATE TABLE IF NOT EXISTS `chatMessageUsers` (\n" +
                        "`id` TEXT NOT NULL,\n" +
                        "`nickname` TEXT NOT NULL,\n" +
                        "`role` TEXT NOT NULL,\n" +
                        "PRIMARY KEY(`id`)\n" +
                        ")",
                "CREATE TABLE IF NOT EXISTS `chatSessions` (\n" +
                        "`id` TEXT NOT NULL,\n" +
                        "`agreementNumber` TEXT NOT NULL,\n" +
                        "`status` TEXT NOT NULL,\n" +
                        "`estimated` INTEGER NOT NULL,\n" +
                        "`updated` INTEGER NOT NULL,\n" +
                        "`fileCount` INTEGER NOT NULL,\n" +
                        "`fileSize` INTEGER NOT NULL,\n" +
                        "`metaKey` TEXT NOT NULL,\n" +
                        "`metaIndex` INTEGER NOT NULL,\n" +
                        "`metaAlias` TEXT NOT NULL,\n" +
                        "`metaUserId` TEXT NOT NULL,\n" +
                        "`metaChatId` TEXT NOT NULL, PRIMARY KEY(`id`),\n" +
                        "FOREIGN KEY(`agreementNumber`) REFERENCES `chatCredentials`(`agreementNumber`) ON UPDATE NO ACTION ON DELETE CASCADE\n" +
                        ")"};

                // The session indexes and the session messages table are created below with single
                // execute calls.
                MigrationSqlRunner.run(database, sql);

                // Indexes chatSessions by id.
                database.execute("CREATE INDEX IF NOT EXISTS `index_chatSessions_id` ON `chatSessions` (`id`)");

                // Indexes chatSessions by agreementNumber, the column its foreign key to
                // chatCredentials uses.
                database.execute("CREATE INDEX IF NOT EXISTS `index_chatSessions_agreementNumber` ON `chatSessions` (`agreementNumber`)");

                // Session messages are keyed by (id, index) and point at chatSessions(id).
                // Cascading on both update and delete keeps them tied to their session.
                database.execute("CREATE TABLE IF NOT EXISTS `chatSessionMessages` (\n" +
                        "`id` TEXT NOT NULL,\n" +
                        "`index` INTEGER NOT NULL,\n" +
                        "`text` TEXT NOT NULL,\n" +
                        "`authorId` INTEGER NOT NULL,\n" +
                        "`authorRole` TEXT NOT NULL,\n" +
                        "`authorName` TEXT NOT NULL,\n" +
                        "`fileId` TEXT,\n" +
                        "`fileName` TEXT,\n" +
                        "`fileDocumentId` TEXT,\n" +
                        "`fileSource` TEXT,\n" +
                        "`fileSize` INTEGER,\n" +
                        "PRIMARY KEY(`id`, `index`),\n" +
                        "FOREIGN KEY(`id`) REFERENCES `chatSessions`(`id`) ON UPDATE CASCADE ON DELETE CASCADE\n" +
                        ")");
                return;
            }

            // Removes the accessKey table and creates nothing in its place.
            case 16: {
                // Has no IF EXISTS, so the step fails on a database where accessKey is already
                // gone.
                database.execute("DROP TABLE accessKey");
                return;
            }

            // Rebuilds personalCamera from a single capabilities column into separate software and
            // hardware columns. The old capabilities value goes to hardwareCapabilities,
            // softwareCapabilities gets '', and softwareUpdateAvailable gets 0. A camera whose
            // capabilities were 'c' ends up with hardwareCapabilities 'c', softwareCapabilities ''
            // and softwareUpdateAvailable 0.
            case 17: {
                // The new table has no snapshotUrl column. It differs from the personalCamera
                // layouts in cases 0 and 5, which add snapshotUrl and eventRecordMode.
                String[] sql = new String[]{"CREATE TABLE `personalCameraNew` (\n" +
                        "`id` INTEGER NOT NULL,\n" +
                        "`placeId` INTEGER NOT NULL,\n" +
                        "`name` TEXT NOT NULL, \n" +
                        "`state` TEXT NOT NULL,\n" +
                        "`externalCameraId` INTEGER,\n" +
                        "`status` TEXT NOT NULL,\n" +
                        "`recording` TEXT NOT NULL,\n" +
                        "`recordType` TEXT NOT NULL, \n" +
                        "`statusMessage` TEXT NOT NULL,\n" +
                        "`modelId` INTEGER NOT NULL,\n" +
                        "`modelName` TEXT NOT NULL,\n" +
                        "`timeZone` INTEGER NOT NULL, \n" +
                        "`quota` INTEGER NOT NULL,\n" +
                        "`motionDetectorMode` TEXT NOT NULL,\n" +
                        "`softwareCapabilities` TEXT NOT NULL,\n" +
                        "`hardwareCapabilities` TEXT NOT NULL,\n" +
                        "`blocked` INTEGER NOT NULL,\n" +
                        "`previewAvailable` INTEGER NOT NULL,\n" +
                        "`videoDownloadAvailable` INTEGER NOT NULL,\n" +
                        "`mac` TEXT NOT NULL,\n" +
                        "`serialNumber` TEXT,\n" +
                        "`isSound` INTEGER NOT NULL,\n" +
                        "`softwareUpdateAvailable` INTEGER NOT NULL, \n" +
                        "PRIMARY KEY(`id`),\n" +
                        "FOREIGN KEY(`placeId`) REFERENCES `place`(`id`) " +
                        "ON UPDATE NO ACTION ON DELETE CASCADE)",
                        "INSERT INTO personalCameraNew (id, placeId, name, state, externalCameraId, status, recording, recordType, statusMessage,\n" +
                                "modelId, modelName, timeZone, quota, motionDetectorMode, softwareCapabilities, hardwareCapabilities,\n" +
                                "blocked, previewAvailable, videoDownloadAvailable, mac, serialNumber, isSound, softwareUpdateAvailable)\n" +
                                "SELECT id, placeId, name, state, externalCameraId, status, recording, recordType, statusMessage,\n" +
                                "modelId, modelName, timeZone, quota, motionDetectorMode, '', capabilities,\n" +
                                "blocked, previewAvailable, videoDownloadAvailable, mac, serialNumber, isSound, 0\n" +
                                "FROM personalCamera",
                        "CREATE INDEX IF NOT EXISTS `index_personalCameraNew_placeId` ON `personalCameraNew` (`placeId`)",
                        "DROP TABLE personalCamera"};

                // The placeId index is built on personalCameraNew before the old table is dropped.
                // An SQLite rename carries a table's indexes along, so after the rename the index
                // stays on personalCamera under its original name,
                // index_personalCameraNew_placeId.
                MigrationSqlRunner.run(database, sql);

                // Takes the name personalCamera only after the drop at the end of the batch above
                // has freed it.
                database.execute("ALTER TABLE personalCameraNew RENAME TO personalCamera");
                return;
            }

            // Reached for any version outside 0 through 17. It rebuilds balance with nullable
            // daysToWarning and daysToBlock columns, which the copy does not list, so every
            // existing row gets NULL in both.
            default:
            {
                // The INSERT names seven columns, so the old balance table needs exactly these
                // seven; daysToWarning and daysToBlock are new here.
                String[] sql = new String[]{"CREATE TABLE `balanceNew` (\n" +
                        "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n" +
                        "`placeId` INTEGER NOT NULL,\n" +
                        "`balance` REAL,\n" +
                        "`blockType` TEXT NOT NULL,\n" +
                        "`amountSum` REAL,\n" +
                        "`targetDate` TEXT,\n" +
                        "`paymentLink` TEXT,\n" +
                        "`daysToWarning` INTEGER,\n" +
                        "`daysToBlock` INTEGER,\n" +
                        "FOREIGN KEY(`placeId`) REFERENCES `place`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE \n" +
                        ")" ,
                        "INSERT INTO balanceNew (id, placeId, balance, blockType, amountSum, targetDate, paymentLink)\n" +
                        "SELECT id, placeId, balance, blockType, amountSum, targetDate, paymentLink FROM balance",
                "DROP TABLE balance",
                "ALTER TABLE balanceNew RENAME TO balance"};

                // Create, copy, drop and rename run in that order, as in the other balance
                // rebuilds.
                MigrationSqlRunner.run(database, sql);

                // Recreates the placeId index that dropping the old balance table removed.
                database.execute("CREATE INDEX IF NOT EXISTS index_balance_placeId ON balance (placeId)");
                return;
            }
        }
    }
}
