/*
 * Stores the signed-in user's profile, call scheduling info, question-view counts with their tags,
 * popup display rules, recent searches and top search categories in one SQLite database. User
 * reads go through caches held by MayaApp: getUser, getUserDetails and getRowCount return the
 * cached value and only query the login table, through cacheUserInfo or cacheUserCount, when the
 * cache is empty. Each insert or update of the login row ends with cacheUserInfo, so the cache
 * follows the table. The popup methods return RxJava Singles whose synchronized run* methods do
 * the work on subscription. Those methods record question views per tag, compare the totals with
 * each popup's thresholds, and clear the totals once a popup is marked shown. Most methods open
 * the database and close it again before returning.
 */
package com.zalrinex.mayaapaapp.Helpers;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.zalrinex.mayaapaapp.MayaApp;
import com.zalrinex.mayaapaapp.data.model.QuestionTag;
import com.zalrinex.mayaapaapp.data.model.SearchCategory;
import com.zalrinex.mayaapaapp.data.model.User;
import com.zalrinex.mayaapaapp.models.CallingInfo;
import com.zalrinex.mayaapaapp.models.PopupConfig;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import timber.log.Timber;

public class DatabaseHandler extends SQLiteOpenHelper {

    /**
     * Shared instance made lazily by getInstance; the constructor is also public, so callers can
     * still build their own instances.
     */
    private static DatabaseHandler sInstance;
    private static final String TAG = "DatabaseHandler";

    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade on existing installs the next time
     * the database is opened; a lower number than the stored one goes to onDowngrade.
     */
    private static final int DATABASE_VERSION = 37;
    private static final String DATABASE_NAME = "maya_apa_db";

    /**
     * Static and public; each getInstance call overwrites it with the context that caller passed,
     * not the application context.
     */
    public static Context mContext;

    /*Table for Login Data*/
    private static final String TABLE_LOGIN = "login";
    /**
     * Column names of the login table. Some of them are also keys in the map that getUserDetails
     * returns, namely age, gender, email, type, name and uid.
     */
    public static final String KEY_ID = "key_id";
    public static final String KEY_NAME = "name";
    public static final String KEY_EMAIL = "email";
    public static final String KEY_UID = "uid";
    public static final String KEY_CREATED_AT = "created_at";
    public static final String KEY_UTYPE = "type";
    public static final String KEY_AGE = "age";
    public static final String KEY_GENDER = "gender";
    public static final String KEY_LOC = "location";
    public static final String KEY_STAT = "maritalstatus";
    public static final String KEY_ORG = "organization";
    public static final String KEY_DEG = "designation";
    public static final String KEY_PH = "phone";
    /**
     * Columns of query_view_count, the table named at TABLE_QUERY_VIEW below. There is one row for
     * each recorded question view.
     */
    private static final String COL_QUERY_VIEW_ID = "id";
    private static final String COL_QUERY_VIEW_QUESTION_ID = "question_id";

    /**
     * One row per tag of a viewed question, linked to its view row through query_view_id. Counting
     * rows per tag_id gives how often each tag was seen.
     */
    private static final String TABLE_QUERY_VIEW_TAG = "query_view_count_tag";
    private static final String COL_QUERY_VIEW_TAG_ID = "id";
    private static final String COL_QUERY_VIEW_TAG_TAG_ID = "tag_id";
    private static final String COL_QUERY_VIEW_TAG_QUERY_VIEW_ID = "query_view_id";

    /**
     * Thresholds that decide when a popup may appear. A visit value of 0 means the popup has not
     * been marked as shown yet.
     */
    private static final String TABLE_POPUP_CONFIG = "popup_config";
    private static final String COL_POPUP_CONFIG_ID = "id";
    private static final String COL_POPUP_CONFIG_POPUP_NAME = "popup_name";
    private static final String COL_POPUP_CONFIG_PRIORITY = "priority";
    private static final String COL_POPUP_CONFIG_TAG_MATCH_COUNT = "tag_match_count";
    private static final String COL_POPUP_CONFIG_VIEW_COUNT = "query_view_count";
    private static final String COL_POPUP_CONFIG_TYPE = "type";
    private static final String COL_POPUP_CONFIG_VISIT = "visit";

    /**
     * The primary key is (action, lang), so each action can hold at most one tile per language.
     */
    private static final String TABLE_HOME_TILE = "home_tile";
    private static final String COL_HOME_TILE_TITLE = "title";
    private static final String COL_HOME_TILE_DESCRIPTION = "description";
    private static final String COL_HOME_TILE_IMAGE = "image";
    private static final String COL_HOME_TILE_ACTION = "action";
    private static final String COL_HOME_TILE_DATA = "data";
    private static final String COL_HOME_TILE_LANG = "lang";

    /**
     * The date column holds System.currentTimeMillis() at save time, and getRecentSearches sorts
     * on it.
     */
    private static final String TABLE_RECENT_SEARCH = "recent_search";
    private static final String COL_RECENT_SEARCH_ID = "id";
    private static final String COL_RECENT_SEARCH_QUERY = "query";
    private static final String COL_RECENT_SEARCH_DATE = "date";

    /**
     * Search categories kept per language. The id is assigned by SQLite, because
     * saveTopSearchCategory never puts one.
     */
    private static final String TABLE_TOP_SEARCH_CATEGORY = "top_search_category";
    private static final String COL_TOP_SEARCH_CATEGORY = "category";
    private static final String COL_TOP_SEARCH_CATEGORY_ID = "id";
    private static final String COL_TOP_SEARCH_SLUG = "slug";
    private static final String COL_TOP_SEARCH_LANG = "lang";


