/*
 * Room DAO implementation for the app_feature table, which stores each feature's text fields and
 * its list of sub-features. The list does not fit a column, so the shared Converter writes it as
 * JSON text when binding and reads it back in __readAppFeature. saveAppFeatures and
 * deleteAllFeature are suspend writes, each run in its own transaction. getCountry is a one-shot
 * suspend read. getFeatures and getFeature return LiveData that re-queries whenever app_feature
 * changes. All row reads go through __readAppFeature.
 */
package com.zalrinex.mayaapaapp.data.local.dao;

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

import com.zalrinex.mayaapaapp.data.local.Converter;
import com.zalrinex.mayaapaapp.data.model.AppFeature;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class AppFeatureDao_Impl implements AppFeatureDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AppFeature> __insertionAdapterOfAppFeature;

  /**
   * One Converter instance serves both directions, binding subFeature as JSON and parsing it back,
   * so the two conversions must stay matching for saved rows to reload.
   */
  private final Converter __converter = new Converter();

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllFeature;

  public AppFeatureDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppFeature = new EntityInsertionAdapter<AppFeature>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE lets a later save overwrite a stored feature that clashes on a key or unique
        // constraint, so saving a fresh list updates rows rather than failing. The column order
        // here fixes bind indexes 1 to 10 below.
        return "INSERT OR REPLACE INTO `app_feature` (`id`,`name`,`title`,`type`,`parentFeature`,`status`,`country`,`updatedAt`,`createdAt`,`subFeature`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppFeature value) {
        // id, and createdAt at index 9, are bound without null checks, so both must be non-null.
        // The other text fields go in as SQL NULL when missing.
        stmt.bindString(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getType());
        }
        if (value.getParentFeature() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getParentFeature());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStatus());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCountry());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUpdatedAt());
        }
        stmt.bindString(9, value.getCreatedAt());
        // The nested sub-feature list becomes one JSON string in column 10; a null result from the
        // converter is stored as NULL.
        final String _tmp = __converter.convertSubFeaturesToJson(value.getSubFeature());
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp);
        }
      }
    };
    this.__preparedStmtOfDeleteAllFeature = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM app_feature";
        return _query;
      }
    };
  }

  @Override
  public Object saveAppFeatures(final List<AppFeature> features,
      final Continuation<? super Unit> arg1) {
    // The list is inserted inside one transaction, so if any row throws, setTransactionSuccessful
    // is skipped and endTransaction rolls back every row of this call.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfAppFeature.insert(features);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object deleteAllFeature(final Continuation<? super Unit> arg0) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Borrows the shared compiled DELETE and hands it back in finally after the transaction
        // closes, so it is returned even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllFeature.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllFeature.release(_stmt);
        }
      }
    }, arg0);
  }

  @Override
  public LiveData<List<AppFeature>> getFeatures() {
    final String _sql = "SELECT * FROM app_feature ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // LiveData runs the query lazily once observed and again after each write to app_feature. The
    // argument-free statement is released only when the callable is finalized.
    return __db.getInvalidationTracker().createLiveData(new String[]{"app_feature"}, false, new Callable<List<AppFeature>>() {
      @Override
      public List<AppFeature> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Presized to the row count.
          final List<AppFeature> _result = new ArrayList<AppFeature>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AppFeature _item;
            _item = __readAppFeature(_cursor);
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

  @Override
  public Object getCountry(final Continuation<? super String> arg0) {
    // Without ORDER BY, LIMIT 1 takes whichever row SQLite returns first, so the country comes
    // from one unspecified row. The result is null when the table is empty or that row's country
    // is NULL.
    final String _sql = "SELECT country FROM app_feature LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Released in finally because this statement serves this single call.
          _statement.release();
        }
      }
    }, arg0);
  }

  @Override
  public LiveData<AppFeature> getFeature(final String feature) {
    // Matches on name, not id. When several rows share a name only the first one returned is used,
    // and null is emitted when none match.
    final String _sql = "SELECT * FROM app_feature WHERE name =? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds NULL, and name=NULL never matches, so the LiveData then yields null.
    if (feature == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, feature);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"app_feature"}, false, new Callable<AppFeature>() {
      @Override
      public AppFeature call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final AppFeature _result;
          if(_cursor.moveToFirst()) {
            _result = __readAppFeature(_cursor);
          } else {
            _result = null;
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

  /**
   * Column indexes are looked up by name on every call, so this works for any SELECT * cursor
   * whatever its column order, at the cost of ten lookups per row.
   */
  private AppFeature __readAppFeature(Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
    final int _cursorIndexOfParentFeature = CursorUtil.getColumnIndexOrThrow(_cursor, "parentFeature");
    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
    final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
    final int _cursorIndexOfSubFeature = CursorUtil.getColumnIndexOrThrow(_cursor, "subFeature");
    final String _tmpId;
    // id and createdAt are read directly with no isNull check, matching their non-null binding;
    // every other text column is null-checked.
    _tmpId = _cursor.getString(_cursorIndexOfId);
    final String _tmpName;
    if (_cursor.isNull(_cursorIndexOfName)) {
      _tmpName = null;
    } else {
      _tmpName = _cursor.getString(_cursorIndexOfName);
    }
    final String _tmpTitle;
    if (_cursor.isNull(_cursorIndexOfTitle)) {
      _tmpTitle = null;
    } else {
      _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
    }
    final String _tmpType;
    if (_cursor.isNull(_cursorIndexOfType)) {
      _tmpType = null;
    } else {
      _tmpType = _cursor.getString(_cursorIndexOfType);
    }
    final String _tmpParentFeature;
    if (_cursor.isNull(_cursorIndexOfParentFeature)) {
      _tmpParentFeature = null;
    } else {
      _tmpParentFeature = _cursor.getString(_cursorIndexOfParentFeature);
    }
    final String _tmpStatus;
    if (_cursor.isNull(_cursorIndexOfStatus)) {
      _tmpStatus = null;
    } else {
      _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
    }
    final String _tmpCountry;
    if (_cursor.isNull(_cursorIndexOfCountry)) {
      _tmpCountry = null;
    } else {
      _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
    }
    final String _tmpUpdatedAt;
    if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
      _tmpUpdatedAt = null;
    } else {
      _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
    }
    final String _tmpCreatedAt;
    _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
    final String _tmp;
    if (_cursor.isNull(_cursorIndexOfSubFeature)) {
      _tmp = null;
    } else {
      _tmp = _cursor.getString(_cursorIndexOfSubFeature);
    }
    final List<AppFeature> _tmpSubFeature;
    // Gets null when the column is NULL, so the Converter decides what an absent list becomes.
    _tmpSubFeature = __converter.convertSubFeaturesFromJson(_tmp);
    return new AppFeature(_tmpId,_tmpName,_tmpTitle,_tmpType,_tmpParentFeature,_tmpStatus,_tmpCountry,_tmpUpdatedAt,_tmpCreatedAt,_tmpSubFeature);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
