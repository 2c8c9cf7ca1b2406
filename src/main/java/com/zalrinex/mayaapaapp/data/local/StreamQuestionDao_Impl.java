/*
 * Stores and reads StreamQuestion rows in a single SQLite table through Room, implementing the
 * StreamQuestionDao contract. The constructor builds one insertion adapter, one delete adapter,
 * one update adapter and four shared statements, all over the same RoomDatabase. Each suspend
 * method runs one of these, or a one-off query, through CoroutinesRoom.execute, and the caller
 * suspends until that work finishes. Writes bind the 46 columns in a fixed order, and every read
 * rebuilds an entity with the same order. The liked list and the nested cards pass through the
 * shared Converter as strings. Reads come back in three forms: suspend results, a PagingSource per
 * stream type, and a LiveData that runs its query again when the table changes.
 */
package com.zalrinex.mayaapaapp.data.local;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.paging.PagingSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zalrinex.mayaapaapp.data.model.StreamQuestion;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Every field below is built once in the constructor and reused for the life of this object. Each
 * adapter and shared statement is constructed with the same __db, so all writes and reads here go
 * to one database. The public methods share no other mutable state, so the order in which callers
 * use them matters only for the data it leaves in the table.
 */
public final class StreamQuestionDao_Impl implements StreamQuestionDao {
  /**
   * This database runs every query and statement in this class. Each write method calls
   * beginTransaction and endTransaction on it, so a write is always committed or rolled back as
   * one unit.
   */
  private final RoomDatabase __db;

  /**
   * Used by both insertAll and savedCard. It writes whole entities with INSERT OR REPLACE, so an
   * entity that conflicts with an existing row replaces that row instead of raising a constraint
   * error.
   */
  private final EntityInsertionAdapter<StreamQuestion> __insertionAdapterOfStreamQuestion;

  /**
   * Handles the two list-typed fields, liked_list and cards. It turns each list into one string
   * for storage and turns that string back into a list on every read. The single instance is
   * shared by both binders and by all four row-reading paths, so any change to its format affects
   * old rows read back by the current code.
   */
  private final Converter __converter = new Converter();

  /**
   * Used by deleteStreamQuestion. It matches a row by pk alone, so the values in the other fields
   * of the passed entity have no effect on which row is removed.
   */
  private final EntityDeletionOrUpdateAdapter<StreamQuestion> __deletionAdapterOfStreamQuestion;

  /**
   * Used by updateStream. It rewrites all columns of the row whose pk matches the entity's pk. It
   * uses OR ABORT, so a constraint failure stops the statement and reaches the caller as an
   * exception.
   */
  private final EntityDeletionOrUpdateAdapter<StreamQuestion> __updateAdapterOfStreamQuestion;