    private static final String TABLE_QUERY_VIEW = "query_view_count";

    /**
     * INTEGER PRIMARY KEY makes id an alias of the rowid, so insert returns it. runInsertQueryView
     * relies on this to link tag rows to their view row.
     */
    private static final String CREATE_TABLE_QUERY_VIEW_QUERY = "CREATE TABLE  IF NOT EXISTS " +
            TABLE_QUERY_VIEW + " ( " + COL_QUERY_VIEW_ID + " INTEGER PRIMARY KEY , " + COL_QUERY_VIEW_QUESTION_ID + " INTEGER NOT NULL);";


    /**
     * query_view_id points at query_view_count.id. runSetAlreadyShowPopup deletes these rows
     * before the view rows they refer to.
     */
    private static final String CREATE_TABLE_QUERY_VIEW_TAG = "CREATE TABLE  IF NOT EXISTS " +
            TABLE_QUERY_VIEW_TAG + " ( " + COL_QUERY_VIEW_TAG_ID + " INTEGER PRIMARY KEY , " + COL_QUERY_VIEW_TAG_TAG_ID
            + " INTEGER ," + COL_QUERY_VIEW_TAG_QUERY_VIEW_ID
            + " INTEGER, FOREIGN KEY (" + COL_QUERY_VIEW_TAG_QUERY_VIEW_ID + ") " +
            "REFERENCES " + TABLE_QUERY_VIEW + " (" + COL_QUERY_VIEW_ID + ") );";

    /**
     * The id comes from the PopupConfig objects rather than from SQLite, so runInsertConfig can
     * replace a config by its id.
     */
    private static final String CREATE_TABLE_POPUP_CONFIG = "CREATE TABLE  IF NOT EXISTS " + TABLE_POPUP_CONFIG + " ( " +
            COL_POPUP_CONFIG_ID + " INTEGER PRIMARY KEY, " +
            COL_POPUP_CONFIG_POPUP_NAME + " TEXT, " +
            COL_POPUP_CONFIG_PRIORITY + " INTEGER, " +
            COL_POPUP_CONFIG_TAG_MATCH_COUNT + " INTEGER, " +
            COL_POPUP_CONFIG_VIEW_COUNT + " INTEGER, " +
            COL_POPUP_CONFIG_TYPE + " TEXT, " +
            COL_POPUP_CONFIG_VISIT + " INTEGER " +
            " );";

    private static final String CREATE_TABLE_HOME_TILE_QUERY = "CREATE TABLE IF NOT EXISTS " +
            TABLE_HOME_TILE + " ( " +
            COL_HOME_TILE_TITLE + " TEXT, " +
            COL_HOME_TILE_DESCRIPTION + " TEXT, " +
            COL_HOME_TILE_IMAGE + " TEXT, " +
            COL_HOME_TILE_ACTION + " TEXT, " +
            COL_HOME_TILE_DATA + " TEXT, " +
            COL_HOME_TILE_LANG + " TEXT, " +
            "PRIMARY KEY(" + COL_HOME_TILE_ACTION + "," + COL_HOME_TILE_LANG + ")" +
            " );";

    private static final String CREATE_TABLE_RECENT_SEARCH_QUERY = "CREATE TABLE IF NOT EXISTS " +
            TABLE_RECENT_SEARCH + " ( " +
            COL_RECENT_SEARCH_ID + " INTEGER PRIMARY KEY," +
            COL_RECENT_SEARCH_QUERY + " TEXT, " +
            COL_RECENT_SEARCH_DATE + " NUMERIC" +
            " );";

    private static final String CREATE_TABLE_TOP_SEARCH_CATEGORY_QUERY = "CREATE TABLE IF NOT EXISTS " +
            TABLE_TOP_SEARCH_CATEGORY + " ( " +
            COL_TOP_SEARCH_CATEGORY_ID + " INTEGER PRIMARY KEY," +
            COL_TOP_SEARCH_CATEGORY + " TEXT, " +
            COL_TOP_SEARCH_SLUG + " TEXT, " +
            COL_TOP_SEARCH_LANG + " TEXT" +
            " );";

    /**
     * Flag columns that onCreate includes for fresh installs. Existing installs get them through
     * the ALTER statements in onUpgrade.
     */
    public static final String KEY_IS_PHONE_VERIFIED = "is_phone_verified";
    public static final String KEY_IS_NEW = "is_new";

    /**
     * ADD COLUMN fails with a duplicate-column error when the column is already there. onUpgrade
     * catches that error around each ALTER separately.
     */
    private static final String ALTER_TABLE_LOGIN_ADD_COLUMN_IS_PHONE_VERIFIED =
            "ALTER TABLE " + TABLE_LOGIN + " ADD COLUMN " + KEY_IS_PHONE_VERIFIED + " INTEGER DEFAULT 0";
    private static final String ALTER_TABLE_LOGIN_ADD_COLUMN_IS_NEW =
            "ALTER TABLE " + TABLE_LOGIN + " ADD COLUMN " + KEY_IS_NEW + " INTEGER DEFAULT 0";

