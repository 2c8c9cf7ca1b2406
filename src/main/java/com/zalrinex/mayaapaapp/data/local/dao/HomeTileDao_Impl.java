/*
 * Stores and reads home-screen tiles in the home_tile table of a Room database. The constructor
 * prepares an insertion adapter and a shared delete statement once. The two suspend methods run
 * them in a write transaction through CoroutinesRoom. getHomeTiles returns LiveData that re-runs
 * its query whenever home_tile or app_feature changes. Converter turns a tile's RedirectAction
 * into the string kept in the action column, and back again when rows are read.
 */
package com.zalrinex.mayaapaapp.data.local.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zalrinex.mayaapaapp.data.local.Converter;
import com.zalrinex.mayaapaapp.data.model.HomeTile;
import com.zalrinex.mayaapaapp.data.model.RedirectAction;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class HomeTileDao_Impl implements HomeTileDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<HomeTile> __insertionAdapterOfHomeTile;

  /**
   * One Converter instance serves both directions: binding the action column on insert and
   * rebuilding RedirectAction from each row that is read.
   */
  private final Converter __converter = new Converter();

  private final SharedSQLiteStatement __preparedStmtOfDeleteTiles;

  public HomeTileDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE replaces a stored row with the same (action, lang) primary key instead of
    // failing, so inserting the same set twice still leaves one row per action and language.
    this.__insertionAdapterOfHomeTile = new EntityInsertionAdapter<HomeTile>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `home_tile` (`id`,`image`,`title`,`desc`,`data`,`action`,`lang`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HomeTile value) {
        // Parameters are 1-based and follow the INSERT's column order: id, image, title, desc,
        // data, action, lang. Nullable text columns get bindNull when their getter returns null.
        stmt.bindLong(1, value.getId());
        if (value.getImage() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getImage());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getDesc() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDesc());
        }
        if (value.getData() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getData());
        }
        // Action and lang are bound with bindString and no null check; the entity types both as
        // non-null, and the converter's string for the action must also not be null.
        final String _tmp = __converter.convertFromRedirectAction(value.getAction());
        stmt.bindString(6, _tmp);
        stmt.bindString(7, value.getLang());
      }
    };
    // Built once and reused: acquire() hands out the same compiled statement when it is free, and
    // release() returns it.
    this.__preparedStmtOfDeleteTiles = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM home_tile";
        return _query;
      }
    };
  }

  @Override
  public Object insertHomeTiles(final List<HomeTile> tiles, final Continuation<? super Unit> arg1) {
    // The true flag runs the callable in Room's transaction context, off the caller's thread; the
    // method suspends and resumes the caller with Unit through the Continuation.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The whole list goes in one transaction: if any insert throws, setTransactionSuccessful
        // is skipped and endTransaction rolls back every tile.
        __db.beginTransaction();
        try {
          __insertionAdapterOfHomeTile.insert(tiles);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object deleteTiles(final Continuation<? super Unit> arg0) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction begins and released after it ends, in
        // finally, so it returns to the pool even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTiles.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteTiles.release(_stmt);
        }
      }
    }, arg0);
  }

  @Override
  public LiveData<List<HomeTile>> getHomeTiles(final String lang) {
    // Keeps a tile only when its action string matches a name among app_feature rows of the given
    // language, ordered by id ascending.
    final String _sql = "SELECT h.* FROM home_tile h WHERE h.`action` in (SELECT name FROM app_feature WHERE lang = ? )  ORDER BY id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null lang is bound as SQL NULL, and lang = NULL is never true, so the subquery yields no
    // names and the list is empty.
    if (lang == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lang);
    }
    // Both tables are observed because the result depends on each: a change to app_feature alone
    // can add or drop tiles. The false flag means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"home_tile","app_feature"}, false, new Callable<List<HomeTile>>() {
      @Override
      public List<HomeTile> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
          final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
          // Presized to the row count; with no matching rows the LiveData gets an empty list, not
          // null.
          final List<HomeTile> _result = new ArrayList<HomeTile>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final HomeTile _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpDesc;
            if (_cursor.isNull(_cursorIndexOfDesc)) {
              _tmpDesc = null;
            } else {
              _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
            }
            final String _tmpData;
            if (_cursor.isNull(_cursorIndexOfData)) {
              _tmpData = null;
            } else {
              _tmpData = _cursor.getString(_cursorIndexOfData);
            }
            final RedirectAction _tmpAction;
            final String _tmp;
            // A null action column is passed to the converter as null, and the converter decides
            // what RedirectAction it becomes.
            if (_cursor.isNull(_cursorIndexOfAction)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAction);
            }
            _tmpAction = __converter.convertToRedirectAction(_tmp);
            final String _tmpLang;
            _tmpLang = _cursor.getString(_cursorIndexOfLang);
            _item = new HomeTile(_tmpId,_tmpImage,_tmpTitle,_tmpDesc,_tmpData,_tmpAction,_tmpLang);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound statement is shared by every re-run of call(), so it cannot be released after
      // one query; it goes back to Room's pool only when this callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Reports no converter that must be supplied from outside, since Converter is created here with
   * new.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
