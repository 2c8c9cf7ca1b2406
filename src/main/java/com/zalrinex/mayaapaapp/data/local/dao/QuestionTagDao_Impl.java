/*
 * Stores and reads question tags in the question_tag table of a Room database. The constructor
 * prepares an insertion adapter and a shared statement that deletes every row. insertTags and
 * deleteTopTags each run one write transaction through CoroutinesRoom, and deleteAndInsertTag runs
 * the interface's default body inside Room's withTransaction. getTopTags returns LiveData of one
 * language's tags, which re-queries whenever question_tag changes.
 */
package com.zalrinex.mayaapaapp.data.local.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zalrinex.mayaapaapp.data.model.QuestionTag;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class QuestionTagDao_Impl implements QuestionTagDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<QuestionTag> __insertionAdapterOfQuestionTag;

  private final SharedSQLiteStatement __preparedStmtOfDeleteTopTags;

  public QuestionTagDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE makes a row that conflicts on a key replace the stored one instead of
    // failing the insert.
    this.__insertionAdapterOfQuestionTag = new EntityInsertionAdapter<QuestionTag>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `question_tag` (`id`,`name`,`slug`,`type`,`lang`,`layerTwoId`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QuestionTag value) {
        // Parameters follow the INSERT's column order: id, name, slug, type, lang, layerTwoId.
        // name, slug and type get bindNull when null.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getSlug() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSlug());
        }
        if (value.getType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getType());
        }
        // lang is bound with bindString and no null check, so it must not be null; layerTwoId is
        // widened from int to long for binding.
        stmt.bindString(5, value.getLang());
        stmt.bindLong(6, value.getLayerTwoId());
      }
    };
    // The statement has no WHERE clause, so it removes every tag in every language.
    this.__preparedStmtOfDeleteTopTags = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM question_tag";
        return _query;
      }
    };
  }

  @Override
  public Object insertTags(final List<QuestionTag> tags, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // All tags go in one transaction: if one insert throws, endTransaction rolls back the
        // whole list.
        __db.beginTransaction();
        try {
          __insertionAdapterOfQuestionTag.insert(tags);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  /**
   * Runs the interface's own body inside one transaction.
   */
  @Override
  public Object deleteAndInsertTag(final List<QuestionTag> tags,
      final Continuation<? super Unit> arg1) {
    // QuestionTagDao.super calls the interface's default method. A plain call would resolve to
    // this override and recurse forever. Suspend DAO calls made inside the body join this one Room
    // transaction.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> QuestionTagDao.super.deleteAndInsertTag(tags, __cont), arg1);
  }

  @Override
  public Object deleteTopTags(final Continuation<? super Unit> arg0) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired before and released after the transaction, in finally, so the shared statement
        // is returned even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTopTags.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteTopTags.release(_stmt);
        }
      }
    }, arg0);
  }

  @Override
  public LiveData<List<QuestionTag>> getTopTags(final String lang) {
    // Filters by language only; with no ORDER BY, the row order is whatever SQLite returns.
    final String _sql = "SELECT * FROM question_tag WHERE lang =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null lang is bound as SQL NULL, and lang = NULL matches no row, so the list is empty.
    if (lang == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lang);
    }
    // Only question_tag is observed, so any insert or delete there re-runs the query. The false
    // flag means no transaction wraps the read.
    return __db.getInvalidationTracker().createLiveData(new String[]{"question_tag"}, false, new Callable<List<QuestionTag>>() {
      @Override
      public List<QuestionTag> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
          final int _cursorIndexOfLayerTwoId = CursorUtil.getColumnIndexOrThrow(_cursor, "layerTwoId");
          // Presized to the row count; when no tag matches, the LiveData gets an empty list rather
          // than null.
          final List<QuestionTag> _result = new ArrayList<QuestionTag>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final QuestionTag _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpSlug;
            if (_cursor.isNull(_cursorIndexOfSlug)) {
              _tmpSlug = null;
            } else {
              _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpLang;
            // lang and layerTwoId are read without isNull checks; a NULL layerTwoId would read as
            // 0 through getInt.
            _tmpLang = _cursor.getString(_cursorIndexOfLang);
            final int _tmpLayerTwoId;
            _tmpLayerTwoId = _cursor.getInt(_cursorIndexOfLayerTwoId);
            _item = new QuestionTag(_tmpId,_tmpName,_tmpSlug,_tmpType,_tmpLang,_tmpLayerTwoId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is reused by every re-run, so it is released only when this callable is
      // garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