    /**
     * Database name and version are fixed; passing a null CursorFactory means SQLite's default
     * cursors are used.
     */
    public DatabaseHandler(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Synchronized so two threads calling at once cannot both see a null sInstance and create two
     * helpers.
     */
    public static synchronized DatabaseHandler getInstance(Context context) {
        mContext = context;
        // Use the application context, which will ensure that you
        // don't accidentally leak an Activity's context.
        if (sInstance == null) {
            sInstance = new DatabaseHandler(context.getApplicationContext());
        }
        return sInstance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // A fresh install gets the two flag columns here. An existing login table is left alone by
        // IF NOT EXISTS, even when onUpgrade calls this method.
        String CREATE_LOGIN_TABLE = "CREATE TABLE IF NOT EXISTS " + TABLE_LOGIN + "("
                + KEY_ID + " INTEGER PRIMARY KEY," + KEY_AGE + " TEXT,"
                + KEY_GENDER + " TEXT," + KEY_EMAIL + " TEXT ,"
                + KEY_UTYPE + " TEXT," + KEY_NAME + " TEXT,"
                + KEY_LOC + " TEXT," + KEY_STAT + " TEXT,"
                + KEY_ORG + " TEXT," + KEY_DEG + " TEXT,"
                + KEY_PH + " TEXT," + KEY_UID + " TEXT,"
                + KEY_CREATED_AT + " TEXT, "
                + KEY_IS_PHONE_VERIFIED + " INTEGER, "
                + KEY_IS_NEW + " INTEGER "
                + ")";

        // The table name is written as a literal here and in saveCallingInfo, clearCallingData and
        // getCallingInfo, so all four must be changed together.
        String CREATE_CALLING_DATA_TABLE = "CREATE TABLE  IF NOT EXISTS  " + "calling_info" +
                " (id INTEGER PRIMARY KEY" +
                ",schedule_id INTEGER" +
                ",info_key TEXT" +
                ",message TEXT" +
                " )";
        db.execSQL(CREATE_LOGIN_TABLE);
        db.execSQL(CREATE_CALLING_DATA_TABLE);
        db.execSQL(CREATE_TABLE_QUERY_VIEW_QUERY);
        db.execSQL(CREATE_TABLE_QUERY_VIEW_TAG);
        db.execSQL(CREATE_TABLE_POPUP_CONFIG);

        db.execSQL(CREATE_TABLE_RECENT_SEARCH_QUERY);
        db.execSQL(CREATE_TABLE_TOP_SEARCH_CATEGORY_QUERY);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Running onCreate first creates any table an old install lacks, but leaves existing
        // tables such as login unchanged. That is why the login columns still need the ALTER
        // statements below.
        onCreate(db);
        try {
            Timber.tag(TAG).d("onUpgrade: old version: %s", oldVersion);
            Timber.tag(TAG).d("onUpgrade: new version: %s", newVersion);
            // DATABASE_VERSION is 37, so this is true on every upgrade, whatever oldVersion was.
            // For example, going from 35 to 37 on a login table that already has both columns
            // makes both ALTERs throw, and both are caught.
            if (newVersion > 29) {
                Timber.tag(TAG).d("onUpgrade: old version: %s", oldVersion);
                Timber.tag(TAG).d("onUpgrade: new version: %s", newVersion);
                try{
                    db.execSQL(ALTER_TABLE_LOGIN_ADD_COLUMN_IS_PHONE_VERIFIED);
                }catch(Exception e){
                    e.printStackTrace();
                }
                // This has its own try, so a duplicate is_phone_verified column does not stop
                // is_new from being added.
                try{
                    db.execSQL(ALTER_TABLE_LOGIN_ADD_COLUMN_IS_NEW);
                }catch(Exception e){
                    e.printStackTrace();
                }
            }
            // The outer catch swallows any failure here, so onUpgrade still returns normally and
            // the helper records the new version.
            dropTables(db);
        } catch (Exception e) {
            // Doing Nothing
        }
    }

    /**
     * An empty override replaces SQLiteOpenHelper's default, which throws on a downgrade. Opening
     * with a lower version leaves the schema as it is.
     */
    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    /**
     * Drops tables by literal name; IF EXISTS makes each statement a no-op when that table is
     * absent. home_tile is dropped here on every upgrade, and onCreate does not create it.
     */
    private void dropTables(SQLiteDatabase sqLiteDatabase) {
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS notification");
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS app_notification");
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS store_push_and_card");
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS TABLE_QS_CACHE_PERSONALIZE");
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS question_stream_latest");
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS question_stream_popular");
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS my_question_stream");
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS saved_question_stream");
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS TABLE_TOP_TAGS");
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS TABLE_AD_BANNER");
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS TABLE_AD_MEDIUM");
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS TABLE_AD_LARGE");
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS TABLE_AD_EXTRA_LARGE");
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS TABLE_ALL_AD_BANNER");
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_HOME_TILE);
    }

    private SQLiteDatabase getDatabaseReadable() {
        return getReadableDatabase();
    }

