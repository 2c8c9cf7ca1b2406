/*
 * Room DAO implementation for the remote_key table, where each row pairs an id and a type with
 * optional previous and next page numbers. The writes (insertAll, insertOrReplace,
 * clearRemoteKeys, deleteKeys) run through CoroutinesRoom.execute as suspend calls, each inside
 * its own transaction, and complete with Unit. remoteKeyById is a one-shot suspend read that
 * yields the first matching row or null. getRemoteKeys returns LiveData that re-runs its query
 * whenever Room sees remote_key change. Both readers build rows through __readRemoteKey.
 */
package com.zalrinex.mayaapaapp.data.local;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zalrinex.mayaapaapp.data.model.RemoteKey;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class RemoteKeyDao_Impl implements RemoteKeyDao {
  private final RoomDatabase __db;

  /**
   * One insert adapter serves both insertAll and insertOrReplace, so both share the same
   * replace-on-conflict behavior.
   */
  private final EntityInsertionAdapter<RemoteKey> __insertionAdapterOfRemoteKey;

  private final SharedSQLiteStatement __preparedStmtOfClearRemoteKeys;

  private final SharedSQLiteStatement __preparedStmtOfDeleteKeys;

  public RemoteKeyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRemoteKey = new EntityInsertionAdapter<RemoteKey>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE removes any existing row that clashes on a key or unique constraint and
        // inserts the new one. Writing the same key again therefore overwrites it rather than
        // failing.
        return "INSERT OR REPLACE INTO `remote_key` (`id`,`type`,`prevKey`,`nextKey`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RemoteKey value) {
        // id and type are bound without null checks, so both must be non-null. prevKey and nextKey
        // may be null and are stored as SQL NULL; for example RemoteKey("7", "feed", null, 3)
        // binds "7", "feed", NULL, 3.
        stmt.bindString(1, value.getId());
        stmt.bindString(2, value.getType());
        if (value.getPrevKey() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getPrevKey());
        }
        if (value.getNextKey() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getNextKey());
        }
      }
    };
    // A shared compiled statement: acquire hands it out and release must follow so the next caller
    // can reuse it.
    this.__preparedStmtOfClearRemoteKeys = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM remote_key WHERE type=? ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteKeys = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM remote_key";
        return _query;
      }
    };
  }

  @Override
  public Object insertAll(final List<RemoteKey> remoteKey, final Continuation<? super Unit> arg1) {
    // true runs the block on Room's transaction executor. The explicit begin/end makes the whole
    // list insert atomic: an exception skips setTransactionSuccessful, so endTransaction rolls
    // back every row of the call.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfRemoteKey.insert(remoteKey);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object insertOrReplace(final RemoteKey remoteKey, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfRemoteKey.insert(remoteKey);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object clearRemoteKeys(final String type, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearRemoteKeys.acquire();
        int _argIndex = 1;
        // A null type binds NULL, and since type=NULL is never true in SQL, that call deletes
        // nothing.
        if (type == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, type);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Released only after the transaction ends, so the statement stays held for the whole
          // delete, including when it throws.
          __preparedStmtOfClearRemoteKeys.release(_stmt);
        }
      }
    }, arg1);
  }

  @Override
  public Object deleteKeys(final Continuation<? super Unit> arg0) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Removes every row whatever its type, unlike clearRemoteKeys.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteKeys.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteKeys.release(_stmt);
        }
      }
    }, arg0);
  }

  @Override
  public Object remoteKeyById(final String id, final String type,
      final Continuation<? super RemoteKey> arg2) {
    final String _sql = "SELECT * FROM remote_key WHERE id = ? and type=?";
    // A fresh two-argument query is taken and bound here, before the block runs. It is released in
    // the finally below, so it serves this call only.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    _argIndex = 2;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    // The signal lets cancelling the calling coroutine abort a running query; false means this
    // read runs without a transaction.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<RemoteKey>() {
      @Override
      public RemoteKey call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfPrevKey = CursorUtil.getColumnIndexOrThrow(_cursor, "prevKey");
          final int _cursorIndexOfNextKey = CursorUtil.getColumnIndexOrThrow(_cursor, "nextKey");
          final RemoteKey _result;
          // Only the first row is read; with no match the result is null.
          if(_cursor.moveToFirst()) {
            _result = __readRemoteKey(_cursor, _cursorIndexOfId, _cursorIndexOfType, _cursorIndexOfPrevKey, _cursorIndexOfNextKey);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg2);
  }

  @Override
  public LiveData<List<RemoteKey>> getRemoteKeys() {
    final String _sql = "SELECT * FROM remote_key";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query is not run here. LiveData runs it when observed and again after each change to
    // remote_key, so the bound statement is kept and released only when the callable is finalized.
    return __db.getInvalidationTracker().createLiveData(new String[]{"remote_key"}, false, new Callable<List<RemoteKey>>() {
      @Override
      public List<RemoteKey> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfPrevKey = CursorUtil.getColumnIndexOrThrow(_cursor, "prevKey");
          final int _cursorIndexOfNextKey = CursorUtil.getColumnIndexOrThrow(_cursor, "nextKey");
          // Sized to the row count so the list does not regrow.
          final List<RemoteKey> _result = new ArrayList<RemoteKey>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RemoteKey _item;
            _item = __readRemoteKey(_cursor, _cursorIndexOfId, _cursorIndexOfType, _cursorIndexOfPrevKey, _cursorIndexOfNextKey);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  private RemoteKey __readRemoteKey(Cursor _cursor, int _cursorIndexOfId, int _cursorIndexOfType,
      int _cursorIndexOfPrevKey, int _cursorIndexOfNextKey) {
    final String _tmpId;
    _tmpId = _cursor.getString(_cursorIndexOfId);
    final String _tmpType;
    _tmpType = _cursor.getString(_cursorIndexOfType);
    final Integer _tmpPrevKey;
    // isNull is checked first because getInt cannot report a NULL column as null, so an absent
    // page key would otherwise come back as a number instead of null.
    if (_cursor.isNull(_cursorIndexOfPrevKey)) {
      _tmpPrevKey = null;
    } else {
      _tmpPrevKey = _cursor.getInt(_cursorIndexOfPrevKey);
    }
    final Integer _tmpNextKey;
    if (_cursor.isNull(_cursorIndexOfNextKey)) {
      _tmpNextKey = null;
    } else {
      _tmpNextKey = _cursor.getInt(_cursorIndexOfNextKey);
    }
    return new RemoteKey(_tmpId, _tmpType, _tmpPrevKey, _tmpNextKey);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
