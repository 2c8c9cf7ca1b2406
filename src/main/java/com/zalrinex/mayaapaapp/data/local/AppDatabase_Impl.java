/*
 * Implements a Room database over five tables: StreamQuestion, remote_key, app_feature, home_tile
 * and question_tag. createOpenHelper builds a RoomOpenHelper whose delegate creates, drops and
 * validates those tables, and also runs the registered callbacks. The same table list must stay
 * consistent across createInvalidationTracker, clearAllTables, dropAllTables, createAllTables and
 * onValidateSchema. A table missing from any of these would go untracked, survive a wipe, or fail
 * validation. Each DAO is built lazily on its first getter call, then cached and shared by all
 * later callers.
 */
package com.zalrinex.mayaapaapp.data.local;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.zalrinex.mayaapaapp.data.local.dao.AppFeatureDao;
import com.zalrinex.mayaapaapp.data.local.dao.AppFeatureDao_Impl;
import com.zalrinex.mayaapaapp.data.local.dao.HomeTileDao;
import com.zalrinex.mayaapaapp.data.local.dao.HomeTileDao_Impl;
import com.zalrinex.mayaapaapp.data.local.dao.QuestionTagDao;
import com.zalrinex.mayaapaapp.data.local.dao.QuestionTagDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
    public static final  int         unusedCounter;
    /**
     * Each cached DAO is null until its getter first runs. It is volatile so that the getters'
     * unlocked null check sees a DAO that another thread built and stored under the lock.
     */
    private volatile     AppFeatureDao _appFeatureDao;
    private volatile     HomeTileDao   _homeTileDao;
    private volatile     QuestionTagDao _questionTagDao;
    private volatile     RemoteKeyDao  _remoteKeyDao;
    private volatile     StreamQuestionDao _streamQuestionDao;

    static {
        unusedCounter = 0;
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Both maps are empty, meaning there are no shadow tables and no views. The tracker
        // therefore watches exactly the five table names listed below.
        HashMap<String, String> hashMap = new HashMap<>(0);
        HashMap<String, Set<String>> hashMap2 = new HashMap<>(0);
        return new InvalidationTracker(this, hashMap, hashMap2, "StreamQuestion", "remote_key", "app_feature", "home_tile", "question_tag");
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread (unless the builder allowed main-thread queries),
        // since five deletes plus a VACUUM can take long.
        super.assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            // All five deletes share one transaction, so either every table is emptied or, if a
            // delete throws, none are.
            super.beginTransaction();
            writableDatabase.execSQL("DELETE FROM `StreamQuestion`");
            writableDatabase.execSQL("DELETE FROM `remote_key`");
            writableDatabase.execSQL("DELETE FROM `app_feature`");
            writableDatabase.execSQL("DELETE FROM `home_tile`");
            writableDatabase.execSQL("DELETE FROM `question_tag`");
            super.setTransactionSuccessful();
        } finally {
            // Runs in finally so the transaction is always closed. If setTransactionSuccessful was
            // not reached because a delete threw, ending it rolls back every delete.
            super.endTransaction();
            // A full WAL checkpoint copies pending changes into the main file before VACUUM runs.
            // The returned cursor is closed at once because only the side effect is wanted.
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM fails inside a transaction. It is therefore skipped when this call ran within
            // a caller's outer transaction that is still open after endTransaction.
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL("VACUUM");
            }
        }
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // 9 is the schema version. RoomOpenHelper compares it with the file's stored version to
        // choose between creating, migrating or rebuilding the database. The two hashes passed
        // after the delegate are the current identity hash and a legacy one. The current hash must
        // equal the value createAllTables writes into room_master_table, or opening an existing
        // file is rejected.
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(databaseConfiguration, new RoomOpenHelper.Delegate(9) {
            @Override
            public void onCreate(SupportSQLiteDatabase supportSQLiteDatabase) {
                AppDatabase_Impl roomDatabase = AppDatabase_Impl.this;
                int i = AppDatabase_Impl.unusedCounter;
                List<? extends RoomDatabase.Callback> list = roomDatabase.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i2 = 0; i2 < size; i2++) {
                        // Only user callbacks run here. RoomOpenHelper has already called
                        // createAllTables and stored the identity hash before it reaches onCreate.
                        AppDatabase_Impl.this.mCallbacks.get(i2).onCreate(supportSQLiteDatabase);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Drops Room's FTS sync triggers before any migration step alters the tables.
                DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
                AppDatabase_Impl roomDatabase = AppDatabase_Impl.this;
                int i = AppDatabase_Impl.unusedCounter;
                // The handle is stored first, so this instance has an open database before the
                // tracker is set up and before any callback runs.
                roomDatabase.mDatabase = supportSQLiteDatabase;
                // Installs the tracking that lets writes to the five tables notify observers.
                // Callbacks run after it, so their writes are tracked too.
                AppDatabase_Impl.this.internalInitInvalidationTracker(supportSQLiteDatabase);
                List<? extends RoomDatabase.Callback> list = AppDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i2 = 0; i2 < size; i2++) {
                        AppDatabase_Impl.this.mCallbacks.get(i2).onOpen(supportSQLiteDatabase);
                    }
                }
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                // This is the destructive-migration path. The drop list must match the tables
                // built in createAllTables, or an old table would survive the rebuild with its
                // stale layout.
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `StreamQuestion`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `remote_key`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `app_feature`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `home_tile`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `question_tag`");
                AppDatabase_Impl roomDatabase = AppDatabase_Impl.this;
                int i = AppDatabase_Impl.unusedCounter;
                List<? extends RoomDatabase.Callback> list = roomDatabase.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i2 = 0; i2 < size; i2++) {
                        // Callbacks are told of the wipe only after every table is gone.
                        AppDatabase_Impl.this.mCallbacks.get(i2).onDestructiveMigration(supportSQLiteDatabase);
                    }
                }
            }

            @Override
            public void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                // pk is the only key and is autoincremented, and every other column may be null.
                // Names, types and NOT NULL flags here must match onValidateSchema exactly, or
                // validation of an existing file fails.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `StreamQuestion` (`pk` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT, `title` TEXT, `subtitle` TEXT, `action_text` TEXT, `type` TEXT, `card_type` TEXT, `active` TEXT, `priority` TEXT, `article_id` TEXT, `activity_name` TEXT, `fragment_name` TEXT, `image_url` TEXT, `page_url` TEXT, `video_url` TEXT, `open_page` TEXT, `update_type` TEXT, `time` TEXT, `action_data` TEXT, `response_type` TEXT, `question_id` TEXT, `question_body` TEXT, `status` TEXT, `answer` TEXT, `question_created_at` TEXT, `answer_created_at` TEXT, `tag_id` TEXT, `tag_name` TEXT, `location_id` TEXT, `city` TEXT, `specialist_id` TEXT, `name_expert` TEXT, `specialist_profile_picture` TEXT, `designation` TEXT, `qualification` TEXT, `speciality` TEXT, `comments` TEXT, `user_id` TEXT, `liked_list` TEXT, `is_liked` TEXT, `likes` TEXT, `views` TEXT, `question_theme_type` TEXT, `stream_type` TEXT, `updatedAt` INTEGER, `cards` TEXT)");
                // The key is the pair (id, type), so one id can hold one row per type. For
                // example, id "a" may appear with type "x" and again with type "y".
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `remote_key` (`id` TEXT NOT NULL, `type` TEXT NOT NULL, `prevKey` INTEGER, `nextKey` INTEGER, PRIMARY KEY(`id`, `type`))");
                // Only id and createdAt are NOT NULL. An insert without a createdAt value fails
                // the constraint.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `app_feature` (`id` TEXT NOT NULL, `name` TEXT, `title` TEXT, `type` TEXT, `parentFeature` TEXT, `status` TEXT, `country` TEXT, `updatedAt` TEXT, `createdAt` TEXT NOT NULL, `subFeature` TEXT, PRIMARY KEY(`id`))");
                // The key is (action, lang), not id. Two rows may therefore share id 5 as long as
                // their action or language differs. A second row with the same action and lang
                // collides with the first.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `home_tile` (`id` INTEGER NOT NULL, `image` TEXT, `title` TEXT, `desc` TEXT, `data` TEXT, `action` TEXT NOT NULL, `lang` TEXT NOT NULL, PRIMARY KEY(`action`, `lang`))");
                // The key is (id, lang), so tag 7 can be stored once for each language.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `question_tag` (`id` INTEGER NOT NULL, `name` TEXT, `slug` TEXT, `type` TEXT, `lang` TEXT NOT NULL, `layerTwoId` INTEGER NOT NULL, PRIMARY KEY(`id`, `lang`))");
                // room_master_table holds a single row with id 42. INSERT OR REPLACE overwrites it
                // instead of adding a second row, and RoomOpenHelper reads its identity_hash back
                // on later opens.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ac92d40075aa71fddc714820b367a0ad')");
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Expected StreamQuestion columns. Each is given as name, type, NOT NULL flag,
                // primary-key position (0 for non-key columns, 1 for pk as the only key column),
                // default value, and where the column was defined.
                HashMap hashMap = new HashMap(46);
                hashMap.put("pk", new TableInfo.Column("pk", "INTEGER", true, 1, null, 1));
                hashMap.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, 1));
                hashMap.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
                hashMap.put("subtitle", new TableInfo.Column("subtitle", "TEXT", false, 0, null, 1));
                hashMap.put("action_text", new TableInfo.Column("action_text", "TEXT", false, 0, null, 1));
                hashMap.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
                hashMap.put("card_type", new TableInfo.Column("card_type", "TEXT", false, 0, null, 1));
                hashMap.put("active", new TableInfo.Column("active", "TEXT", false, 0, null, 1));
                hashMap.put("priority", new TableInfo.Column("priority", "TEXT", false, 0, null, 1));
                hashMap.put("article_id", new TableInfo.Column("article_id", "TEXT", false, 0, null, 1));
                hashMap.put("activity_name", new TableInfo.Column("activity_name", "TEXT", false, 0, null, 1));
                hashMap.put("fragment_name", new TableInfo.Column("fragment_name", "TEXT", false, 0, null, 1));
                hashMap.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, 1));
                hashMap.put("page_url", new TableInfo.Column("page_url", "TEXT", false, 0, null, 1));
                hashMap.put("video_url", new TableInfo.Column("video_url", "TEXT", false, 0, null, 1));
                hashMap.put("open_page", new TableInfo.Column("open_page", "TEXT", false, 0, null, 1));
                hashMap.put("update_type", new TableInfo.Column("update_type", "TEXT", false, 0, null, 1));
                hashMap.put("time", new TableInfo.Column("time", "TEXT", false, 0, null, 1));
                hashMap.put("action_data", new TableInfo.Column("action_data", "TEXT", false, 0, null, 1));
                hashMap.put("response_type", new TableInfo.Column("response_type", "TEXT", false, 0, null, 1));
                hashMap.put("question_id", new TableInfo.Column("question_id", "TEXT", false, 0, null, 1));
                hashMap.put("question_body", new TableInfo.Column("question_body", "TEXT", false, 0, null, 1));
                hashMap.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
                hashMap.put("answer", new TableInfo.Column("answer", "TEXT", false, 0, null, 1));
                hashMap.put("question_created_at", new TableInfo.Column("question_created_at", "TEXT", false, 0, null, 1));
                hashMap.put("answer_created_at", new TableInfo.Column("answer_created_at", "TEXT", false, 0, null, 1));
                hashMap.put("tag_id", new TableInfo.Column("tag_id", "TEXT", false, 0, null, 1));
                hashMap.put("tag_name", new TableInfo.Column("tag_name", "TEXT", false, 0, null, 1));
                hashMap.put("location_id", new TableInfo.Column("location_id", "TEXT", false, 0, null, 1));
                hashMap.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, 1));
                hashMap.put("specialist_id", new TableInfo.Column("specialist_id", "TEXT", false, 0, null, 1));
                hashMap.put("name_expert", new TableInfo.Column("name_expert", "TEXT", false, 0, null, 1));
                hashMap.put("specialist_profile_picture", new TableInfo.Column("specialist_profile_picture", "TEXT", false, 0, null, 1));
                hashMap.put("designation", new TableInfo.Column("designation", "TEXT", false, 0, null, 1));
                hashMap.put("qualification", new TableInfo.Column("qualification", "TEXT", false, 0, null, 1));
                hashMap.put("speciality", new TableInfo.Column("speciality", "TEXT", false, 0, null, 1));
                hashMap.put("comments", new TableInfo.Column("comments", "TEXT", false, 0, null, 1));
                hashMap.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, 1));
                hashMap.put("liked_list", new TableInfo.Column("liked_list", "TEXT", false, 0, null, 1));
                hashMap.put("is_liked", new TableInfo.Column("is_liked", "TEXT", false, 0, null, 1));
                hashMap.put("likes", new TableInfo.Column("likes", "TEXT", false, 0, null, 1));
                hashMap.put("views", new TableInfo.Column("views", "TEXT", false, 0, null, 1));
                hashMap.put("question_theme_type", new TableInfo.Column("question_theme_type", "TEXT", false, 0, null, 1));
                hashMap.put("stream_type", new TableInfo.Column("stream_type", "TEXT", false, 0, null, 1));
                hashMap.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", false, 0, null, 1));
                hashMap.put("cards", new TableInfo.Column("cards", "TEXT", false, 0, null, 1));
                // The two empty sets state that no foreign keys and no indices are expected on
                // this table.
                TableInfo tableInfo = new TableInfo("StreamQuestion", hashMap, new HashSet(0), new HashSet(0));
                // Reads the live table's actual columns, keys and indices from the open file so
                // they can be compared.
                TableInfo read = TableInfo.read(supportSQLiteDatabase, "StreamQuestion");
                // Validation stops at the first table that differs, and the later tables are not
                // checked. The message prints the expected and found layouts side by side.
                if (!tableInfo.equals(read)) {
                    return new RoomOpenHelper.ValidationResult(false, "StreamQuestion(com.zalrinex.mayaapaapp.data.model.StreamQuestion).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
                }
                HashMap hashMap2 = new HashMap(4);
                hashMap2.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                // Key positions 1 for id and 2 for type mirror the order in PRIMARY KEY(id, type).
                hashMap2.put("type", new TableInfo.Column("type", "TEXT", true, 2, null, 1));
                hashMap2.put("prevKey", new TableInfo.Column("prevKey", "INTEGER", false, 0, null, 1));
                hashMap2.put("nextKey", new TableInfo.Column("nextKey", "INTEGER", false, 0, null, 1));
                TableInfo tableInfo2 = new TableInfo("remote_key", hashMap2, new HashSet(0), new HashSet(0));
                TableInfo read2 = TableInfo.read(supportSQLiteDatabase, "remote_key");
                if (!tableInfo2.equals(read2)) {
                    return new RoomOpenHelper.ValidationResult(false, "remote_key(com.zalrinex.mayaapaapp.data.model.RemoteKey).\n Expected:\n" + tableInfo2 + "\n Found:\n" + read2);
                }
                HashMap hashMap3 = new HashMap(10);
                hashMap3.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                hashMap3.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                hashMap3.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
                hashMap3.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
                hashMap3.put("parentFeature", new TableInfo.Column("parentFeature", "TEXT", false, 0, null, 1));
                hashMap3.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
                hashMap3.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, 1));
                hashMap3.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, 1));
                // createdAt is the only non-key column marked NOT NULL, matching its NOT NULL in
                // createAllTables.
                hashMap3.put("createdAt", new TableInfo.Column("createdAt", "TEXT", true, 0, null, 1));
                hashMap3.put("subFeature", new TableInfo.Column("subFeature", "TEXT", false, 0, null, 1));
                TableInfo tableInfo3 = new TableInfo("app_feature", hashMap3, new HashSet(0), new HashSet(0));
                TableInfo read3 = TableInfo.read(supportSQLiteDatabase, "app_feature");
                if (!tableInfo3.equals(read3)) {
                    return new RoomOpenHelper.ValidationResult(false, "app_feature(com.zalrinex.mayaapaapp.data.model.AppFeature).\n Expected:\n" + tableInfo3 + "\n Found:\n" + read3);
                }
                HashMap hashMap4 = new HashMap(7);
                // id is NOT NULL but has position 0, so it is outside the key; action and lang
                // hold positions 1 and 2.
                hashMap4.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, 1));
                hashMap4.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
                hashMap4.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
                hashMap4.put("desc", new TableInfo.Column("desc", "TEXT", false, 0, null, 1));
                hashMap4.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, 1));
                hashMap4.put("action", new TableInfo.Column("action", "TEXT", true, 1, null, 1));
                hashMap4.put("lang", new TableInfo.Column("lang", "TEXT", true, 2, null, 1));
                TableInfo tableInfo4 = new TableInfo("home_tile", hashMap4, new HashSet(0), new HashSet(0));
                TableInfo read4 = TableInfo.read(supportSQLiteDatabase, "home_tile");
                if (!tableInfo4.equals(read4)) {
                    return new RoomOpenHelper.ValidationResult(false, "home_tile(com.zalrinex.mayaapaapp.data.model.HomeTile).\n Expected:\n" + tableInfo4 + "\n Found:\n" + read4);
                }
                HashMap hashMap5 = new HashMap(6);
                hashMap5.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap5.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                hashMap5.put("slug", new TableInfo.Column("slug", "TEXT", false, 0, null, 1));
                hashMap5.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
                hashMap5.put("lang", new TableInfo.Column("lang", "TEXT", true, 2, null, 1));
                // layerTwoId is required but is not part of the (id, lang) key.
                hashMap5.put("layerTwoId", new TableInfo.Column("layerTwoId", "INTEGER", true, 0, null, 1));
                TableInfo tableInfo5 = new TableInfo("question_tag", hashMap5, new HashSet(0), new HashSet(0));
                TableInfo read5 = TableInfo.read(supportSQLiteDatabase, "question_tag");
                if (!tableInfo5.equals(read5)) {
                    return new RoomOpenHelper.ValidationResult(false, "question_tag(com.zalrinex.mayaapaapp.data.model.QuestionTag).\n Expected:\n" + tableInfo5 + "\n Found:\n" + read5);
                }
                // Reached only when all five tables match their expected layouts.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "ac92d40075aa71fddc714820b367a0ad", "6cbdec0b7ada07d98fec68195c9592ce");
        // The platform helper is built with the configured file name and the RoomOpenHelper as its
        // callback. Create, upgrade and open events therefore flow through the delegate above.
        SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(databaseConfiguration.context);
        builder.name(databaseConfiguration.name).callback(roomOpenHelper);
        return databaseConfiguration.sqliteOpenHelperFactory.create(builder.build());
    }

    @Override
    public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        // No auto-migrations are declared, so the spec map is not consulted and the list is empty.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public QuestionTagDao tagDao() {
        QuestionTagDao questionTagDao;
        // Double-checked lazy creation. The volatile read skips the lock once the DAO exists, and
        // the second check under the lock stops two racing threads from each building their own
        // DAO.
        if (this._questionTagDao != null) {
            return this._questionTagDao;
        }
        synchronized (this) {
            if (this._questionTagDao == null) {
                this._questionTagDao = new QuestionTagDao_Impl(this);
            }
            questionTagDao = this._questionTagDao;
        }
        return questionTagDao;
    }

    @Override
    public RemoteKeyDao remoteKeyDao() {
        RemoteKeyDao remoteKeyDao;
        // Same pattern as tagDao. All getters lock the same instance, so first-time creations of
        // different DAOs briefly wait on one another.
        if (this._remoteKeyDao != null) {
            return this._remoteKeyDao;
        }
        synchronized (this) {
            if (this._remoteKeyDao == null) {
                this._remoteKeyDao = new RemoteKeyDao_Impl(this);
            }
            remoteKeyDao = this._remoteKeyDao;
        }
        return remoteKeyDao;
    }

    @Override
    public HomeTileDao homeTileDao() {
        HomeTileDao homeTileDao;
        // Returns the cached DAO without locking once one exists, and otherwise builds it under
        // the shared lock.
        if (this._homeTileDao != null) {
            return this._homeTileDao;
        }
        synchronized (this) {
            if (this._homeTileDao == null) {
                this._homeTileDao = new HomeTileDao_Impl(this);
            }
            homeTileDao = this._homeTileDao;
        }
        return homeTileDao;
    }

    @Override
    public AppFeatureDao featureDao() {
        AppFeatureDao appFeatureDao;
        // Same lazy creation as the other getters. The DAO receives this database, so it runs on
        // the helper and tracker set up above.
        if (this._appFeatureDao != null) {
            return this._appFeatureDao;
        }
        synchronized (this) {
            if (this._appFeatureDao == null) {
                this._appFeatureDao = new AppFeatureDao_Impl(this);
            }
            appFeatureDao = this._appFeatureDao;
        }
        return appFeatureDao;
    }

    @Override
    public StreamQuestionDao streamDao() {
        StreamQuestionDao streamQuestionDao;
        // The re-check inside the block matters because another thread may have built the DAO
        // between the unlocked read and taking the lock.
        if (this._streamQuestionDao != null) {
            return this._streamQuestionDao;
        }
        synchronized (this) {
            if (this._streamQuestionDao == null) {
                this._streamQuestionDao = new StreamQuestionDao_Impl(this);
            }
            streamQuestionDao = this._streamQuestionDao;
        }
        return streamQuestionDao;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // No auto-migration spec classes are required, matching the empty list from
        // getAutoMigrations.
        return new HashSet();
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Maps each DAO interface to the converter classes its implementation reports needing.
        // Room compares this map with the converters supplied to the builder when the database is
        // set up.
        HashMap hashMap = new HashMap();
        hashMap.put(StreamQuestionDao.class, StreamQuestionDao_Impl.getRequiredConverters());
        hashMap.put(RemoteKeyDao.class, RemoteKeyDao_Impl.getRequiredConverters());
        hashMap.put(AppFeatureDao.class, AppFeatureDao_Impl.getRequiredConverters());
        hashMap.put(HomeTileDao.class, HomeTileDao_Impl.getRequiredConverters());
        hashMap.put(QuestionTagDao.class, QuestionTagDao_Impl.getRequiredConverters());
        return hashMap;
    }
}