    /**
     * Storing user details in database
     */
    public synchronized void updateInfo(String age, String uid, String gender) {
        SQLiteDatabase db;
        db = getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_AGE, age);
        values.put(KEY_GENDER, gender);
        values.put(KEY_UID, uid);
        db.update(TABLE_LOGIN, values, KEY_UID + "=?", new String[]{uid});
        // The database is closed before cacheUserInfo, which opens it again as readable.
        db.close();
        cacheUserInfo();
    }

    /**
     * Changes only age; the uid written back equals the one in the where clause, so the uid itself
     * stays the same.
     */
    public synchronized void updateDobInfoFromCustomDialog(String age, String uid) {
        SQLiteDatabase db;
        db = getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_AGE, age);

        values.put(KEY_UID, uid);
        db.update(TABLE_LOGIN, values, KEY_UID + "=?", new String[]{uid});
        db.close();
        cacheUserInfo();
    }

    public int getRowCount() {
        // A cached count below 0 means it is not known yet. For example, -1 makes cacheUserCount
        // query the table; with one login row it stores 1, and 1 is returned.
        int count = MayaApp.getInstance().getUserCount();
        if (count > -1) {
            return count;
        } else {
            cacheUserCount();
            return MayaApp.getInstance().getUserCount();
        }
    }

    /**
     * Gets the count by fetching every login row and reading cursor.getCount(), then stores it in
     * MayaApp.
     */
    private synchronized void cacheUserCount() {
        SQLiteDatabase db = this.getDatabaseReadable();
        String countQuery = "SELECT  * FROM " + TABLE_LOGIN;
        Cursor cursor = db.rawQuery(countQuery, null);
        int rowCount = cursor.getCount();
        cursor.close();
        db.close();
        MayaApp.getInstance().setUserCount(rowCount);
    }

    /**
     * Changes only gender for the matching uid and then refreshes the cached user.
     */
    public synchronized void updateGenderInfoFromCustomDialog(String gender, String uid) {
        SQLiteDatabase db;
        db = getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_GENDER, gender);

        values.put(KEY_UID, uid);
        db.update(TABLE_LOGIN, values, KEY_UID + "=?", new String[]{uid});
        db.close();
        cacheUserInfo();
    }


    /**
     * Storing user details in database
     */
    public synchronized void addUser(String age, String gender, String email, String type,
                                     String uid, String createdAt, String name,
                                     String location, String maritalstatus, String organization,
                                     String designation, String phone, int isPhoneVerified, int isNew) {
        // Nothing in the login table makes uid unique, so a second call adds a second row.
        // cacheUserInfo then reads only the row the cursor yields first, and counts both.
        SQLiteDatabase db;
        db = getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_AGE, age);
        values.put(KEY_GENDER, gender);
        values.put(KEY_EMAIL, email); // Email
        values.put(KEY_UTYPE, type);
        values.put(KEY_CREATED_AT, createdAt);
        values.put(KEY_NAME, name);
        values.put(KEY_LOC, location);
        values.put(KEY_STAT, maritalstatus);
        values.put(KEY_ORG, organization);
        values.put(KEY_DEG, designation);
        values.put(KEY_PH, phone);
        values.put(KEY_UID, uid);
        values.put(KEY_IS_PHONE_VERIFIED, isPhoneVerified);
        values.put(KEY_IS_NEW, isNew);

        // Inserting Row
        db.insert(TABLE_LOGIN, null, values);
        db.close(); // Closing database connection
        // Reloads the caches so the next getUser or getUserDetails call sees the inserted row.
        cacheUserInfo();
    }

    /**
     * Get user data from database
     */
    public HashMap<String, String> getUserDetails() {
        // A null map means the cache was never filled. cacheUserInfo sets nothing when the login
        // table is empty, so in that case the second read returns whatever MayaApp already held.
        HashMap<String, String> cacheInfoMap = MayaApp.getInstance().getCacheUserInfoMap();
        if (cacheInfoMap != null) {
            return cacheInfoMap;
        } else {
            cacheUserInfo();
            return MayaApp.getInstance().getCacheUserInfoMap();
        }
    }

    public User getUser() {
        // Same cache-then-query pattern as getUserDetails, but for the User object that
        // cacheUserInfo stores beside the map.
        User user = MayaApp.getInstance().getCacheUser();
        if (user != null) {
            return user;
        } else {
            cacheUserInfo();
            return MayaApp.getInstance().getCacheUser();
        }
    }

    /**
     * Reads the first login row and fills three MayaApp caches from it: the User, the string map
     * and the row count. getColumnIndex returns -1 for a missing column, so the two flag columns
     * are checked first and default to 0 when absent.
     */
    @SuppressLint("Range")
    private synchronized void cacheUserInfo() {
        SQLiteDatabase db = this.getDatabaseReadable();

        String selectQuery = "SELECT  * FROM " + TABLE_LOGIN;

        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor == null) {
            db.close();
            return;
        }
        int rowCount = cursor.getCount();

        HashMap<String, String> user = new HashMap<>();
        // With an empty table no cache is touched, including the count cache.
        if (rowCount > 0) {
            cursor.moveToFirst();
            String age = cursor.getString(cursor.getColumnIndex(KEY_AGE));
            String gender = cursor.getString(cursor.getColumnIndex(KEY_GENDER));
            String email = cursor.getString(cursor.getColumnIndex(KEY_EMAIL));
            String type = cursor.getString(cursor.getColumnIndex(KEY_UTYPE));
            String createdAt = cursor.getString(cursor.getColumnIndex(KEY_CREATED_AT));
            String uid = cursor.getString(cursor.getColumnIndex(KEY_UID));
            String name = cursor.getString(cursor.getColumnIndex(KEY_NAME));
            String loc = cursor.getString(cursor.getColumnIndex(KEY_LOC));
            String stat = cursor.getString(cursor.getColumnIndex(KEY_STAT));
            String ph = cursor.getString(cursor.getColumnIndex(KEY_PH));
            // This reads created_at a second time, so the map's join entry holds the same value as
            // createdAt.
            String join = cursor.getString(cursor.getColumnIndex(KEY_CREATED_AT));
            String org = cursor.getString(cursor.getColumnIndex(KEY_ORG));
            String deg = cursor.getString(cursor.getColumnIndex(KEY_DEG));
            int is_phone_verified = 0;
            if(cursor.getColumnIndex(KEY_IS_PHONE_VERIFIED) != -1){
                is_phone_verified = cursor.getInt(cursor.getColumnIndex(KEY_IS_PHONE_VERIFIED));
            }

            int is_new = 0;
            if(cursor.getColumnIndex(KEY_IS_NEW) != -1){
                is_new = cursor.getInt(cursor.getColumnIndex(KEY_IS_NEW));
            }
            // Every value has already been copied out, so the cursor can be closed before building
            // the cached objects.
            cursor.close();
            // The User gets both flags but not organization or designation; the map gets those two
            // and no flags.
            User userS = new User(uid, name, email, ph, type, age, gender, stat,
                    loc, createdAt, is_phone_verified, is_new);
            MayaApp.getInstance().setCacheUser(userS);
            user.put(KEY_AGE, age);
            user.put(KEY_GENDER, gender);
            user.put(KEY_EMAIL, email);
            user.put(KEY_UTYPE, type);
            // Several map keys are short literals rather than the KEY_ constants. For example,
            // user.get(KEY_LOC) returns null, because the location is stored under loc.
            user.put("join", join);
            user.put(KEY_NAME, name);
            user.put("loc", loc);
            user.put("status", stat);
            user.put("org", org);
            user.put("deg", deg);
            user.put("ph", ph);
            user.put(KEY_UID, uid);
            MayaApp.getInstance().setCacheUserInfoMap(user);
            // The count is cached only on this path, where at least one row was read.
            MayaApp.getInstance().setUserCount(rowCount);
        } else {
            cursor.close();
        }
        db.close();
    }

    /**
     * Deletes every login row and writes a count of 0 straight into the cache, without querying.
     */
    public synchronized void resetTables() {
        SQLiteDatabase db;
        db = this.getWritableDatabase();

        db.delete(TABLE_LOGIN, null, null);
        db.close();

        MayaApp.getInstance().setUserCount(0);
    }

    public synchronized int updateUserInfo(String age, String uid, String name,
                                           String loc, String stat, String gender,
                                           String email, String ph,
                                           int is_phone_verified
                                           ) {
        SQLiteDatabase db;
        db = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_AGE, age);
        values.put(KEY_NAME, name);
        values.put(KEY_LOC, loc);
        values.put(KEY_STAT, stat);
        values.put(KEY_GENDER, gender);
        values.put(KEY_PH, ph);
        values.put(KEY_UID, uid);
        values.put(KEY_EMAIL, email);
        values.put(KEY_IS_PHONE_VERIFIED, is_phone_verified);
        // db.update returns how many rows changed, so 0 means no login row had this uid.
        int affectedId = db.update(TABLE_LOGIN, values, KEY_UID + " = ?", new String[]{uid});
        db.close();
        cacheUserInfo();
        return affectedId;
    }

    /**
     * Updates only the is_phone_verified flag of the given user.
     * @param uid user id
     * @param is_phone_verified new flag value
     * @return number of rows updated
     */
    public synchronized int updateUserInfo(
                                            String uid,
                                           int is_phone_verified
    ) {
        SQLiteDatabase db;
        db = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_IS_PHONE_VERIFIED, is_phone_verified);
        // Only the flag column is written; cacheUserInfo afterwards makes the cached User carry
        // the new value.
        int affectedId = db.update(TABLE_LOGIN, values, KEY_UID + " = ?", new String[]{uid});
        db.close();
        cacheUserInfo();
        return affectedId;
    }

    /**
     * id is left for SQLite to assign, so saving the same call info twice stores two rows.
     */
    public synchronized void saveCallingInfo(CallingInfo call) {
        SQLiteDatabase db;
        db = getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("schedule_id", call.getScheduleId());
        values.put("info_key", call.getKey());
        values.put("message", call.getMessage());

        db.insert("calling_info", null, values);
        db.close();
    }

    /**
     * Deleting with a null where clause removes every row of calling_info.
     */
    public synchronized void clearCallingData() {
        SQLiteDatabase db;
        db = getWritableDatabase();
        db.delete("calling_info", null, null);
        db.close();
    }

    public synchronized Single<Object> insertQueryView(String question_id, List<QuestionTag> tags) {
        // synchronized only covers building the Single. The insert itself runs later, on whatever
        // thread subscribes, and takes the same lock there.
        return Single.create(emitter -> runInsertQueryView(question_id, tags, emitter));
    }

    /**
     * Nothing is written until the Single is subscribed; runInsertConfig then runs on the
     * subscribing thread.
     */
    public synchronized Single<Object> insertConfig(List<PopupConfig> config) {
        return Single.create(emitter -> runInsertConfig(config, emitter));
    }


    /**
     * Inserts one view row, then one tag row per tag, all carrying the new view id. For example,
     * tags 7 and 9 with view id 12 give the rows (7, 12) and (9, 12). An empty tag list stores
     * only the view row. The Single emits the row id as a Long.
     */
    private synchronized void runInsertQueryView(String question_id, List<QuestionTag> tags, SingleEmitter emitter) {

        ContentValues values = new ContentValues();
        // question_id arrives as a String for an INTEGER column; SQLite's column affinity stores
        // numeric text as an integer.
        values.put(COL_QUERY_VIEW_QUESTION_ID, question_id);
        SQLiteDatabase database = getWritableDatabase();
        long insertId = database.insert(TABLE_QUERY_VIEW, null, values);

        // One ContentValues is reused across the loop; both keys are put again on each pass, so
        // every insert carries the current tag.
        ContentValues valuesTag = new ContentValues();
        for (QuestionTag tag : tags) {
            valuesTag.put(COL_QUERY_VIEW_TAG_TAG_ID, tag.getId());
            valuesTag.put(COL_QUERY_VIEW_TAG_QUERY_VIEW_ID, insertId);
            database.insert(TABLE_QUERY_VIEW_TAG, null, valuesTag);
        }

        database.close();

        emitter.onSuccess(insertId);
    }

    /**
     * Writes every config with CONFLICT_REPLACE, so a config whose id already exists replaces the
     * whole old row, including its visit value. The emitted number is how many configs were handed
     * in, because row grows on each pass whatever the insert returns.
     */
    private synchronized void runInsertConfig(List<PopupConfig> config, SingleEmitter emitter){
        SQLiteDatabase database = getWritableDatabase();
        int row = 0;
        for(PopupConfig popupConfig: config){
            ContentValues values = new ContentValues();
            values.put(COL_POPUP_CONFIG_ID, popupConfig.getId());
            values.put(COL_POPUP_CONFIG_POPUP_NAME, popupConfig.getPopupName());
            values.put(COL_POPUP_CONFIG_PRIORITY, popupConfig.getPriority());
            values.put(COL_POPUP_CONFIG_TAG_MATCH_COUNT, popupConfig.getTagMatchCount());
            values.put(COL_POPUP_CONFIG_VIEW_COUNT, popupConfig.getQueryViewCount());
            values.put(COL_POPUP_CONFIG_TYPE, popupConfig.getType());
            values.put(COL_POPUP_CONFIG_VISIT, popupConfig.getVisit());


            database.insertWithOnConflict(TABLE_POPUP_CONFIG,
                    null,
                    values,
                    SQLiteDatabase.CONFLICT_REPLACE);
            row++;
        }
        database.close();
        emitter.onSuccess(row);
    }

    /**
     * Not synchronized itself; the work runs in the synchronized runSetAlreadyShowPopup once the
     * Single is subscribed.
     */
    public Single<Object> setAlreadyShowPopup(PopupConfig popupConfig) {
        return Single.create(emitter -> runSetAlreadyShowPopup(popupConfig, emitter));
    }

    /**
     * Clears every recorded view and tag row, so counting starts over from zero, then sets visit
     * to 1 for the given id. runIsShowPopup accepts only visit = 0, so that popup is no longer
     * picked. Tag rows go first because they refer to view rows. The emitted value is the number
     * of config rows updated, 0 when the id is not stored.
     */
    private synchronized void runSetAlreadyShowPopup(PopupConfig popupConfig, SingleEmitter emitter) {
        SQLiteDatabase database = getWritableDatabase();
        String table = TABLE_QUERY_VIEW_TAG;
        String whereClause = null;
        String[] whereArgs = null;
        database.delete(table, whereClause, whereArgs);
        table = TABLE_QUERY_VIEW;
        database.delete(table, whereClause, whereArgs);

        ContentValues values = new ContentValues();
        values.put(COL_POPUP_CONFIG_VISIT, 1);

        table = TABLE_POPUP_CONFIG;
        whereClause = COL_POPUP_CONFIG_ID + "=?";
        whereArgs = new String[]{String.valueOf(popupConfig.getId())};

        int affected = database.update(table, values, whereClause, whereArgs);
        database.close();
        emitter.onSuccess(affected);
    }

    @SuppressLint("Range")
    public synchronized Single<HashMap<String, Object>> isShowPopup() {
        return Single.create(emitter -> runIsShowPopup(emitter));
    }

    @SuppressLint("Range")
    public synchronized Single<HashMap<String, Object>> getTagViewCount() {
        return Single.create(emitter -> runGetTagViewCount(emitter));
    }

    @SuppressLint("Range")
    public synchronized Single<List<PopupConfig>> getPopupConfigs() {
        return Single.create(emitter -> runGetPopupConfigs(emitter));
    }

    /**
     * Picks one unshown popup whose thresholds the recorded data has reached. The data are the
     * total number of views and the highest count of any single tag. The lowest priority value
     * wins, because the sort is ascending. The Single succeeds with a map under config, tag_count
     * and tag_id, or fails with an Error when no popup qualifies.
     */
    @SuppressLint("Range")
    private synchronized void runIsShowPopup(SingleEmitter emitter) {

        HashMap<String, Object> map = new HashMap<>();
        SQLiteDatabase db = getWritableDatabase();

        // Example: 5 view rows and tag rows for tag 3 four times and tag 8 twice give a top tag
        // count of 4. A config with query_view_count 5 and tag_match_count 3 qualifies; one with
        // tag_match_count 5 does not. With no tag rows the inner query returns no row, the
        // comparison is NULL and nothing matches.
        String query = "SELECT * FROM " + TABLE_POPUP_CONFIG + " WHERE " +
                COL_POPUP_CONFIG_VIEW_COUNT + " <= " +
                "(SELECT COUNT(*) as view_count FROM " + TABLE_QUERY_VIEW + " ) " +
                " AND " + COL_POPUP_CONFIG_TAG_MATCH_COUNT + " <= " +
                "(SELECT COUNT(*) as match_count FROM " + TABLE_QUERY_VIEW_TAG + " GROUP BY " + COL_QUERY_VIEW_TAG_TAG_ID + " ORDER BY match_count " +
                " DESC LIMIT 1 ) " +
                "AND " + COL_POPUP_CONFIG_VISIT + " = 0 " +
                "ORDER BY " + COL_POPUP_CONFIG_PRIORITY +
                " LIMIT 1";

        // Uses the same grouping as the inner query, so its first row is the most-viewed tag.
        // Among tags with equal counts, the order is not defined.
        String queryCountByTag = "SELECT " + COL_QUERY_VIEW_TAG_TAG_ID + ", COUNT(" + COL_QUERY_VIEW_TAG_TAG_ID + ") AS tag_count " +
                "FROM " + TABLE_QUERY_VIEW_TAG + " GROUP BY " + COL_QUERY_VIEW_TAG_TAG_ID + " ORDER BY tag_count DESC";

        Cursor cursor = db.rawQuery(query, null);
        Cursor cursorTag = db.rawQuery(queryCountByTag, null);
        int tagCount = 0;
        int tagId = 0;

        // Both cursors need rows: a matching config and at least one tag row.
        if (cursor != null && cursor.getCount() > 0
                && cursorTag != null && cursorTag.getCount() > 0
        ) {

            cursor.moveToFirst();

            int id = cursor.getInt(cursor.getColumnIndex(COL_POPUP_CONFIG_ID));
            String name = cursor.getString(cursor.getColumnIndex(COL_POPUP_CONFIG_POPUP_NAME));
            String type = cursor.getString(cursor.getColumnIndex(COL_POPUP_CONFIG_TYPE));
            int priority = cursor.getInt(cursor.getColumnIndex(COL_POPUP_CONFIG_PRIORITY));
            int queryView = cursor.getInt(cursor.getColumnIndex(COL_POPUP_CONFIG_VIEW_COUNT));
            int tagMatchCount = cursor.getInt(cursor.getColumnIndex(COL_POPUP_CONFIG_TAG_MATCH_COUNT));
            int visit = cursor.getInt(cursor.getColumnIndex(COL_POPUP_CONFIG_VISIT));

            PopupConfig popupConfig = new PopupConfig(id, name, priority, queryView,
                    tagMatchCount, type, visit);
            map.put("config", popupConfig);

            cursorTag.moveToFirst();

            tagCount = cursorTag.getInt(cursorTag.getColumnIndex("tag_count"));
            tagId = cursorTag.getInt(cursorTag.getColumnIndex(COL_QUERY_VIEW_TAG_TAG_ID));
            map.put("tag_count", tagCount);
            map.put("tag_id", tagId);
            cursorTag.close();
            cursor.close();
            db.close();
            emitter.onSuccess(map);
        } else {
            if (cursor != null) {
                cursor.close();
            }
            if (cursorTag != null) {
                cursorTag.close();
            }
            db.close();
            // Subscribers receive the no-popup case as an error, so their error handler must treat
            // it as an ordinary outcome.
            emitter.onError(new Error("Not popup needed"));
            Log.d(TAG, "isShowPopup: Not popup needed");
        }
    }

    @SuppressLint("Range")
    private synchronized void runGetTagViewCount(SingleEmitter emitter) {
        SQLiteDatabase db = getWritableDatabase();
        String queryCountByTag = "SELECT " + COL_QUERY_VIEW_TAG_TAG_ID + ", COUNT(" + COL_QUERY_VIEW_TAG_TAG_ID + ") AS tag_count " +
                "FROM " + TABLE_QUERY_VIEW_TAG + " GROUP BY " + COL_QUERY_VIEW_TAG_TAG_ID + " ORDER BY tag_count DESC";
        Cursor cursorTag = db.rawQuery(queryCountByTag, null);

        String query = "SELECT COUNT(*) AS count FROM " + TABLE_QUERY_VIEW;
        Cursor cursorPopupCount = db.rawQuery(query, null);

        HashMap<String, Object> map = new HashMap<>();

        if (cursorPopupCount != null) {
            cursorPopupCount.moveToFirst();
            int count = cursorPopupCount.getInt(cursorPopupCount.getColumnIndex("count"));
            map.put("count", count);
            cursorPopupCount.close();
        }

        if (cursorTag != null) {
            // A new cursor sits before the first row, so moveToNext lands on the first row, which
            // is the top tag.
            if (cursorTag.moveToNext()) {
                int tagCount = cursorTag.getInt(cursorTag.getColumnIndex("tag_count"));
                int tagId = cursorTag.getInt(cursorTag.getColumnIndex(COL_QUERY_VIEW_TAG_TAG_ID));
                map.put("tag_count", tagCount);
                map.put("tag_id", tagId);
            }
            cursorTag.close();
        }
        db.close();
        emitter.onSuccess(map);
    }

    /**
     * Returns every stored config, shown or not, in the order SQLite yields them, or an empty list
     * when the table is empty.
     */
    @SuppressLint("Range")
    private synchronized void runGetPopupConfigs(SingleEmitter emitter) {
        List<PopupConfig> configs = new ArrayList<>();

        SQLiteDatabase database = getReadableDatabase();
        String query = "SELECT * FROM " + TABLE_POPUP_CONFIG;
        Cursor cursor = database.rawQuery(query, null);

        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            do {
                int id = cursor.getInt(cursor.getColumnIndex(COL_POPUP_CONFIG_ID));
                String name = cursor.getString(cursor.getColumnIndex(COL_POPUP_CONFIG_POPUP_NAME));
                String type = cursor.getString(cursor.getColumnIndex(COL_POPUP_CONFIG_TYPE));
                int priority = cursor.getInt(cursor.getColumnIndex(COL_POPUP_CONFIG_PRIORITY));
                int queryView = cursor.getInt(cursor.getColumnIndex(COL_POPUP_CONFIG_VIEW_COUNT));
                int tagMatchCount = cursor.getInt(cursor.getColumnIndex(COL_POPUP_CONFIG_TAG_MATCH_COUNT));
                int visit = cursor.getInt(cursor.getColumnIndex(COL_POPUP_CONFIG_VISIT));

                PopupConfig config = new PopupConfig(id, name, priority, queryView, tagMatchCount, type, visit);
                configs.add(config);

            } while (cursor.moveToNext());
        }
        if (cursor != null) {
            cursor.close();
        }
        database.close();
        emitter.onSuccess(configs);
    }


    @SuppressLint("Range")
    public synchronized List<CallingInfo> getCallingInfo() {
        List<CallingInfo> callingInfos = new ArrayList<>();
        SQLiteDatabase db;
        db = getWritableDatabase();

        Cursor cursor = db.query("calling_info", null,
                null, null, null, null, null);

        if (cursor != null) {
            while (cursor.moveToNext()) {
                int scheduleId = cursor.getInt(cursor.getColumnIndex("schedule_id"));
                String key = cursor.getString(cursor.getColumnIndex("info_key"));
                String message = cursor.getString(cursor.getColumnIndex("message"));
                CallingInfo callingInfo = new CallingInfo(scheduleId, key, message);
                callingInfos.add(callingInfo);
            }
            cursor.close();
            db.close();
        }
        return callingInfos;
    }

    /**
     * The check uses =, which is case-sensitive under SQLite's default collation, so Foo and foo
     * are stored as two entries. A query that is already saved keeps its old date, so searching it
     * again does not move it up in getRecentSearches.
     */
    public void saveRecentSearch(String query) {
        ContentValues values = new ContentValues();
        values.put(COL_RECENT_SEARCH_QUERY, query);

        long time = System.currentTimeMillis();
        values.put(COL_RECENT_SEARCH_DATE, time);
        SQLiteDatabase database = getWritableDatabase();
        /*Insert only if the same query not exists in table*/
        Cursor cursor = database.query(TABLE_RECENT_SEARCH,
                new String[]{COL_RECENT_SEARCH_QUERY},
                COL_RECENT_SEARCH_QUERY + "=?",
                new String[]{query},
                null,
                null,
                null);

        if (cursor == null || cursor.getCount() <= 0) {
            database.insert(TABLE_RECENT_SEARCH, null, values);
        }

        if (cursor != null) {
            cursor.close();
        }

        database.close();
    }

    @SuppressLint("Range")
    public List<String> getRecentSearches() {
        List<String> recentSearches = new ArrayList<>();
        SQLiteDatabase database = getReadableDatabase();

        Cursor cursor = database.query(
                TABLE_RECENT_SEARCH,
                new String[]{COL_RECENT_SEARCH_QUERY},
                null,
                null,
                null,
                null,
                COL_RECENT_SEARCH_DATE + " DESC ",
                "5"
        );

        if (cursor != null && cursor.getCount() > 0) {
            try {
                cursor.moveToFirst();
                do {
                    recentSearches.add(cursor.getString(cursor.getColumnIndex(COL_RECENT_SEARCH_QUERY)));
                } while (cursor.moveToNext());
            } catch (Throwable e) {
                cursor.close();
                database.close();
                throw e;
            }
        }

        if (cursor != null) {
            cursor.close();
        }

        database.close();

        return recentSearches;
    }

    public void saveTopSearchCategory(List<SearchCategory> categories) {
        // A null or empty list returns early, so the stored categories survive an empty update.
        if (categories == null || categories.isEmpty()) return;
        SQLiteDatabase database = getWritableDatabase();
        try {
            // Rows for every language are deleted before inserting, so the new list replaces the
            // whole table, not just the languages it contains.
            database.delete(TABLE_TOP_SEARCH_CATEGORY, null, null);

            for (SearchCategory category : categories) {
                ContentValues values = new ContentValues();
                values.put(COL_TOP_SEARCH_CATEGORY, category.getCategory());
                values.put(COL_TOP_SEARCH_SLUG, category.getSlug());
                values.put(COL_TOP_SEARCH_LANG, category.getLang());

                // No id is put, so each insert gets a fresh rowid and REPLACE has no existing id
                // to conflict with.
                database.insertWithOnConflict(TABLE_TOP_SEARCH_CATEGORY,
                        null,
                        values,
                        SQLiteDatabase.CONFLICT_REPLACE);
            }

        } finally {
            if (database != null) {
                database.close();
            }
        }
    }

    @SuppressLint("Range")
    public List<SearchCategory> getTopSearchCategory(String lang) {
        List<SearchCategory> categories = new ArrayList<>();
        SQLiteDatabase database = getReadableDatabase();

        Cursor cursor = database.query(TABLE_TOP_SEARCH_CATEGORY,
                null,
                COL_TOP_SEARCH_LANG + " = ?",
                new String[]{lang},
                null, null,
                null, null
        );

        if (cursor != null && cursor.getCount() > 0) {
            try {
                cursor.moveToFirst();
                do {
                    int id = cursor.getInt(cursor.getColumnIndex(COL_TOP_SEARCH_CATEGORY_ID));
                    String category = cursor.getString(cursor.getColumnIndex(COL_TOP_SEARCH_CATEGORY));
                    String slug = cursor.getString(cursor.getColumnIndex(COL_TOP_SEARCH_SLUG));

                    categories.add(new SearchCategory(id, category, slug, lang));
                } while (cursor.moveToNext());
            } catch (Throwable e) {
                cursor.close();
                database.close();
                throw e;
            }
        }

        if (cursor != null) {
            cursor.close();
        }

        database.close();

        return categories;
    }

    /**
     * Stored notifications are no longer kept in this version (dropTables drops their table), so
     * resetting leaves no such table behind.
     */
    public synchronized void resetNotificationTable() {
        // The same statement as the first one in dropTables; IF EXISTS makes repeated calls
        // harmless.
        getWritableDatabase().execSQL("DROP TABLE IF EXISTS notification");
    }
}