  /**
   * Shared statement behind clearAll. It deletes every row whose stream_type equals the single
   * bound argument.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearAll;

  /**
   * Shared statement behind deleteCard. Unlike the delete adapter, it takes a bare pk value, and
   * its caller passes on the number of deleted rows.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteCard;

  /**
   * Shared statement behind deleteAllData. It takes no arguments and empties the whole table.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllData;

  /**
   * Shared statement behind updateLike. It sets is_liked and likes on every row that shares one
   * question_id.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateLike;

  /**
   * Only builds the adapters and statement holders. Each createQuery is called later by the
   * library when a statement is first acquired, so constructing this object runs no SQL.
   */
  public StreamQuestionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStreamQuestion = new EntityInsertionAdapter<StreamQuestion>(__db) {
      @Override
      public String createQuery() {
        // The column order fixes the bind indexes used in bind below: index 1 is pk, index 2 is
        // id, and so on up to index 46 for cards. nullif(?, 0) stores a pk bound as 0 as NULL, so
        // an entity whose pk was never set is not written under the literal key 0. For example, pk
        // 0 is stored as NULL, while pk 7 stays 7 and, under REPLACE, displaces any row it
        // conflicts with.
        return "INSERT OR REPLACE INTO `StreamQuestion` (`pk`,`id`,`title`,`subtitle`,`action_text`,`type`,`card_type`,`active`,`priority`,`article_id`,`activity_name`,`fragment_name`,`image_url`,`page_url`,`video_url`,`open_page`,`update_type`,`time`,`action_data`,`response_type`,`question_id`,`question_body`,`status`,`answer`,`question_created_at`,`answer_created_at`,`tag_id`,`tag_name`,`location_id`,`city`,`specialist_id`,`name_expert`,`specialist_profile_picture`,`designation`,`qualification`,`speciality`,`comments`,`user_id`,`liked_list`,`is_liked`,`likes`,`views`,`question_theme_type`,`stream_type`,`updatedAt`,`cards`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the 46 placeholders from the entity's getters in the same order as the column list.
      // Each nullable value is tested first: null goes through bindNull and any other value
      // through bindString or bindLong, so a missing field is stored as SQL NULL.
      @Override
      public void bind(SupportSQLiteStatement stmt, StreamQuestion value) {
        // getPk returns a primitive, so this column is always bound and needs no null check. A
        // value of 0 here is turned into NULL by the nullif in the SQL.
        stmt.bindLong(1, value.getPk());
        // The id column is filled from getCardId. Every read path puts the id column back into the
        // same constructor slot, so the column name and the field name differ but carry one value.
        if (value.getCardId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCardId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getSubtitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSubtitle());
        }
        if (value.getActionText() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getActionText());
        }
        if (value.getType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getType());
        }
        if (value.getCardType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCardType());
        }
        // active and priority are bound with bindString because their getters return String. Any
        // numeric meaning they have is therefore stored as text.
        if (value.getActive() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getActive());
        }
        if (value.getPriority() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPriority());
        }
        if (value.getArticleId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getArticleId());
        }
        if (value.getActivityName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getActivityName());
        }
        if (value.getFragmentName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getFragmentName());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getImageUrl());
        }
        if (value.getPageUrl() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPageUrl());
        }
        if (value.getVideoUrl() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getVideoUrl());
        }
        if (value.getOpenPage() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getOpenPage());
        }
        if (value.getUpdateType() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getUpdateType());
        }
        // time is bound as text, the same as question_created_at and answer_created_at below. Any
        // ordering on these columns in SQL would compare them as strings, not as numbers.
        if (value.getTime() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getTime());
        }
        if (value.getActionData() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getActionData());
        }
        if (value.getResponseType() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getResponseType());
        }
        if (value.getQuestionId() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getQuestionId());
        }
        if (value.getQuestionBody() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getQuestionBody());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getStatus());
        }
        // The answer column is filled from getAnswerBody. Reads map the answer column back to the
        // same constructor slot.
        if (value.getAnswerBody() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getAnswerBody());
        }
        if (value.getQuestionCreatedAt() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getQuestionCreatedAt());
        }
        if (value.getAnswerCreatedAt() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getAnswerCreatedAt());
        }
        if (value.getTagId() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getTagId());
        }
        if (value.getTagName() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getTagName());
        }
        if (value.getLocationId() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getLocationId());
        }
        if (value.getCity() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getCity());
        }
        if (value.getSpecialistId() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getSpecialistId());
        }
        // name_expert is filled from getSpecialistName. This pairing is repeated in the update
        // binder and in every read path.
        if (value.getSpecialistName() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getSpecialistName());
        }
        if (value.getSpecialistProfilePicture() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getSpecialistProfilePicture());
        }
        if (value.getDesignation() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getDesignation());
        }
        if (value.getQualification() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getQualification());
        }
        if (value.getSpeciality() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getSpeciality());
        }
        if (value.getComments() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getComments());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getUserId());
        }
        // The liked list is first turned into one string by the converter and then stored in
        // liked_list. If the converter returns null, the column is set to NULL instead.
        final String _tmp = __converter.convertToJson(value.getLikeList());
        if (_tmp == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, _tmp);
        }
        // is_liked, likes and views are strings on the entity and are stored as text. updateLike
        // can later rewrite the first two without touching the rest of the row.
        if (value.getLiked() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getLiked());
        }
        if (value.getLikes() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getLikes());
        }
        if (value.getViews() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getViews());
        }
        if (value.getQuestionThemeType() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getQuestionThemeType());
        }
        if (value.getStreamType() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getStreamType());
        }
        // updatedAt is a nullable Long, so a present value goes through bindLong. lastUpdated
        // sorts on this column to find the newest row of a stream type.
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindLong(45, value.getUpdatedAt());
        }
        // The nested cards list is stored as one string in cards, by the same steps used for the
        // liked list above. This lets a single row carry a list of further StreamQuestion
        // entities.
        final String _tmp_1 = __converter.convertCardsToJson(value.getCards());
        if (_tmp_1 == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, _tmp_1);
        }
      }
    };
    // Backs deleteStreamQuestion. The delete has no conditions other than pk.
    this.__deletionAdapterOfStreamQuestion = new EntityDeletionOrUpdateAdapter<StreamQuestion>(__db) {
      @Override
      public String createQuery() {
        // If no row has the given pk, the delete affects zero rows and raises no error.
        return "DELETE FROM `StreamQuestion` WHERE `pk` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StreamQuestion value) {
        // pk is the only placeholder, so it is bound at index 1.
        stmt.bindLong(1, value.getPk());
      }
    };
    // Backs updateStream. The statement changes a row only when one already exists with the
    // entity's pk, and never inserts.
    this.__updateAdapterOfStreamQuestion = new EntityDeletionOrUpdateAdapter<StreamQuestion>(__db) {
      @Override
      public String createQuery() {
        // The SET list names all 46 columns in the insert order, and WHERE pk = ? adds a 47th
        // placeholder. There is no nullif here, so an entity with pk 0 matches only a row actually
        // stored with key 0.
        return "UPDATE OR ABORT `StreamQuestion` SET `pk` = ?,`id` = ?,`title` = ?,`subtitle` = ?,`action_text` = ?,`type` = ?,`card_type` = ?,`active` = ?,`priority` = ?,`article_id` = ?,`activity_name` = ?,`fragment_name` = ?,`image_url` = ?,`page_url` = ?,`video_url` = ?,`open_page` = ?,`update_type` = ?,`time` = ?,`action_data` = ?,`response_type` = ?,`question_id` = ?,`question_body` = ?,`status` = ?,`answer` = ?,`question_created_at` = ?,`answer_created_at` = ?,`tag_id` = ?,`tag_name` = ?,`location_id` = ?,`city` = ?,`specialist_id` = ?,`name_expert` = ?,`specialist_profile_picture` = ?,`designation` = ?,`qualification` = ?,`speciality` = ?,`comments` = ?,`user_id` = ?,`liked_list` = ?,`is_liked` = ?,`likes` = ?,`views` = ?,`question_theme_type` = ?,`stream_type` = ?,`updatedAt` = ?,`cards` = ? WHERE `pk` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StreamQuestion value) {
        // Indexes 1 to 46 repeat the insert binding exactly. A column added to this table has to
        // take the same position here, in the insert binder, and in all four read paths.
        stmt.bindLong(1, value.getPk());
        // As in the insert binder, column id takes getCardId, and a null value is stored as NULL.
        if (value.getCardId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCardId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getSubtitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSubtitle());
        }
        if (value.getActionText() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getActionText());
        }
        if (value.getType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getType());
        }
        if (value.getCardType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCardType());
        }
        if (value.getActive() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getActive());
        }
        if (value.getPriority() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPriority());
        }
        if (value.getArticleId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getArticleId());
        }
        if (value.getActivityName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getActivityName());
        }
        if (value.getFragmentName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getFragmentName());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getImageUrl());
        }
        if (value.getPageUrl() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPageUrl());
        }
        if (value.getVideoUrl() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getVideoUrl());
        }
        if (value.getOpenPage() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getOpenPage());
        }
        if (value.getUpdateType() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getUpdateType());
        }
        if (value.getTime() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getTime());
        }
        if (value.getActionData() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getActionData());
        }
        if (value.getResponseType() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getResponseType());
        }
        if (value.getQuestionId() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getQuestionId());
        }
        if (value.getQuestionBody() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getQuestionBody());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getStatus());
        }
        // answer is filled from getAnswerBody here as well, so an update keeps the same mapping as
        // the insert.
        if (value.getAnswerBody() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getAnswerBody());
        }
        if (value.getQuestionCreatedAt() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getQuestionCreatedAt());
        }
        if (value.getAnswerCreatedAt() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getAnswerCreatedAt());
        }
        if (value.getTagId() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getTagId());
        }
        if (value.getTagName() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getTagName());
        }
        if (value.getLocationId() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getLocationId());
        }
        if (value.getCity() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getCity());
        }
        if (value.getSpecialistId() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getSpecialistId());
        }
        // name_expert again takes getSpecialistName, matching the insert binder.
        if (value.getSpecialistName() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getSpecialistName());
        }
        if (value.getSpecialistProfilePicture() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getSpecialistProfilePicture());
        }
        if (value.getDesignation() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getDesignation());
        }
        if (value.getQualification() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getQualification());
        }
        if (value.getSpeciality() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getSpeciality());
        }
        if (value.getComments() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getComments());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getUserId());
        }
        // The liked list goes through the same converter call as on insert, so an updated row
        // stores it in the same string form.
        final String _tmp = __converter.convertToJson(value.getLikeList());
        if (_tmp == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, _tmp);
        }
        if (value.getLiked() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getLiked());
        }
        if (value.getLikes() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getLikes());
        }
        if (value.getViews() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getViews());
        }
        if (value.getQuestionThemeType() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getQuestionThemeType());
        }
        if (value.getStreamType() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getStreamType());
        }
        // updatedAt is rewritten with the entity's value. If the entity carries null, the stored
        // timestamp is cleared, and lastUpdated then ranks this row below every non-null value.
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindLong(45, value.getUpdatedAt());
        }
        // The cards list is stored again through the converter, so the nested entities are fully
        // replaced by the ones the caller passes.
        final String _tmp_1 = __converter.convertCardsToJson(value.getCards());
        if (_tmp_1 == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, _tmp_1);
        }
        // The 47th placeholder is the WHERE value. Because index 1 and index 47 both get the same
        // pk, an update never moves a row to another key. For example, pk 12 is bound as 12 at
        // index 1 and again at index 47.
        stmt.bindLong(47, value.getPk());
      }
    };
    // Holder for clearAll's delete. One compiled statement is reused whenever it is free.
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A stream_type bound as NULL never satisfies =, so clearAll(null) deletes no rows.
        final String _query = "DELETE FROM StreamQuestion WHERE stream_type=?";
        return _query;
      }
    };
    // Holder for deleteCard's delete by pk.
    this.__preparedStmtOfDeleteCard = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The pk is used as given, with no nullif, so deleteCard(0) removes only a row actually
        // stored with key 0.
        final String _query = "DELETE FROM StreamQuestion WHERE pk= ?";
        return _query;
      }
    };
    // Holder for deleteAllData.
    this.__preparedStmtOfDeleteAllData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row is removed, including the saved_card and
        // saved_push rows that getSavedCard reads.
        final String _query = "DELETE FROM StreamQuestion";
        return _query;
      }
    };
    // Holder for updateLike's two-column update.
    this.__preparedStmtOfUpdateLike = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on question_id, not pk. Every row carrying that question, in any stream
        // type, receives the new is_liked and likes.
        final String _query = "UPDATE StreamQuestion SET is_liked =?, likes=? WHERE question_id =?";
        return _query;
      }
    };
  }

  /**
   * Inserts the whole list inside one transaction. If any insert throws, setTransactionSuccessful
   * is skipped and endTransaction rolls back every row from this call. An empty list opens and
   * commits a transaction that contains no inserts.
   */
  @Override
  public Object insertAll(final List<StreamQuestion> reqList,
      final Continuation<? super Unit> arg1) {
    // The true flag runs the work in Room's transaction context. The caller suspends until call
    // returns or throws.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The transaction opens before the insert, and the finally closes it. Without the finally,
        // a failed insert would leave the transaction open.
        __db.beginTransaction();
        try {
          __insertionAdapterOfStreamQuestion.insert(reqList);
          // This line must come after the inserts and before endTransaction. Only with it does
          // endTransaction commit instead of roll back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  /**
   * Deletes the stored row whose pk equals dash's pk. Because no other field is compared, a stale
   * copy of the entity still deletes the current row.
   */
  @Override
  public Object deleteStreamQuestion(final StreamQuestion dash,
      final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of rows removed, but that count is not passed on. The method
          // returns Unit whether or not a row existed.
          __deletionAdapterOfStreamQuestion.handle(dash);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  /**
   * Rewrites all columns of the stored row with dash's values, matched by pk, inside one
   * transaction. If no row has that pk, nothing changes and no error is raised. savedCard, by
   * contrast, would insert a new row.
   */
  @Override
  public Object updateStream(final StreamQuestion dash, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The count of updated rows from handle is not passed on to the caller.
          __updateAdapterOfStreamQuestion.handle(dash);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  /**
   * Deletes all rows of one stream type in one transaction. For example, clearAll with "home"
   * removes the home rows and leaves saved_card rows untouched. The statement is released only
   * after the transaction ends, including when the delete throws.
   */
  @Override
  public Object clearAll(final String stream_type, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // acquire returns the cached compiled statement when it is free, or a new one if another
        // caller is holding it. Each acquire must be matched by the release in the finally below.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll.acquire();
        int _argIndex = 1;
        // The argument must be bound before executeUpdateDelete runs. A null goes through bindNull
        // and then matches no row.
        if (stream_type == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, stream_type);
        }
        __db.beginTransaction();
        try {
          // The count of deleted rows is not passed on to the caller.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Release runs after endTransaction, so the statement stays bound for the whole
          // transaction and is returned on every path.
          __preparedStmtOfClearAll.release(_stmt);
        }
      }
    }, arg1);
  }

  /**
   * Deletes by a raw pk and returns the number of rows removed. For example, deleteCard(5) returns
   * 1 when a row with pk 5 was deleted, and a second call returns 0.
   */
  @Override
  public Object deleteCard(final int pk, final Continuation<? super Integer> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCard.acquire();
        int _argIndex = 1;
        // pk is an int and is widened to long by bindLong without loss.
        _stmt.bindLong(_argIndex, pk);
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the affected row count, which is boxed to Integer to fit
          // the Callable's result type.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // The finally ends the transaction and then gives back the shared statement, in that
          // order, even when the delete throws.
          __db.endTransaction();
          __preparedStmtOfDeleteCard.release(_stmt);
        }
      }
    }, arg1);
  }

  /**
   * Empties the table in one transaction. After it, getQuestion returns an empty list and getCard
   * and lastUpdated return null. An observed getSavedCard LiveData runs its query again and yields
   * an empty list.
   */
  @Override
  public Object deleteAllData(final Continuation<? super Unit> arg0) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // No arguments are bound, because the statement has no placeholders.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllData.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllData.release(_stmt);
        }
      }
    }, arg0);
  }

  /**
   * Sets is_liked and likes on every row whose question_id equals the given id, and leaves all
   * other columns untouched. A null is_liked or likes stores NULL. A null question_id matches no
   * row, so nothing changes.
   */
  @Override
  public Object updateLike(final String is_liked, final String likes,
      final String question_id, final Continuation<? super Unit> arg3) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLike.acquire();
        // The arguments are bound in the order they appear in the SQL: is_liked at 1, likes at 2,
        // and question_id at 3.
        int _argIndex = 1;
        if (is_liked == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, is_liked);
        }
        // The index is set directly for each placeholder instead of counting up. This keeps each
        // bind tied to its position in the SQL text.
        _argIndex = 2;
        if (likes == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, likes);
        }
        _argIndex = 3;
        if (question_id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, question_id);
        }
        __db.beginTransaction();
        try {
          // No row count is checked, so updating a question that is not stored does nothing and
          // raises no error.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateLike.release(_stmt);
        }
      }
    }, arg3);
  }

  /**
   * Returns every row whose question_id equals id as a list, which may be empty. A null id binds
   * NULL and returns an empty list. The query is built and bound before execute, and it is
   * released inside call once the rows have been read.
   */
  @Override
  public Object getQuestion(final String id,
      final Continuation<? super List<StreamQuestion>> arg1) {
    final String _sql = "SELECT * FROM StreamQuestion WHERE question_id =?";
    // acquire takes a pooled query with room for 1 argument. It has to be released after use,
    // which the finally inside call does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The cancellation signal lets a cancelled coroutine stop the query while it runs. The false
    // flag marks this as a read that runs outside a transaction.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<StreamQuestion>>() {
      @Override
      public List<StreamQuestion> call() throws Exception {
        // The query runs when call is invoked, not when getQuestion returns. The false flag means
        // the cursor is used directly rather than copied into memory first.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per query instead of once per row.
          // getColumnIndexOrThrow throws if a column is missing from the result, so a schema
          // mismatch fails here instead of filling the wrong field.
          final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
          final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
          final int _cursorIndexOfActionText = CursorUtil.getColumnIndexOrThrow(_cursor, "action_text");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfCardType = CursorUtil.getColumnIndexOrThrow(_cursor, "card_type");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfArticleId = CursorUtil.getColumnIndexOrThrow(_cursor, "article_id");
          final int _cursorIndexOfActivityName = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_name");
          final int _cursorIndexOfFragmentName = CursorUtil.getColumnIndexOrThrow(_cursor, "fragment_name");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
          final int _cursorIndexOfPageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "page_url");
          final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "video_url");
          final int _cursorIndexOfOpenPage = CursorUtil.getColumnIndexOrThrow(_cursor, "open_page");
          final int _cursorIndexOfUpdateType = CursorUtil.getColumnIndexOrThrow(_cursor, "update_type");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfActionData = CursorUtil.getColumnIndexOrThrow(_cursor, "action_data");
          final int _cursorIndexOfResponseType = CursorUtil.getColumnIndexOrThrow(_cursor, "response_type");
          final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "question_id");
          final int _cursorIndexOfQuestionBody = CursorUtil.getColumnIndexOrThrow(_cursor, "question_body");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfAnswerBody = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
          final int _cursorIndexOfQuestionCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "question_created_at");
          final int _cursorIndexOfAnswerCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_created_at");
          final int _cursorIndexOfTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_id");
          final int _cursorIndexOfTagName = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_name");
          final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_id");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfSpecialistId = CursorUtil.getColumnIndexOrThrow(_cursor, "specialist_id");
          final int _cursorIndexOfSpecialistName = CursorUtil.getColumnIndexOrThrow(_cursor, "name_expert");
          final int _cursorIndexOfSpecialistProfilePicture = CursorUtil.getColumnIndexOrThrow(_cursor, "specialist_profile_picture");
          final int _cursorIndexOfDesignation = CursorUtil.getColumnIndexOrThrow(_cursor, "designation");
          final int _cursorIndexOfQualification = CursorUtil.getColumnIndexOrThrow(_cursor, "qualification");
          final int _cursorIndexOfSpeciality = CursorUtil.getColumnIndexOrThrow(_cursor, "speciality");
          final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfLikeList = CursorUtil.getColumnIndexOrThrow(_cursor, "liked_list");
          final int _cursorIndexOfLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_liked");
          final int _cursorIndexOfLikes = CursorUtil.getColumnIndexOrThrow(_cursor, "likes");
          final int _cursorIndexOfViews = CursorUtil.getColumnIndexOrThrow(_cursor, "views");
          final int _cursorIndexOfQuestionThemeType = CursorUtil.getColumnIndexOrThrow(_cursor, "question_theme_type");
          final int _cursorIndexOfStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_type");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfCards = CursorUtil.getColumnIndexOrThrow(_cursor, "cards");
          // The list is sized to the row count so it does not need to grow while it is filled.
          final List<StreamQuestion> _result = new ArrayList<StreamQuestion>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StreamQuestion _item;
            final int _tmpPk;
            // pk is read as a primitive int with no null check, unlike every text column.
            _tmpPk = _cursor.getInt(_cursorIndexOfPk);
            final String _tmpCardId;
            // Each text column is checked with isNull before getString, so a stored NULL becomes a
            // null field.
            if (_cursor.isNull(_cursorIndexOfCardId)) {
              _tmpCardId = null;
            } else {
              _tmpCardId = _cursor.getString(_cursorIndexOfCardId);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpSubtitle;
            if (_cursor.isNull(_cursorIndexOfSubtitle)) {
              _tmpSubtitle = null;
            } else {
              _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
            }
            final String _tmpActionText;
            if (_cursor.isNull(_cursorIndexOfActionText)) {
              _tmpActionText = null;
            } else {
              _tmpActionText = _cursor.getString(_cursorIndexOfActionText);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpCardType;
            if (_cursor.isNull(_cursorIndexOfCardType)) {
              _tmpCardType = null;
            } else {
              _tmpCardType = _cursor.getString(_cursorIndexOfCardType);
            }
            final String _tmpActive;
            if (_cursor.isNull(_cursorIndexOfActive)) {
              _tmpActive = null;
            } else {
              _tmpActive = _cursor.getString(_cursorIndexOfActive);
            }
            final String _tmpPriority;
            if (_cursor.isNull(_cursorIndexOfPriority)) {
              _tmpPriority = null;
            } else {
              _tmpPriority = _cursor.getString(_cursorIndexOfPriority);
            }
            final String _tmpArticleId;
            if (_cursor.isNull(_cursorIndexOfArticleId)) {
              _tmpArticleId = null;
            } else {
              _tmpArticleId = _cursor.getString(_cursorIndexOfArticleId);
            }
            final String _tmpActivityName;
            if (_cursor.isNull(_cursorIndexOfActivityName)) {
              _tmpActivityName = null;
            } else {
              _tmpActivityName = _cursor.getString(_cursorIndexOfActivityName);
            }
            final String _tmpFragmentName;
            if (_cursor.isNull(_cursorIndexOfFragmentName)) {
              _tmpFragmentName = null;
            } else {
              _tmpFragmentName = _cursor.getString(_cursorIndexOfFragmentName);
            }
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            final String _tmpPageUrl;
            if (_cursor.isNull(_cursorIndexOfPageUrl)) {
              _tmpPageUrl = null;
            } else {
              _tmpPageUrl = _cursor.getString(_cursorIndexOfPageUrl);
            }
            final String _tmpVideoUrl;
            if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
              _tmpVideoUrl = null;
            } else {
              _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
            }
            final String _tmpOpenPage;
            if (_cursor.isNull(_cursorIndexOfOpenPage)) {
              _tmpOpenPage = null;
            } else {
              _tmpOpenPage = _cursor.getString(_cursorIndexOfOpenPage);
            }
            final String _tmpUpdateType;
            if (_cursor.isNull(_cursorIndexOfUpdateType)) {
              _tmpUpdateType = null;
            } else {
              _tmpUpdateType = _cursor.getString(_cursorIndexOfUpdateType);
            }
            final String _tmpTime;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmpTime = null;
            } else {
              _tmpTime = _cursor.getString(_cursorIndexOfTime);
            }
            final String _tmpActionData;
            if (_cursor.isNull(_cursorIndexOfActionData)) {
              _tmpActionData = null;
            } else {
              _tmpActionData = _cursor.getString(_cursorIndexOfActionData);
            }
            final String _tmpResponseType;
            if (_cursor.isNull(_cursorIndexOfResponseType)) {
              _tmpResponseType = null;
            } else {
              _tmpResponseType = _cursor.getString(_cursorIndexOfResponseType);
            }
            final String _tmpQuestionId;
            if (_cursor.isNull(_cursorIndexOfQuestionId)) {
              _tmpQuestionId = null;
            } else {
              _tmpQuestionId = _cursor.getString(_cursorIndexOfQuestionId);
            }
            final String _tmpQuestionBody;
            if (_cursor.isNull(_cursorIndexOfQuestionBody)) {
              _tmpQuestionBody = null;
            } else {
              _tmpQuestionBody = _cursor.getString(_cursorIndexOfQuestionBody);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final String _tmpAnswerBody;
            if (_cursor.isNull(_cursorIndexOfAnswerBody)) {
              _tmpAnswerBody = null;
            } else {
              _tmpAnswerBody = _cursor.getString(_cursorIndexOfAnswerBody);
            }
            final String _tmpQuestionCreatedAt;
            if (_cursor.isNull(_cursorIndexOfQuestionCreatedAt)) {
              _tmpQuestionCreatedAt = null;
            } else {
              _tmpQuestionCreatedAt = _cursor.getString(_cursorIndexOfQuestionCreatedAt);
            }
            final String _tmpAnswerCreatedAt;
            if (_cursor.isNull(_cursorIndexOfAnswerCreatedAt)) {
              _tmpAnswerCreatedAt = null;
            } else {
              _tmpAnswerCreatedAt = _cursor.getString(_cursorIndexOfAnswerCreatedAt);
            }
            final String _tmpTagId;
            if (_cursor.isNull(_cursorIndexOfTagId)) {
              _tmpTagId = null;
            } else {
              _tmpTagId = _cursor.getString(_cursorIndexOfTagId);
            }
            final String _tmpTagName;
            if (_cursor.isNull(_cursorIndexOfTagName)) {
              _tmpTagName = null;
            } else {
              _tmpTagName = _cursor.getString(_cursorIndexOfTagName);
            }
            final String _tmpLocationId;
            if (_cursor.isNull(_cursorIndexOfLocationId)) {
              _tmpLocationId = null;
            } else {
              _tmpLocationId = _cursor.getString(_cursorIndexOfLocationId);
            }
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final String _tmpSpecialistId;
            if (_cursor.isNull(_cursorIndexOfSpecialistId)) {
              _tmpSpecialistId = null;
            } else {
              _tmpSpecialistId = _cursor.getString(_cursorIndexOfSpecialistId);
            }
            final String _tmpSpecialistName;
            if (_cursor.isNull(_cursorIndexOfSpecialistName)) {
              _tmpSpecialistName = null;
            } else {
              _tmpSpecialistName = _cursor.getString(_cursorIndexOfSpecialistName);
            }
            final String _tmpSpecialistProfilePicture;
            if (_cursor.isNull(_cursorIndexOfSpecialistProfilePicture)) {
              _tmpSpecialistProfilePicture = null;
            } else {
              _tmpSpecialistProfilePicture = _cursor.getString(_cursorIndexOfSpecialistProfilePicture);
            }
            final String _tmpDesignation;
            if (_cursor.isNull(_cursorIndexOfDesignation)) {
              _tmpDesignation = null;
            } else {
              _tmpDesignation = _cursor.getString(_cursorIndexOfDesignation);
            }
            final String _tmpQualification;
            if (_cursor.isNull(_cursorIndexOfQualification)) {
              _tmpQualification = null;
            } else {
              _tmpQualification = _cursor.getString(_cursorIndexOfQualification);
            }
            final String _tmpSpeciality;
            if (_cursor.isNull(_cursorIndexOfSpeciality)) {
              _tmpSpeciality = null;
            } else {
              _tmpSpeciality = _cursor.getString(_cursorIndexOfSpeciality);
            }
            final String _tmpComments;
            if (_cursor.isNull(_cursorIndexOfComments)) {
              _tmpComments = null;
            } else {
              _tmpComments = _cursor.getString(_cursorIndexOfComments);
            }
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            // The liked_list text is read first, possibly as null, and then passed to the
            // converter to rebuild the List<String> field.
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfLikeList)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfLikeList);
            }
            final List<String> _tmpLikeList;
            _tmpLikeList = __converter.convertFromJson(_tmp);
            final String _tmpLiked;
            if (_cursor.isNull(_cursorIndexOfLiked)) {
              _tmpLiked = null;
            } else {
              _tmpLiked = _cursor.getString(_cursorIndexOfLiked);
            }
            final String _tmpLikes;
            if (_cursor.isNull(_cursorIndexOfLikes)) {
              _tmpLikes = null;
            } else {
              _tmpLikes = _cursor.getString(_cursorIndexOfLikes);
            }
            final String _tmpViews;
            if (_cursor.isNull(_cursorIndexOfViews)) {
              _tmpViews = null;
            } else {
              _tmpViews = _cursor.getString(_cursorIndexOfViews);
            }
            final String _tmpQuestionThemeType;
            if (_cursor.isNull(_cursorIndexOfQuestionThemeType)) {
              _tmpQuestionThemeType = null;
            } else {
              _tmpQuestionThemeType = _cursor.getString(_cursorIndexOfQuestionThemeType);
            }
            final String _tmpStreamType;
            if (_cursor.isNull(_cursorIndexOfStreamType)) {
              _tmpStreamType = null;
            } else {
              _tmpStreamType = _cursor.getString(_cursorIndexOfStreamType);
            }
            // updatedAt is read into a boxed Long, so a NULL column stays null instead of becoming
            // 0.
            final Long _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCards)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCards);
            }
            final List<StreamQuestion> _tmpCards;
            // The cards text is turned back into a list of StreamQuestion by the converter, which
            // restores the nested entities stored with this row.
            _tmpCards = __converter.convertCardsFromJson(_tmp_1);
            // The arguments follow the order of the constructor's parameters, which matches the
            // insert's column order. Swapping two of them compiles as long as their types agree,
            // but it would put values in the wrong fields.
            _item = new StreamQuestion(_tmpPk,_tmpCardId,_tmpTitle,_tmpSubtitle,_tmpActionText,_tmpType,_tmpCardType,_tmpActive,_tmpPriority,_tmpArticleId,_tmpActivityName,_tmpFragmentName,_tmpImageUrl,_tmpPageUrl,_tmpVideoUrl,_tmpOpenPage,_tmpUpdateType,_tmpTime,_tmpActionData,_tmpResponseType,_tmpQuestionId,_tmpQuestionBody,_tmpStatus,_tmpAnswerBody,_tmpQuestionCreatedAt,_tmpAnswerCreatedAt,_tmpTagId,_tmpTagName,_tmpLocationId,_tmpCity,_tmpSpecialistId,_tmpSpecialistName,_tmpSpecialistProfilePicture,_tmpDesignation,_tmpQualification,_tmpSpeciality,_tmpComments,_tmpUserId,_tmpLikeList,_tmpLiked,_tmpLikes,_tmpViews,_tmpQuestionThemeType,_tmpStreamType,_tmpUpdatedAt,_tmpCards);
            // Rows are added in cursor order. The query has no ORDER BY, so that order is the one
            // SQLite returns.
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled query both happen in finally, so neither
          // is skipped when a row conversion throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, arg1);
  }

  /**
   * Pages through all rows of one stream type. The query is bound once here and given to
   * LimitOffsetPagingSource, which adds LIMIT and OFFSET for each page. The paging source also
   * watches the table and invalidates itself when the table changes, so the pager reloads.
   */
  @Override
  public PagingSource<Integer, StreamQuestion> streams(final String stream_type) {
    // There is no ORDER BY, so pages follow the order SQLite returns rows in. A stream_type bound
    // as NULL yields no pages.
    final String _sql = "SELECT * FROM StreamQuestion WHERE stream_type=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (stream_type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, stream_type);
    }
    // The table name tells the paging source which table's changes must invalidate it. Writes
    // through insertAll, clearAll or updateLike therefore cause a reload.
    return new LimitOffsetPagingSource<StreamQuestion>(_statement, __db, "StreamQuestion") {
      @Override
      protected List<StreamQuestion> convertRows(Cursor cursor) {
        // Indexes are looked up again for every page, because each page arrives in its own cursor.
        final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(cursor, "pk");
        final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
        final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(cursor, "subtitle");
        final int _cursorIndexOfActionText = CursorUtil.getColumnIndexOrThrow(cursor, "action_text");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
        final int _cursorIndexOfCardType = CursorUtil.getColumnIndexOrThrow(cursor, "card_type");
        final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(cursor, "active");
        final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(cursor, "priority");
        final int _cursorIndexOfArticleId = CursorUtil.getColumnIndexOrThrow(cursor, "article_id");
        final int _cursorIndexOfActivityName = CursorUtil.getColumnIndexOrThrow(cursor, "activity_name");
        final int _cursorIndexOfFragmentName = CursorUtil.getColumnIndexOrThrow(cursor, "fragment_name");
        final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(cursor, "image_url");
        final int _cursorIndexOfPageUrl = CursorUtil.getColumnIndexOrThrow(cursor, "page_url");
        final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(cursor, "video_url");
        final int _cursorIndexOfOpenPage = CursorUtil.getColumnIndexOrThrow(cursor, "open_page");
        final int _cursorIndexOfUpdateType = CursorUtil.getColumnIndexOrThrow(cursor, "update_type");
        final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(cursor, "time");
        final int _cursorIndexOfActionData = CursorUtil.getColumnIndexOrThrow(cursor, "action_data");
        final int _cursorIndexOfResponseType = CursorUtil.getColumnIndexOrThrow(cursor, "response_type");
        final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(cursor, "question_id");
        final int _cursorIndexOfQuestionBody = CursorUtil.getColumnIndexOrThrow(cursor, "question_body");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
        final int _cursorIndexOfAnswerBody = CursorUtil.getColumnIndexOrThrow(cursor, "answer");
        final int _cursorIndexOfQuestionCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "question_created_at");
        final int _cursorIndexOfAnswerCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "answer_created_at");
        final int _cursorIndexOfTagId = CursorUtil.getColumnIndexOrThrow(cursor, "tag_id");
        final int _cursorIndexOfTagName = CursorUtil.getColumnIndexOrThrow(cursor, "tag_name");
        final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(cursor, "location_id");
        final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(cursor, "city");
        final int _cursorIndexOfSpecialistId = CursorUtil.getColumnIndexOrThrow(cursor, "specialist_id");
        final int _cursorIndexOfSpecialistName = CursorUtil.getColumnIndexOrThrow(cursor, "name_expert");
        final int _cursorIndexOfSpecialistProfilePicture = CursorUtil.getColumnIndexOrThrow(cursor, "specialist_profile_picture");
        final int _cursorIndexOfDesignation = CursorUtil.getColumnIndexOrThrow(cursor, "designation");
        final int _cursorIndexOfQualification = CursorUtil.getColumnIndexOrThrow(cursor, "qualification");
        final int _cursorIndexOfSpeciality = CursorUtil.getColumnIndexOrThrow(cursor, "speciality");
        final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(cursor, "comments");
        final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
        final int _cursorIndexOfLikeList = CursorUtil.getColumnIndexOrThrow(cursor, "liked_list");
        final int _cursorIndexOfLiked = CursorUtil.getColumnIndexOrThrow(cursor, "is_liked");
        final int _cursorIndexOfLikes = CursorUtil.getColumnIndexOrThrow(cursor, "likes");
        final int _cursorIndexOfViews = CursorUtil.getColumnIndexOrThrow(cursor, "views");
        final int _cursorIndexOfQuestionThemeType = CursorUtil.getColumnIndexOrThrow(cursor, "question_theme_type");
        final int _cursorIndexOfStreamType = CursorUtil.getColumnIndexOrThrow(cursor, "stream_type");
        final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
        final int _cursorIndexOfCards = CursorUtil.getColumnIndexOrThrow(cursor, "cards");
        // The list is sized to this page's row count, which the paging source's LIMIT caps.
        final List<StreamQuestion> _result = new ArrayList<StreamQuestion>(cursor.getCount());
        while(cursor.moveToNext()) {
          final StreamQuestion _item;
          final int _tmpPk;
          // As elsewhere, pk is read without a null check, while every text column below is
          // guarded with isNull.
          _tmpPk = cursor.getInt(_cursorIndexOfPk);
          final String _tmpCardId;
          if (cursor.isNull(_cursorIndexOfCardId)) {
            _tmpCardId = null;
          } else {
            _tmpCardId = cursor.getString(_cursorIndexOfCardId);
          }
          final String _tmpTitle;
          if (cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = cursor.getString(_cursorIndexOfTitle);
          }
          final String _tmpSubtitle;
          if (cursor.isNull(_cursorIndexOfSubtitle)) {
            _tmpSubtitle = null;
          } else {
            _tmpSubtitle = cursor.getString(_cursorIndexOfSubtitle);
          }
          final String _tmpActionText;
          if (cursor.isNull(_cursorIndexOfActionText)) {
            _tmpActionText = null;
          } else {
            _tmpActionText = cursor.getString(_cursorIndexOfActionText);
          }
          final String _tmpType;
          if (cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = cursor.getString(_cursorIndexOfType);
          }
          final String _tmpCardType;
          if (cursor.isNull(_cursorIndexOfCardType)) {
            _tmpCardType = null;
          } else {
            _tmpCardType = cursor.getString(_cursorIndexOfCardType);
          }
          final String _tmpActive;
          if (cursor.isNull(_cursorIndexOfActive)) {
            _tmpActive = null;
          } else {
            _tmpActive = cursor.getString(_cursorIndexOfActive);
          }
          final String _tmpPriority;
          if (cursor.isNull(_cursorIndexOfPriority)) {
            _tmpPriority = null;
          } else {
            _tmpPriority = cursor.getString(_cursorIndexOfPriority);
          }
          final String _tmpArticleId;
          if (cursor.isNull(_cursorIndexOfArticleId)) {
            _tmpArticleId = null;
          } else {
            _tmpArticleId = cursor.getString(_cursorIndexOfArticleId);
          }
          final String _tmpActivityName;
          if (cursor.isNull(_cursorIndexOfActivityName)) {
            _tmpActivityName = null;
          } else {
            _tmpActivityName = cursor.getString(_cursorIndexOfActivityName);
          }
          final String _tmpFragmentName;
          if (cursor.isNull(_cursorIndexOfFragmentName)) {
            _tmpFragmentName = null;
          } else {
            _tmpFragmentName = cursor.getString(_cursorIndexOfFragmentName);
          }
          final String _tmpImageUrl;
          if (cursor.isNull(_cursorIndexOfImageUrl)) {
            _tmpImageUrl = null;
          } else {
            _tmpImageUrl = cursor.getString(_cursorIndexOfImageUrl);
          }
          final String _tmpPageUrl;
          if (cursor.isNull(_cursorIndexOfPageUrl)) {
            _tmpPageUrl = null;
          } else {
            _tmpPageUrl = cursor.getString(_cursorIndexOfPageUrl);
          }
          final String _tmpVideoUrl;
          if (cursor.isNull(_cursorIndexOfVideoUrl)) {
            _tmpVideoUrl = null;
          } else {
            _tmpVideoUrl = cursor.getString(_cursorIndexOfVideoUrl);
          }
          final String _tmpOpenPage;
          if (cursor.isNull(_cursorIndexOfOpenPage)) {
            _tmpOpenPage = null;
          } else {
            _tmpOpenPage = cursor.getString(_cursorIndexOfOpenPage);
          }
          final String _tmpUpdateType;
          if (cursor.isNull(_cursorIndexOfUpdateType)) {
            _tmpUpdateType = null;
          } else {
            _tmpUpdateType = cursor.getString(_cursorIndexOfUpdateType);
          }
          final String _tmpTime;
          if (cursor.isNull(_cursorIndexOfTime)) {
            _tmpTime = null;
          } else {
            _tmpTime = cursor.getString(_cursorIndexOfTime);
          }
          final String _tmpActionData;
          if (cursor.isNull(_cursorIndexOfActionData)) {
            _tmpActionData = null;
          } else {
            _tmpActionData = cursor.getString(_cursorIndexOfActionData);
          }
          final String _tmpResponseType;
          if (cursor.isNull(_cursorIndexOfResponseType)) {
            _tmpResponseType = null;
          } else {
            _tmpResponseType = cursor.getString(_cursorIndexOfResponseType);
          }
          final String _tmpQuestionId;
          if (cursor.isNull(_cursorIndexOfQuestionId)) {
            _tmpQuestionId = null;
          } else {
            _tmpQuestionId = cursor.getString(_cursorIndexOfQuestionId);
          }
          final String _tmpQuestionBody;
          if (cursor.isNull(_cursorIndexOfQuestionBody)) {
            _tmpQuestionBody = null;
          } else {
            _tmpQuestionBody = cursor.getString(_cursorIndexOfQuestionBody);
          }
          final String _tmpStatus;
          if (cursor.isNull(_cursorIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = cursor.getString(_cursorIndexOfStatus);
          }
          final String _tmpAnswerBody;
          if (cursor.isNull(_cursorIndexOfAnswerBody)) {
            _tmpAnswerBody = null;
          } else {
            _tmpAnswerBody = cursor.getString(_cursorIndexOfAnswerBody);
          }
          final String _tmpQuestionCreatedAt;
          if (cursor.isNull(_cursorIndexOfQuestionCreatedAt)) {
            _tmpQuestionCreatedAt = null;
          } else {
            _tmpQuestionCreatedAt = cursor.getString(_cursorIndexOfQuestionCreatedAt);
          }
          final String _tmpAnswerCreatedAt;
          if (cursor.isNull(_cursorIndexOfAnswerCreatedAt)) {
            _tmpAnswerCreatedAt = null;
          } else {
            _tmpAnswerCreatedAt = cursor.getString(_cursorIndexOfAnswerCreatedAt);
          }
          final String _tmpTagId;
          if (cursor.isNull(_cursorIndexOfTagId)) {
            _tmpTagId = null;
          } else {
            _tmpTagId = cursor.getString(_cursorIndexOfTagId);
          }
          final String _tmpTagName;
          if (cursor.isNull(_cursorIndexOfTagName)) {
            _tmpTagName = null;
          } else {
            _tmpTagName = cursor.getString(_cursorIndexOfTagName);
          }
          final String _tmpLocationId;
          if (cursor.isNull(_cursorIndexOfLocationId)) {
            _tmpLocationId = null;
          } else {
            _tmpLocationId = cursor.getString(_cursorIndexOfLocationId);
          }
          final String _tmpCity;
          if (cursor.isNull(_cursorIndexOfCity)) {
            _tmpCity = null;
          } else {
            _tmpCity = cursor.getString(_cursorIndexOfCity);
          }
          final String _tmpSpecialistId;
          if (cursor.isNull(_cursorIndexOfSpecialistId)) {
            _tmpSpecialistId = null;
          } else {
            _tmpSpecialistId = cursor.getString(_cursorIndexOfSpecialistId);
          }
          final String _tmpSpecialistName;
          if (cursor.isNull(_cursorIndexOfSpecialistName)) {
            _tmpSpecialistName = null;
          } else {
            _tmpSpecialistName = cursor.getString(_cursorIndexOfSpecialistName);
          }
          final String _tmpSpecialistProfilePicture;
          if (cursor.isNull(_cursorIndexOfSpecialistProfilePicture)) {
            _tmpSpecialistProfilePicture = null;
          } else {
            _tmpSpecialistProfilePicture = cursor.getString(_cursorIndexOfSpecialistProfilePicture);
          }
          final String _tmpDesignation;
          if (cursor.isNull(_cursorIndexOfDesignation)) {
            _tmpDesignation = null;
          } else {
            _tmpDesignation = cursor.getString(_cursorIndexOfDesignation);
          }
          final String _tmpQualification;
          if (cursor.isNull(_cursorIndexOfQualification)) {
            _tmpQualification = null;
          } else {
            _tmpQualification = cursor.getString(_cursorIndexOfQualification);
          }
          final String _tmpSpeciality;
          if (cursor.isNull(_cursorIndexOfSpeciality)) {
            _tmpSpeciality = null;
          } else {
            _tmpSpeciality = cursor.getString(_cursorIndexOfSpeciality);
          }
          final String _tmpComments;
          if (cursor.isNull(_cursorIndexOfComments)) {
            _tmpComments = null;
          } else {
            _tmpComments = cursor.getString(_cursorIndexOfComments);
          }
          final String _tmpUserId;
          if (cursor.isNull(_cursorIndexOfUserId)) {
            _tmpUserId = null;
          } else {
            _tmpUserId = cursor.getString(_cursorIndexOfUserId);
          }
          final String _tmp;
          if (cursor.isNull(_cursorIndexOfLikeList)) {
            _tmp = null;
          } else {
            _tmp = cursor.getString(_cursorIndexOfLikeList);
          }
          final List<String> _tmpLikeList;
          // The liked list is rebuilt by the converter from the liked_list text, which may be
          // null.
          _tmpLikeList = __converter.convertFromJson(_tmp);
          final String _tmpLiked;
          if (cursor.isNull(_cursorIndexOfLiked)) {
            _tmpLiked = null;
          } else {
            _tmpLiked = cursor.getString(_cursorIndexOfLiked);
          }
          final String _tmpLikes;
          if (cursor.isNull(_cursorIndexOfLikes)) {
            _tmpLikes = null;
          } else {
            _tmpLikes = cursor.getString(_cursorIndexOfLikes);
          }
          final String _tmpViews;
          if (cursor.isNull(_cursorIndexOfViews)) {
            _tmpViews = null;
          } else {
            _tmpViews = cursor.getString(_cursorIndexOfViews);
          }
          final String _tmpQuestionThemeType;
          if (cursor.isNull(_cursorIndexOfQuestionThemeType)) {
            _tmpQuestionThemeType = null;
          } else {
            _tmpQuestionThemeType = cursor.getString(_cursorIndexOfQuestionThemeType);
          }
          final String _tmpStreamType;
          if (cursor.isNull(_cursorIndexOfStreamType)) {
            _tmpStreamType = null;
          } else {
            _tmpStreamType = cursor.getString(_cursorIndexOfStreamType);
          }
          // updatedAt keeps NULL as null by reading into a boxed Long only when the column is
          // present.
          final Long _tmpUpdatedAt;
          if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmpUpdatedAt = null;
          } else {
            _tmpUpdatedAt = cursor.getLong(_cursorIndexOfUpdatedAt);
          }
          final String _tmp_1;
          if (cursor.isNull(_cursorIndexOfCards)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = cursor.getString(_cursorIndexOfCards);
          }
          final List<StreamQuestion> _tmpCards;
          // Nested cards are restored from their stored text by the converter.
          _tmpCards = __converter.convertCardsFromJson(_tmp_1);
          // The constructor order is the same as in getQuestion, so both read paths produce
          // identical entities for the same row.
          _item = new StreamQuestion(_tmpPk,_tmpCardId,_tmpTitle,_tmpSubtitle,_tmpActionText,_tmpType,_tmpCardType,_tmpActive,_tmpPriority,_tmpArticleId,_tmpActivityName,_tmpFragmentName,_tmpImageUrl,_tmpPageUrl,_tmpVideoUrl,_tmpOpenPage,_tmpUpdateType,_tmpTime,_tmpActionData,_tmpResponseType,_tmpQuestionId,_tmpQuestionBody,_tmpStatus,_tmpAnswerBody,_tmpQuestionCreatedAt,_tmpAnswerCreatedAt,_tmpTagId,_tmpTagName,_tmpLocationId,_tmpCity,_tmpSpecialistId,_tmpSpecialistName,_tmpSpecialistProfilePicture,_tmpDesignation,_tmpQualification,_tmpSpeciality,_tmpComments,_tmpUserId,_tmpLikeList,_tmpLiked,_tmpLikes,_tmpViews,_tmpQuestionThemeType,_tmpStreamType,_tmpUpdatedAt,_tmpCards);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  /**
   * Returns the first row that matches both the stream type and the card id, or null when none
   * match. Only the first cursor row is read. If several rows share this pair, the rest are
   * ignored, and which one comes first is left to SQLite.
   */
  @Override
  public Object getCard(final String stream_type, final String id,
      final Continuation<? super StreamQuestion> arg2) {
    final String _sql = "SELECT * FROM StreamQuestion WHERE stream_type=? AND id = ?";
    // The query takes two arguments: stream_type at index 1 and id at index 2. If either is null,
    // the query matches nothing and the method returns null.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (stream_type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, stream_type);
    }
    _argIndex = 2;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The signal lets a cancelled coroutine stop the query while it runs.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<StreamQuestion>() {
      @Override
      public StreamQuestion call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The name-based index lookup works as in getQuestion and throws if the result lacks a
          // column.
          final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
          final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
          final int _cursorIndexOfActionText = CursorUtil.getColumnIndexOrThrow(_cursor, "action_text");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfCardType = CursorUtil.getColumnIndexOrThrow(_cursor, "card_type");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfArticleId = CursorUtil.getColumnIndexOrThrow(_cursor, "article_id");
          final int _cursorIndexOfActivityName = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_name");
          final int _cursorIndexOfFragmentName = CursorUtil.getColumnIndexOrThrow(_cursor, "fragment_name");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
          final int _cursorIndexOfPageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "page_url");
          final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "video_url");
          final int _cursorIndexOfOpenPage = CursorUtil.getColumnIndexOrThrow(_cursor, "open_page");
          final int _cursorIndexOfUpdateType = CursorUtil.getColumnIndexOrThrow(_cursor, "update_type");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfActionData = CursorUtil.getColumnIndexOrThrow(_cursor, "action_data");
          final int _cursorIndexOfResponseType = CursorUtil.getColumnIndexOrThrow(_cursor, "response_type");
          final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "question_id");
          final int _cursorIndexOfQuestionBody = CursorUtil.getColumnIndexOrThrow(_cursor, "question_body");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfAnswerBody = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
          final int _cursorIndexOfQuestionCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "question_created_at");
          final int _cursorIndexOfAnswerCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_created_at");
          final int _cursorIndexOfTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_id");
          final int _cursorIndexOfTagName = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_name");
          final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_id");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfSpecialistId = CursorUtil.getColumnIndexOrThrow(_cursor, "specialist_id");
          final int _cursorIndexOfSpecialistName = CursorUtil.getColumnIndexOrThrow(_cursor, "name_expert");
          final int _cursorIndexOfSpecialistProfilePicture = CursorUtil.getColumnIndexOrThrow(_cursor, "specialist_profile_picture");
          final int _cursorIndexOfDesignation = CursorUtil.getColumnIndexOrThrow(_cursor, "designation");
          final int _cursorIndexOfQualification = CursorUtil.getColumnIndexOrThrow(_cursor, "qualification");
          final int _cursorIndexOfSpeciality = CursorUtil.getColumnIndexOrThrow(_cursor, "speciality");
          final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfLikeList = CursorUtil.getColumnIndexOrThrow(_cursor, "liked_list");
          final int _cursorIndexOfLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_liked");
          final int _cursorIndexOfLikes = CursorUtil.getColumnIndexOrThrow(_cursor, "likes");
          final int _cursorIndexOfViews = CursorUtil.getColumnIndexOrThrow(_cursor, "views");
          final int _cursorIndexOfQuestionThemeType = CursorUtil.getColumnIndexOrThrow(_cursor, "question_theme_type");
          final int _cursorIndexOfStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_type");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfCards = CursorUtil.getColumnIndexOrThrow(_cursor, "cards");
          final StreamQuestion _result;
          // moveToFirst returns false on an empty result, which leads to the null return below.
          // When it returns true, only this one row is converted.
          if(_cursor.moveToFirst()) {
            final int _tmpPk;
            // pk is read as an int with no null check, the same as in the list reads.
            _tmpPk = _cursor.getInt(_cursorIndexOfPk);
            final String _tmpCardId;
            if (_cursor.isNull(_cursorIndexOfCardId)) {
              _tmpCardId = null;
            } else {
              _tmpCardId = _cursor.getString(_cursorIndexOfCardId);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpSubtitle;
            if (_cursor.isNull(_cursorIndexOfSubtitle)) {
              _tmpSubtitle = null;
            } else {
              _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
            }
            final String _tmpActionText;
            if (_cursor.isNull(_cursorIndexOfActionText)) {
              _tmpActionText = null;
            } else {
              _tmpActionText = _cursor.getString(_cursorIndexOfActionText);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpCardType;
            if (_cursor.isNull(_cursorIndexOfCardType)) {
              _tmpCardType = null;
            } else {
              _tmpCardType = _cursor.getString(_cursorIndexOfCardType);
            }
            final String _tmpActive;
            if (_cursor.isNull(_cursorIndexOfActive)) {
              _tmpActive = null;
            } else {
              _tmpActive = _cursor.getString(_cursorIndexOfActive);
            }
            final String _tmpPriority;
            if (_cursor.isNull(_cursorIndexOfPriority)) {
              _tmpPriority = null;
            } else {
              _tmpPriority = _cursor.getString(_cursorIndexOfPriority);
            }
            final String _tmpArticleId;
            if (_cursor.isNull(_cursorIndexOfArticleId)) {
              _tmpArticleId = null;
            } else {
              _tmpArticleId = _cursor.getString(_cursorIndexOfArticleId);
            }
            final String _tmpActivityName;
            if (_cursor.isNull(_cursorIndexOfActivityName)) {
              _tmpActivityName = null;
            } else {
              _tmpActivityName = _cursor.getString(_cursorIndexOfActivityName);
            }
            final String _tmpFragmentName;
            if (_cursor.isNull(_cursorIndexOfFragmentName)) {
              _tmpFragmentName = null;
            } else {
              _tmpFragmentName = _cursor.getString(_cursorIndexOfFragmentName);
            }
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            final String _tmpPageUrl;
            if (_cursor.isNull(_cursorIndexOfPageUrl)) {
              _tmpPageUrl = null;
            } else {
              _tmpPageUrl = _cursor.getString(_cursorIndexOfPageUrl);
            }
            final String _tmpVideoUrl;
            if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
              _tmpVideoUrl = null;
            } else {
              _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
            }
            final String _tmpOpenPage;
            if (_cursor.isNull(_cursorIndexOfOpenPage)) {
              _tmpOpenPage = null;
            } else {
              _tmpOpenPage = _cursor.getString(_cursorIndexOfOpenPage);
            }
            final String _tmpUpdateType;
            if (_cursor.isNull(_cursorIndexOfUpdateType)) {
              _tmpUpdateType = null;
            } else {
              _tmpUpdateType = _cursor.getString(_cursorIndexOfUpdateType);
            }
            final String _tmpTime;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmpTime = null;
            } else {
              _tmpTime = _cursor.getString(_cursorIndexOfTime);
            }
            final String _tmpActionData;
            if (_cursor.isNull(_cursorIndexOfActionData)) {
              _tmpActionData = null;
            } else {
              _tmpActionData = _cursor.getString(_cursorIndexOfActionData);
            }
            final String _tmpResponseType;
            if (_cursor.isNull(_cursorIndexOfResponseType)) {
              _tmpResponseType = null;
            } else {
              _tmpResponseType = _cursor.getString(_cursorIndexOfResponseType);
            }
            final String _tmpQuestionId;
            if (_cursor.isNull(_cursorIndexOfQuestionId)) {
              _tmpQuestionId = null;
            } else {
              _tmpQuestionId = _cursor.getString(_cursorIndexOfQuestionId);
            }
            final String _tmpQuestionBody;
            if (_cursor.isNull(_cursorIndexOfQuestionBody)) {
              _tmpQuestionBody = null;
            } else {
              _tmpQuestionBody = _cursor.getString(_cursorIndexOfQuestionBody);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final String _tmpAnswerBody;
            if (_cursor.isNull(_cursorIndexOfAnswerBody)) {
              _tmpAnswerBody = null;
            } else {
              _tmpAnswerBody = _cursor.getString(_cursorIndexOfAnswerBody);
            }
            final String _tmpQuestionCreatedAt;
            if (_cursor.isNull(_cursorIndexOfQuestionCreatedAt)) {
              _tmpQuestionCreatedAt = null;
            } else {
              _tmpQuestionCreatedAt = _cursor.getString(_cursorIndexOfQuestionCreatedAt);
            }
            final String _tmpAnswerCreatedAt;
            if (_cursor.isNull(_cursorIndexOfAnswerCreatedAt)) {
              _tmpAnswerCreatedAt = null;
            } else {
              _tmpAnswerCreatedAt = _cursor.getString(_cursorIndexOfAnswerCreatedAt);
            }
            final String _tmpTagId;
            if (_cursor.isNull(_cursorIndexOfTagId)) {
              _tmpTagId = null;
            } else {
              _tmpTagId = _cursor.getString(_cursorIndexOfTagId);
            }
            final String _tmpTagName;
            if (_cursor.isNull(_cursorIndexOfTagName)) {
              _tmpTagName = null;
            } else {
              _tmpTagName = _cursor.getString(_cursorIndexOfTagName);
            }
            final String _tmpLocationId;
            if (_cursor.isNull(_cursorIndexOfLocationId)) {
              _tmpLocationId = null;
            } else {
              _tmpLocationId = _cursor.getString(_cursorIndexOfLocationId);
            }
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final String _tmpSpecialistId;
            if (_cursor.isNull(_cursorIndexOfSpecialistId)) {
              _tmpSpecialistId = null;
            } else {
              _tmpSpecialistId = _cursor.getString(_cursorIndexOfSpecialistId);
            }
            final String _tmpSpecialistName;
            if (_cursor.isNull(_cursorIndexOfSpecialistName)) {
              _tmpSpecialistName = null;
            } else {
              _tmpSpecialistName = _cursor.getString(_cursorIndexOfSpecialistName);
            }
            final String _tmpSpecialistProfilePicture;
            if (_cursor.isNull(_cursorIndexOfSpecialistProfilePicture)) {
              _tmpSpecialistProfilePicture = null;
            } else {
              _tmpSpecialistProfilePicture = _cursor.getString(_cursorIndexOfSpecialistProfilePicture);
            }
            final String _tmpDesignation;
            if (_cursor.isNull(_cursorIndexOfDesignation)) {
              _tmpDesignation = null;
            } else {
              _tmpDesignation = _cursor.getString(_cursorIndexOfDesignation);
            }
            final String _tmpQualification;
            if (_cursor.isNull(_cursorIndexOfQualification)) {
              _tmpQualification = null;
            } else {
              _tmpQualification = _cursor.getString(_cursorIndexOfQualification);
            }
            final String _tmpSpeciality;
            if (_cursor.isNull(_cursorIndexOfSpeciality)) {
              _tmpSpeciality = null;
            } else {
              _tmpSpeciality = _cursor.getString(_cursorIndexOfSpeciality);
            }
            final String _tmpComments;
            if (_cursor.isNull(_cursorIndexOfComments)) {
              _tmpComments = null;
            } else {
              _tmpComments = _cursor.getString(_cursorIndexOfComments);
            }
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            // liked_list is read as text and then rebuilt into a list by the converter.
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfLikeList)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfLikeList);
            }
            final List<String> _tmpLikeList;
            _tmpLikeList = __converter.convertFromJson(_tmp);
            final String _tmpLiked;
            if (_cursor.isNull(_cursorIndexOfLiked)) {
              _tmpLiked = null;
            } else {
              _tmpLiked = _cursor.getString(_cursorIndexOfLiked);
            }
            final String _tmpLikes;
            if (_cursor.isNull(_cursorIndexOfLikes)) {
              _tmpLikes = null;
            } else {
              _tmpLikes = _cursor.getString(_cursorIndexOfLikes);
            }
            final String _tmpViews;
            if (_cursor.isNull(_cursorIndexOfViews)) {
              _tmpViews = null;
            } else {
              _tmpViews = _cursor.getString(_cursorIndexOfViews);
            }
            final String _tmpQuestionThemeType;
            if (_cursor.isNull(_cursorIndexOfQuestionThemeType)) {
              _tmpQuestionThemeType = null;
            } else {
              _tmpQuestionThemeType = _cursor.getString(_cursorIndexOfQuestionThemeType);
            }
            final String _tmpStreamType;
            if (_cursor.isNull(_cursorIndexOfStreamType)) {
              _tmpStreamType = null;
            } else {
              _tmpStreamType = _cursor.getString(_cursorIndexOfStreamType);
            }
            // updatedAt goes into a boxed Long so that a NULL column stays null.
            final Long _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCards)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCards);
            }
            final List<StreamQuestion> _tmpCards;
            _tmpCards = __converter.convertCardsFromJson(_tmp_1);
            // The result is built with the same argument order as in the list reads.
            _result = new StreamQuestion(_tmpPk,_tmpCardId,_tmpTitle,_tmpSubtitle,_tmpActionText,_tmpType,_tmpCardType,_tmpActive,_tmpPriority,_tmpArticleId,_tmpActivityName,_tmpFragmentName,_tmpImageUrl,_tmpPageUrl,_tmpVideoUrl,_tmpOpenPage,_tmpUpdateType,_tmpTime,_tmpActionData,_tmpResponseType,_tmpQuestionId,_tmpQuestionBody,_tmpStatus,_tmpAnswerBody,_tmpQuestionCreatedAt,_tmpAnswerCreatedAt,_tmpTagId,_tmpTagName,_tmpLocationId,_tmpCity,_tmpSpecialistId,_tmpSpecialistName,_tmpSpecialistProfilePicture,_tmpDesignation,_tmpQualification,_tmpSpeciality,_tmpComments,_tmpUserId,_tmpLikeList,_tmpLiked,_tmpLikes,_tmpViews,_tmpQuestionThemeType,_tmpStreamType,_tmpUpdatedAt,_tmpCards);
          } else {
            // No matching row gives a null result, which callers have to handle.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled query released on every path, including when no
          // row matched.
          _cursor.close();
          _statement.release();
        }
      }
    }, arg2);
  }

  /**
   * Returns the largest updatedAt among the rows of one stream type, or null. SQLite sorts NULL
   * below any number, so DESC puts real timestamps first. Null comes back only when there are no
   * rows or when every row's updatedAt is NULL. For example, rows holding 100, 250 and NULL give
   * 250.
   */
  @Override
  public Object lastUpdated(final String stream_type, final Continuation<? super Long> arg1) {
    final String _sql = "SELECT updatedAt FROM StreamQuestion WHERE stream_type=? ORDER BY updatedAt DESC LIMIT 1 ";
    // One argument, stream_type. A null binds NULL, matches nothing, and the method returns null.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (stream_type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, stream_type);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          if(_cursor.moveToFirst()) {
            // The result has a single column, so index 0 is read directly. isNull covers the case
            // where every row's updatedAt is NULL.
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getLong(0);
            }
          } else {
            // An empty result also gives null, so callers cannot tell no rows apart from rows that
            // have no timestamp.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg1);
  }

  /**
   * Inserts or replaces one entity through the same adapter as insertAll, in a transaction of its
   * own. A pk of 0 is written as NULL. Any other pk replaces the row it conflicts with.
   */
  @Override
  public Object savedCard(final StreamQuestion dash, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The single-entity insert follows the same column binding and REPLACE rule as the list
          // insert.
          __insertionAdapterOfStreamQuestion.insert(dash);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  /**
   * Returns a LiveData of all rows whose stream_type is saved_card or saved_push. While the
   * LiveData is observed, the invalidation tracker runs the Callable again each time the
   * StreamQuestion table changes, so every write in this class that touches the table produces a
   * new list.
   */
  @Override
  public LiveData<List<StreamQuestion>> getSavedCard() {
    // The columns are listed explicitly in a fixed order, which is why the reads below use
    // positions 0 to 45 instead of looking up names. Both stream types are literals in the SQL, so
    // the query takes no arguments.
    final String _sql = "SELECT `StreamQuestion`.`pk` AS `pk`, `StreamQuestion`.`id` AS `id`, `StreamQuestion`.`title` AS `title`, `StreamQuestion`.`subtitle` AS `subtitle`, `StreamQuestion`.`action_text` AS `action_text`, `StreamQuestion`.`type` AS `type`, `StreamQuestion`.`card_type` AS `card_type`, `StreamQuestion`.`active` AS `active`, `StreamQuestion`.`priority` AS `priority`, `StreamQuestion`.`article_id` AS `article_id`, `StreamQuestion`.`activity_name` AS `activity_name`, `StreamQuestion`.`fragment_name` AS `fragment_name`, `StreamQuestion`.`image_url` AS `image_url`, `StreamQuestion`.`page_url` AS `page_url`, `StreamQuestion`.`video_url` AS `video_url`, `StreamQuestion`.`open_page` AS `open_page`, `StreamQuestion`.`update_type` AS `update_type`, `StreamQuestion`.`time` AS `time`, `StreamQuestion`.`action_data` AS `action_data`, `StreamQuestion`.`response_type` AS `response_type`, `StreamQuestion`.`question_id` AS `question_id`, `StreamQuestion`.`question_body` AS `question_body`, `StreamQuestion`.`status` AS `status`, `StreamQuestion`.`answer` AS `answer`, `StreamQuestion`.`question_created_at` AS `question_created_at`, `StreamQuestion`.`answer_created_at` AS `answer_created_at`, `StreamQuestion`.`tag_id` AS `tag_id`, `StreamQuestion`.`tag_name` AS `tag_name`, `StreamQuestion`.`location_id` AS `location_id`, `StreamQuestion`.`city` AS `city`, `StreamQuestion`.`specialist_id` AS `specialist_id`, `StreamQuestion`.`name_expert` AS `name_expert`, `StreamQuestion`.`specialist_profile_picture` AS `specialist_profile_picture`, `StreamQuestion`.`designation` AS `designation`, `StreamQuestion`.`qualification` AS `qualification`, `StreamQuestion`.`speciality` AS `speciality`, `StreamQuestion`.`comments` AS `comments`, `StreamQuestion`.`user_id` AS `user_id`, `StreamQuestion`.`liked_list` AS `liked_list`, `StreamQuestion`.`is_liked` AS `is_liked`, `StreamQuestion`.`likes` AS `likes`, `StreamQuestion`.`views` AS `views`, `StreamQuestion`.`question_theme_type` AS `question_theme_type`, `StreamQuestion`.`stream_type` AS `stream_type`, `StreamQuestion`.`updatedAt` AS `updatedAt`, `StreamQuestion`.`cards` AS `cards` FROM StreamQuestion WHERE stream_type='saved_card' OR stream_type='saved_push'";
    // Zero arguments, because nothing is bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table name array decides which writes invalidate this LiveData. The false flag means
    // each run of the query happens outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"StreamQuestion"}, false, new Callable<List<StreamQuestion>>() {
      @Override
      public List<StreamQuestion> call() throws Exception {
        // The same statement is reused on every run, so the finally closes only the cursor and
        // keeps the statement for the next run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is rebuilt from scratch on each run, so an observer always receives a new
          // list rather than changes applied to an earlier one.
          final List<StreamQuestion> _result = new ArrayList<StreamQuestion>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StreamQuestion _item;
            final int _tmpPk;
            // Position 0 is pk, as in the SELECT list. Every position read below matches its place
            // in that list.
            _tmpPk = _cursor.getInt(0);
            final String _tmpCardId;
            // Position 1 is the id column, which fills the card id field.
            if (_cursor.isNull(1)) {
              _tmpCardId = null;
            } else {
              _tmpCardId = _cursor.getString(1);
            }
            final String _tmpTitle;
            if (_cursor.isNull(2)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(2);
            }
            final String _tmpSubtitle;
            if (_cursor.isNull(3)) {
              _tmpSubtitle = null;
            } else {
              _tmpSubtitle = _cursor.getString(3);
            }
            final String _tmpActionText;
            if (_cursor.isNull(4)) {
              _tmpActionText = null;
            } else {
              _tmpActionText = _cursor.getString(4);
            }
            final String _tmpType;
            if (_cursor.isNull(5)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(5);
            }
            final String _tmpCardType;
            if (_cursor.isNull(6)) {
              _tmpCardType = null;
            } else {
              _tmpCardType = _cursor.getString(6);
            }
            final String _tmpActive;
            if (_cursor.isNull(7)) {
              _tmpActive = null;
            } else {
              _tmpActive = _cursor.getString(7);
            }
            final String _tmpPriority;
            if (_cursor.isNull(8)) {
              _tmpPriority = null;
            } else {
              _tmpPriority = _cursor.getString(8);
            }
            final String _tmpArticleId;
            if (_cursor.isNull(9)) {
              _tmpArticleId = null;
            } else {
              _tmpArticleId = _cursor.getString(9);
            }
            final String _tmpActivityName;
            if (_cursor.isNull(10)) {
              _tmpActivityName = null;
            } else {
              _tmpActivityName = _cursor.getString(10);
            }
            final String _tmpFragmentName;
            if (_cursor.isNull(11)) {
              _tmpFragmentName = null;
            } else {
              _tmpFragmentName = _cursor.getString(11);
            }
            final String _tmpImageUrl;
            if (_cursor.isNull(12)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(12);
            }
            final String _tmpPageUrl;
            if (_cursor.isNull(13)) {
              _tmpPageUrl = null;
            } else {
              _tmpPageUrl = _cursor.getString(13);
            }
            final String _tmpVideoUrl;
            if (_cursor.isNull(14)) {
              _tmpVideoUrl = null;
            } else {
              _tmpVideoUrl = _cursor.getString(14);
            }
            final String _tmpOpenPage;
            if (_cursor.isNull(15)) {
              _tmpOpenPage = null;
            } else {
              _tmpOpenPage = _cursor.getString(15);
            }
            final String _tmpUpdateType;
            if (_cursor.isNull(16)) {
              _tmpUpdateType = null;
            } else {
              _tmpUpdateType = _cursor.getString(16);
            }
            final String _tmpTime;
            if (_cursor.isNull(17)) {
              _tmpTime = null;
            } else {
              _tmpTime = _cursor.getString(17);
            }
            final String _tmpActionData;
            if (_cursor.isNull(18)) {
              _tmpActionData = null;
            } else {
              _tmpActionData = _cursor.getString(18);
            }
            final String _tmpResponseType;
            if (_cursor.isNull(19)) {
              _tmpResponseType = null;
            } else {
              _tmpResponseType = _cursor.getString(19);
            }
            final String _tmpQuestionId;
            if (_cursor.isNull(20)) {
              _tmpQuestionId = null;
            } else {
              _tmpQuestionId = _cursor.getString(20);
            }
            final String _tmpQuestionBody;
            if (_cursor.isNull(21)) {
              _tmpQuestionBody = null;
            } else {
              _tmpQuestionBody = _cursor.getString(21);
            }
            final String _tmpStatus;
            if (_cursor.isNull(22)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(22);
            }
            final String _tmpAnswerBody;
            if (_cursor.isNull(23)) {
              _tmpAnswerBody = null;
            } else {
              _tmpAnswerBody = _cursor.getString(23);
            }
            final String _tmpQuestionCreatedAt;
            if (_cursor.isNull(24)) {
              _tmpQuestionCreatedAt = null;
            } else {
              _tmpQuestionCreatedAt = _cursor.getString(24);
            }
            final String _tmpAnswerCreatedAt;
            if (_cursor.isNull(25)) {
              _tmpAnswerCreatedAt = null;
            } else {
              _tmpAnswerCreatedAt = _cursor.getString(25);
            }
            final String _tmpTagId;
            if (_cursor.isNull(26)) {
              _tmpTagId = null;
            } else {
              _tmpTagId = _cursor.getString(26);
            }
            final String _tmpTagName;
            if (_cursor.isNull(27)) {
              _tmpTagName = null;
            } else {
              _tmpTagName = _cursor.getString(27);
            }
            final String _tmpLocationId;
            if (_cursor.isNull(28)) {
              _tmpLocationId = null;
            } else {
              _tmpLocationId = _cursor.getString(28);
            }
            final String _tmpCity;
            if (_cursor.isNull(29)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(29);
            }
            final String _tmpSpecialistId;
            if (_cursor.isNull(30)) {
              _tmpSpecialistId = null;
            } else {
              _tmpSpecialistId = _cursor.getString(30);
            }
            final String _tmpSpecialistName;
            if (_cursor.isNull(31)) {
              _tmpSpecialistName = null;
            } else {
              _tmpSpecialistName = _cursor.getString(31);
            }
            final String _tmpSpecialistProfilePicture;
            if (_cursor.isNull(32)) {
              _tmpSpecialistProfilePicture = null;
            } else {
              _tmpSpecialistProfilePicture = _cursor.getString(32);
            }
            final String _tmpDesignation;
            if (_cursor.isNull(33)) {
              _tmpDesignation = null;
            } else {
              _tmpDesignation = _cursor.getString(33);
            }
            final String _tmpQualification;
            if (_cursor.isNull(34)) {
              _tmpQualification = null;
            } else {
              _tmpQualification = _cursor.getString(34);
            }
            final String _tmpSpeciality;
            if (_cursor.isNull(35)) {
              _tmpSpeciality = null;
            } else {
              _tmpSpeciality = _cursor.getString(35);
            }
            final String _tmpComments;
            if (_cursor.isNull(36)) {
              _tmpComments = null;
            } else {
              _tmpComments = _cursor.getString(36);
            }
            final String _tmpUserId;
            if (_cursor.isNull(37)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(37);
            }
            // Position 38 is liked_list. Its text goes to the converter to rebuild the list.
            final String _tmp;
            if (_cursor.isNull(38)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(38);
            }
            final List<String> _tmpLikeList;
            // The converter produces the liked list from text that may be null.
            _tmpLikeList = __converter.convertFromJson(_tmp);
            final String _tmpLiked;
            if (_cursor.isNull(39)) {
              _tmpLiked = null;
            } else {
              _tmpLiked = _cursor.getString(39);
            }
            final String _tmpLikes;
            if (_cursor.isNull(40)) {
              _tmpLikes = null;
            } else {
              _tmpLikes = _cursor.getString(40);
            }
            final String _tmpViews;
            if (_cursor.isNull(41)) {
              _tmpViews = null;
            } else {
              _tmpViews = _cursor.getString(41);
            }
            final String _tmpQuestionThemeType;
            if (_cursor.isNull(42)) {
              _tmpQuestionThemeType = null;
            } else {
              _tmpQuestionThemeType = _cursor.getString(42);
            }
            final String _tmpStreamType;
            if (_cursor.isNull(43)) {
              _tmpStreamType = null;
            } else {
              _tmpStreamType = _cursor.getString(43);
            }
            // Position 44 is updatedAt, read into a boxed Long so that NULL stays null.
            final Long _tmpUpdatedAt;
            if (_cursor.isNull(44)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getLong(44);
            }
            // Position 45, the last one, is cards.
            final String _tmp_1;
            if (_cursor.isNull(45)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(45);
            }
            final List<StreamQuestion> _tmpCards;
            // Nested cards are rebuilt from the stored text by the converter.
            _tmpCards = __converter.convertCardsFromJson(_tmp_1);
            // The constructor order is the same as in the other read paths, so a saved row reads
            // back here exactly as it does through getCard.
            _item = new StreamQuestion(_tmpPk,_tmpCardId,_tmpTitle,_tmpSubtitle,_tmpActionText,_tmpType,_tmpCardType,_tmpActive,_tmpPriority,_tmpArticleId,_tmpActivityName,_tmpFragmentName,_tmpImageUrl,_tmpPageUrl,_tmpVideoUrl,_tmpOpenPage,_tmpUpdateType,_tmpTime,_tmpActionData,_tmpResponseType,_tmpQuestionId,_tmpQuestionBody,_tmpStatus,_tmpAnswerBody,_tmpQuestionCreatedAt,_tmpAnswerCreatedAt,_tmpTagId,_tmpTagName,_tmpLocationId,_tmpCity,_tmpSpecialistId,_tmpSpecialistName,_tmpSpecialistProfilePicture,_tmpDesignation,_tmpQualification,_tmpSpeciality,_tmpComments,_tmpUserId,_tmpLikeList,_tmpLiked,_tmpLikes,_tmpViews,_tmpQuestionThemeType,_tmpStreamType,_tmpUpdatedAt,_tmpCards);
            _result.add(_item);
          }
          // An empty list is returned when no saved rows exist, so observers get an empty list
          // rather than null.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is held for as long as the LiveData might run its query again, so it is
      // released only when this Callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns an empty list because the Converter used here is created directly as a field. None of
   * the converters has to be supplied to the database builder.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
