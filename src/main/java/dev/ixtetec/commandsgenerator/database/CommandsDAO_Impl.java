/*
 * Stores and reads command records in the SQLite table commands_table through Room, implementing
 * CommandsDAO as suspending calls that each take a Continuation. The constructor builds three
 * statement adapters that bind a CommandData's fields to positional parameters for insert, update
 * and delete. Each write runs inside its own transaction through CoroutinesRoom.execute. Each read
 * acquires a RoomSQLiteQuery and binds its arguments before scheduling the work, then maps cursor
 * rows back into CommandData objects. The column order in every SQL string must match the bind
 * indices and the order of the CommandData constructor arguments, or fields land in the wrong
 * columns.
 */
package dev.ixtetec.commandsgenerator.database;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import dev.ixtetec.commandsgenerator.command.CommandData;
import dev.ixtetec.commandsgenerator.command.CommandsSources;
import dev.ixtetec.commandsgenerator.command.Converters;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings("unchecked")
public final class CommandsDAO_Impl implements CommandsDAO {
  /**
   * Database handle shared by all three adapters and every query; each execute call uses it both
   * to schedule the work and to open the transaction or cursor.
   */
  private final RoomDatabase __db;

  /**
   * One converter instance serves both directions: frommSource turns mSource into text when
   * binding, and tomSource turns the stored text back when reading, so the two mappings stay
   * paired.
   */
  private final Converters __converters = new Converters();

  /**
   * Writes a whole CommandData as a new row; set up once in the constructor and reused by every
   * insert call.
   */
  private final EntityInsertionAdapter<CommandData> __insertionAdapterOfCommandData;

  /**
   * Binds only the mId key, so delete matches rows by id alone and ignores every other field of
   * the passed object.
   */
  private final EntityDeletionOrUpdateAdapter<CommandData> __deletionAdapterOfCommandData;

  /**
   * Rewrites all sixteen columns of the row whose mId matches the passed object.
   */
  private final EntityDeletionOrUpdateAdapter<CommandData> __updateAdapterOfCommandData;

  /**
   * All three adapters are assigned here, so they exist before any insert, delete or update can
   * run.
   */
  public CommandsDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Parameter indices 1 to 16 follow the column list in createQuery below; changing one without
    // the other puts values in the wrong columns.
    this.__insertionAdapterOfCommandData = new EntityInsertionAdapter<CommandData>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, CommandData value) {
        // bindString does not accept null, so each nullable text field takes an explicit bindNull
        // branch and is stored as SQL NULL.
        if (value.getMId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMId());
        }

        if (value.getMName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMName());
        }

        if (value.getMCommand() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMCommand());
        }

        if (value.getMCommandParent() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMCommandParent());
        }

        // mSource is first turned into text by the shared converter; if the converter returns
        // null, the column is stored as NULL.
        final String _tmp = __converters.frommSource(value.getMSource());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }

        if (value.getMNotes() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMNotes());
        }

        if (value.getMAuthorName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMAuthorName());
        }

        if (value.getMAuthorId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMAuthorId());
        }

        // The date fields are primitive longs, so they are bound directly with no null branch.
        stmt.bindLong(9, value.getMCreateDate());

        stmt.bindLong(10, value.getMShareDate());

        stmt.bindLong(11, value.getMLastEditDate());

        if (value.getMTargetVersionOld() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getMTargetVersionOld());
        }

        if (value.getMTargetVersion() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getMTargetVersion());
        }

        // Booleans are stored as 1 or 0; the readers turn them back with != 0, so true is written
        // as 1 and read back as true.
        final int _tmp_1 = value.getMIsFavorite() ? 1 : 0;
        stmt.bindLong(14, _tmp_1);

        stmt.bindLong(15, value.getMLikeDate());

        final int _tmp_2 = value.getMCreatedWithGenerator() ? 1 : 0;
        stmt.bindLong(16, _tmp_2);
      }

      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw, which leaves the surrounding transaction in
        // insert unmarked so it rolls back.
        return "INSERT OR ABORT INTO `commands_table` (`mId`,`mName`,`mCommand`,`mCommandParent`,`mSource`,`mNotes`,`mAuthorName`,`mAuthorId`,`mCreateDate`,`mShareDate`,`mLastEditDate`,`mTargetVersionOld`,`mTargetVersion`,`mIsFavorite`,`mLikeDate`,`mCreatedWithGenerator`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // Only mId is bound, matching the single placeholder in the DELETE statement.
    this.__deletionAdapterOfCommandData = new EntityDeletionOrUpdateAdapter<CommandData>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, CommandData value) {
        if (value.getMId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMId());
        }
      }

      @Override
      public String createQuery() {
        // If no row has this mId, the statement deletes nothing and does not fail.
        return "DELETE FROM `commands_table` WHERE `mId` = ?";
      }
    };
    // Binds seventeen parameters: the sixteen SET values in the same order as the insert adapter,
    // then mId again for the WHERE clause.
    this.__updateAdapterOfCommandData = new EntityDeletionOrUpdateAdapter<CommandData>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, CommandData value) {
        if (value.getMId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMId());
        }

        if (value.getMName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMName());
        }

        if (value.getMCommand() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMCommand());
        }

        if (value.getMCommandParent() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMCommandParent());
        }

        final String _tmp = __converters.frommSource(value.getMSource());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }

        if (value.getMNotes() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMNotes());
        }

        if (value.getMAuthorName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMAuthorName());
        }

        if (value.getMAuthorId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMAuthorId());
        }

        stmt.bindLong(9, value.getMCreateDate());

        stmt.bindLong(10, value.getMShareDate());

        stmt.bindLong(11, value.getMLastEditDate());

        if (value.getMTargetVersionOld() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getMTargetVersionOld());
        }

        if (value.getMTargetVersion() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getMTargetVersion());
        }

        final int _tmp_1 = value.getMIsFavorite() ? 1 : 0;
        stmt.bindLong(14, _tmp_1);

        stmt.bindLong(15, value.getMLikeDate());

        final int _tmp_2 = value.getMCreatedWithGenerator() ? 1 : 0;
        stmt.bindLong(16, _tmp_2);

        // Parameter 17 is the WHERE key and carries the same value as parameter 1, so an object
        // with mId "a" runs SET mId = "a" ... WHERE mId = "a"; the id itself never changes, and an
        // object whose id is not stored updates no row.
        if (value.getMId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getMId());
        }
      }

      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw, so update rolls back instead of writing
        // part of the row.
        return "UPDATE OR ABORT `commands_table` SET `mId` = ?,`mName` = ?,`mCommand` = ?,`mCommandParent` = ?,`mSource` = ?,`mNotes` = ?,`mAuthorName` = ?,`mAuthorId` = ?,`mCreateDate` = ?,`mShareDate` = ?,`mLastEditDate` = ?,`mTargetVersionOld` = ?,`mTargetVersion` = ?,`mIsFavorite` = ?,`mLikeDate` = ?,`mCreatedWithGenerator` = ? WHERE `mId` = ?";
      }
    };
  }

  /**
   * Suspends until the row is written and resumes with the id from insertAndReturnId; the true
   * flag tells CoroutinesRoom the work runs in a transaction.
   */
  @Override
  public Object insert(final CommandData command,
      final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // Order matters: setTransactionSuccessful runs only after the insert returns, so if the
        // insert throws, endTransaction in finally rolls back and the exception reaches the
        // caller.
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfCommandData.insertAndReturnId(command);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Resumes with Unit whether or not a row was removed; the count from handle is not passed on.
   */
  @Override
  public Object delete(final CommandData command,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Same begin, mark successful, end pattern as insert, so a failing delete is rolled back.
        __db.beginTransaction();
        try {
          __deletionAdapterOfCommandData.handle(command);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Resumes with Unit; a CommandData whose mId matches no row changes nothing and raises no error.
   */
  @Override
  public Object update(final CommandData command,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Same transaction pattern as insert and delete, so a failed update leaves the row as it
        // was.
        __db.beginTransaction();
        try {
          __updateAdapterOfCommandData.handle(command);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Looks up one row by id and resumes with it, or with null when no row matches.
   */
  @Override
  public Object get(final String commandId,
      final Continuation<? super CommandData> continuation) {
    final String _sql = "SELECT * from commands_table WHERE mId = ?";
    // The statement comes from a shared pool; it is bound here, before the work is scheduled, and
    // released in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as SQL NULL, and mId = NULL is never true in SQL, so get(null) always
    // returns null rather than a row with a NULL id.
    if (commandId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, commandId);
    }
    // false marks a read that needs no transaction.
    return CoroutinesRoom.execute(__db, false, new Callable<CommandData>() {
      @Override
      public CommandData call() throws Exception {
        // Runs the query on the handle; false means the cursor is not copied, and null means no
        // cancellation signal is passed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved by name once, before rows are read;
          // getColumnIndexOrThrow throws if a column is missing, for example after a schema change
          // that drops it.
          final int _cursorIndexOfMId = CursorUtil.getColumnIndexOrThrow(_cursor, "mId");
          final int _cursorIndexOfMName = CursorUtil.getColumnIndexOrThrow(_cursor, "mName");
          final int _cursorIndexOfMCommand = CursorUtil.getColumnIndexOrThrow(_cursor, "mCommand");
          final int _cursorIndexOfMCommandParent = CursorUtil.getColumnIndexOrThrow(_cursor, "mCommandParent");
          final int _cursorIndexOfMSource = CursorUtil.getColumnIndexOrThrow(_cursor, "mSource");
          final int _cursorIndexOfMNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "mNotes");
          final int _cursorIndexOfMAuthorName = CursorUtil.getColumnIndexOrThrow(_cursor, "mAuthorName");
          final int _cursorIndexOfMAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "mAuthorId");
          final int _cursorIndexOfMCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "mCreateDate");
          final int _cursorIndexOfMShareDate = CursorUtil.getColumnIndexOrThrow(_cursor, "mShareDate");
          final int _cursorIndexOfMLastEditDate = CursorUtil.getColumnIndexOrThrow(_cursor, "mLastEditDate");
          final int _cursorIndexOfMTargetVersionOld = CursorUtil.getColumnIndexOrThrow(_cursor, "mTargetVersionOld");
          final int _cursorIndexOfMTargetVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "mTargetVersion");
          final int _cursorIndexOfMIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "mIsFavorite");
          final int _cursorIndexOfMLikeDate = CursorUtil.getColumnIndexOrThrow(_cursor, "mLikeDate");
          final int _cursorIndexOfMCreatedWithGenerator = CursorUtil.getColumnIndexOrThrow(_cursor, "mCreatedWithGenerator");
          final CommandData _result;
          // Only the first row is read; if the cursor is empty, moveToFirst is false and the
          // result is null.
          if(_cursor.moveToFirst()) {
            final String _tmpMId;
            _tmpMId = _cursor.getString(_cursorIndexOfMId);
            final String _tmpMName;
            _tmpMName = _cursor.getString(_cursorIndexOfMName);
            final String _tmpMCommand;
            _tmpMCommand = _cursor.getString(_cursorIndexOfMCommand);
            final String _tmpMCommandParent;
            _tmpMCommandParent = _cursor.getString(_cursorIndexOfMCommandParent);
            final CommandsSources _tmpMSource;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfMSource);
            // The stored text is turned back into a CommandsSources value by the same converter
            // that wrote it.
            _tmpMSource = __converters.tomSource(_tmp);
            final String _tmpMNotes;
            _tmpMNotes = _cursor.getString(_cursorIndexOfMNotes);
            final String _tmpMAuthorName;
            _tmpMAuthorName = _cursor.getString(_cursorIndexOfMAuthorName);
            final String _tmpMAuthorId;
            _tmpMAuthorId = _cursor.getString(_cursorIndexOfMAuthorId);
            final long _tmpMCreateDate;
            _tmpMCreateDate = _cursor.getLong(_cursorIndexOfMCreateDate);
            final long _tmpMShareDate;
            _tmpMShareDate = _cursor.getLong(_cursorIndexOfMShareDate);
            final long _tmpMLastEditDate;
            _tmpMLastEditDate = _cursor.getLong(_cursorIndexOfMLastEditDate);
            final String _tmpMTargetVersionOld;
            _tmpMTargetVersionOld = _cursor.getString(_cursorIndexOfMTargetVersionOld);
            final String _tmpMTargetVersion;
            _tmpMTargetVersion = _cursor.getString(_cursorIndexOfMTargetVersion);
            final boolean _tmpMIsFavorite;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfMIsFavorite);
            // Any nonzero stored value reads as true, so the 1 written by the adapters gives true
            // and 0 gives false.
            _tmpMIsFavorite = _tmp_1 != 0;
            final long _tmpMLikeDate;
            _tmpMLikeDate = _cursor.getLong(_cursorIndexOfMLikeDate);
            final boolean _tmpMCreatedWithGenerator;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfMCreatedWithGenerator);
            _tmpMCreatedWithGenerator = _tmp_2 != 0;
            // The argument order must match the CommandData constructor's parameter order; several
            // arguments share a type, so a swap compiles but mixes up fields.
            _result = new CommandData(_tmpMId,_tmpMName,_tmpMCommand,_tmpMCommandParent,_tmpMSource,_tmpMNotes,_tmpMAuthorName,_tmpMAuthorId,_tmpMCreateDate,_tmpMShareDate,_tmpMLastEditDate,_tmpMTargetVersionOld,_tmpMTargetVersion,_tmpMIsFavorite,_tmpMLikeDate,_tmpMCreatedWithGenerator);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the statement returned to its pool on every path, including
          // when mapping throws, so the statement must not be used after this point.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Resumes with the number of rows in commands_table.
   */
  @Override
  public Object getRowCount(final Continuation<? super Integer> continuation) {
    final String _sql = "SELECT COUNT(*) FROM commands_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(__db, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(*) returns exactly one non-null row even for an empty table, so the result is
          // the count, 0 when empty, and the null branches serve only as guards.
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Resumes with every row, ordered by mId ascending as SQLite compares the stored values.
   */
  @Override
  public Object getAllUserCommands(final Continuation<? super List<CommandData>> continuation) {
    final String _sql = "SELECT * FROM commands_table ORDER BY mId ASC";
    // No arguments to bind, so the statement is acquired with zero parameters.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(__db, false, new Callable<List<CommandData>>() {
      @Override
      public List<CommandData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once per query and reused for every row in the loop
          // below.
          final int _cursorIndexOfMId = CursorUtil.getColumnIndexOrThrow(_cursor, "mId");
          final int _cursorIndexOfMName = CursorUtil.getColumnIndexOrThrow(_cursor, "mName");
          final int _cursorIndexOfMCommand = CursorUtil.getColumnIndexOrThrow(_cursor, "mCommand");
          final int _cursorIndexOfMCommandParent = CursorUtil.getColumnIndexOrThrow(_cursor, "mCommandParent");
          final int _cursorIndexOfMSource = CursorUtil.getColumnIndexOrThrow(_cursor, "mSource");
          final int _cursorIndexOfMNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "mNotes");
          final int _cursorIndexOfMAuthorName = CursorUtil.getColumnIndexOrThrow(_cursor, "mAuthorName");
          final int _cursorIndexOfMAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "mAuthorId");
          final int _cursorIndexOfMCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "mCreateDate");
          final int _cursorIndexOfMShareDate = CursorUtil.getColumnIndexOrThrow(_cursor, "mShareDate");
          final int _cursorIndexOfMLastEditDate = CursorUtil.getColumnIndexOrThrow(_cursor, "mLastEditDate");
          final int _cursorIndexOfMTargetVersionOld = CursorUtil.getColumnIndexOrThrow(_cursor, "mTargetVersionOld");
          final int _cursorIndexOfMTargetVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "mTargetVersion");
          final int _cursorIndexOfMIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "mIsFavorite");
          final int _cursorIndexOfMLikeDate = CursorUtil.getColumnIndexOrThrow(_cursor, "mLikeDate");
          final int _cursorIndexOfMCreatedWithGenerator = CursorUtil.getColumnIndexOrThrow(_cursor, "mCreatedWithGenerator");
          // The list is sized to the row count up front, and an empty table gives an empty list,
          // never null.
          final List<CommandData> _result = new ArrayList<CommandData>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits every row in query order,
          // and each row becomes one CommandData.
          while(_cursor.moveToNext()) {
            final CommandData _item;
            final String _tmpMId;
            _tmpMId = _cursor.getString(_cursorIndexOfMId);
            final String _tmpMName;
            _tmpMName = _cursor.getString(_cursorIndexOfMName);
            final String _tmpMCommand;
            _tmpMCommand = _cursor.getString(_cursorIndexOfMCommand);
            final String _tmpMCommandParent;
            _tmpMCommandParent = _cursor.getString(_cursorIndexOfMCommandParent);
            final CommandsSources _tmpMSource;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfMSource);
            // Each row's mSource text is converted separately, so the converter sees every row's
            // value, including NULL ones.
            _tmpMSource = __converters.tomSource(_tmp);
            final String _tmpMNotes;
            _tmpMNotes = _cursor.getString(_cursorIndexOfMNotes);
            final String _tmpMAuthorName;
            _tmpMAuthorName = _cursor.getString(_cursorIndexOfMAuthorName);
            final String _tmpMAuthorId;
            _tmpMAuthorId = _cursor.getString(_cursorIndexOfMAuthorId);
            final long _tmpMCreateDate;
            _tmpMCreateDate = _cursor.getLong(_cursorIndexOfMCreateDate);
            final long _tmpMShareDate;
            _tmpMShareDate = _cursor.getLong(_cursorIndexOfMShareDate);
            final long _tmpMLastEditDate;
            _tmpMLastEditDate = _cursor.getLong(_cursorIndexOfMLastEditDate);
            final String _tmpMTargetVersionOld;
            _tmpMTargetVersionOld = _cursor.getString(_cursorIndexOfMTargetVersionOld);
            final String _tmpMTargetVersion;
            _tmpMTargetVersion = _cursor.getString(_cursorIndexOfMTargetVersion);
            final boolean _tmpMIsFavorite;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfMIsFavorite);
            _tmpMIsFavorite = _tmp_1 != 0;
            final long _tmpMLikeDate;
            _tmpMLikeDate = _cursor.getLong(_cursorIndexOfMLikeDate);
            final boolean _tmpMCreatedWithGenerator;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfMCreatedWithGenerator);
            _tmpMCreatedWithGenerator = _tmp_2 != 0;
            // Same argument order as in get; the two must change together when CommandData
            // changes.
            _item = new CommandData(_tmpMId,_tmpMName,_tmpMCommand,_tmpMCommandParent,_tmpMSource,_tmpMNotes,_tmpMAuthorName,_tmpMAuthorId,_tmpMCreateDate,_tmpMShareDate,_tmpMLastEditDate,_tmpMTargetVersionOld,_tmpMTargetVersion,_tmpMIsFavorite,_tmpMLikeDate,_tmpMCreatedWithGenerator);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing and releasing happen even when reading a row throws partway through the list.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Resumes with the rows whose favorite flag is set, oldest like date first.
   */
  @Override
  public Object getFavoriteCommands(final Continuation<? super List<CommandData>> continuation) {
    // WHERE mIsFavorite keeps rows whose flag is nonzero, which is the 1 the adapters write for
    // true; rows with 0 or NULL are left out, and ties in mLikeDate have no set order.
    final String _sql = "SELECT * FROM commands_table WHERE mIsFavorite ORDER BY mLikeDate ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(__db, false, new Callable<List<CommandData>>() {
      @Override
      public List<CommandData> call() throws Exception {
        // Same query and mapping path as getAllUserCommands; only the SQL differs.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMId = CursorUtil.getColumnIndexOrThrow(_cursor, "mId");
          final int _cursorIndexOfMName = CursorUtil.getColumnIndexOrThrow(_cursor, "mName");
          final int _cursorIndexOfMCommand = CursorUtil.getColumnIndexOrThrow(_cursor, "mCommand");
          final int _cursorIndexOfMCommandParent = CursorUtil.getColumnIndexOrThrow(_cursor, "mCommandParent");
          final int _cursorIndexOfMSource = CursorUtil.getColumnIndexOrThrow(_cursor, "mSource");
          final int _cursorIndexOfMNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "mNotes");
          final int _cursorIndexOfMAuthorName = CursorUtil.getColumnIndexOrThrow(_cursor, "mAuthorName");
          final int _cursorIndexOfMAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "mAuthorId");
          final int _cursorIndexOfMCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "mCreateDate");
          final int _cursorIndexOfMShareDate = CursorUtil.getColumnIndexOrThrow(_cursor, "mShareDate");
          final int _cursorIndexOfMLastEditDate = CursorUtil.getColumnIndexOrThrow(_cursor, "mLastEditDate");
          final int _cursorIndexOfMTargetVersionOld = CursorUtil.getColumnIndexOrThrow(_cursor, "mTargetVersionOld");
          final int _cursorIndexOfMTargetVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "mTargetVersion");
          final int _cursorIndexOfMIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "mIsFavorite");
          final int _cursorIndexOfMLikeDate = CursorUtil.getColumnIndexOrThrow(_cursor, "mLikeDate");
          final int _cursorIndexOfMCreatedWithGenerator = CursorUtil.getColumnIndexOrThrow(_cursor, "mCreatedWithGenerator");
          // Empty when no command is marked favorite; the caller receives an empty list, not null.
          final List<CommandData> _result = new ArrayList<CommandData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CommandData _item;
            final String _tmpMId;
            _tmpMId = _cursor.getString(_cursorIndexOfMId);
            final String _tmpMName;
            _tmpMName = _cursor.getString(_cursorIndexOfMName);
            final String _tmpMCommand;
            _tmpMCommand = _cursor.getString(_cursorIndexOfMCommand);
            final String _tmpMCommandParent;
            _tmpMCommandParent = _cursor.getString(_cursorIndexOfMCommandParent);
            final CommandsSources _tmpMSource;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfMSource);
            _tmpMSource = __converters.tomSource(_tmp);
            final String _tmpMNotes;
            _tmpMNotes = _cursor.getString(_cursorIndexOfMNotes);
            final String _tmpMAuthorName;
            _tmpMAuthorName = _cursor.getString(_cursorIndexOfMAuthorName);
            final String _tmpMAuthorId;
            _tmpMAuthorId = _cursor.getString(_cursorIndexOfMAuthorId);
            final long _tmpMCreateDate;
            _tmpMCreateDate = _cursor.getLong(_cursorIndexOfMCreateDate);
            final long _tmpMShareDate;
            _tmpMShareDate = _cursor.getLong(_cursorIndexOfMShareDate);
            final long _tmpMLastEditDate;
            _tmpMLastEditDate = _cursor.getLong(_cursorIndexOfMLastEditDate);
            final String _tmpMTargetVersionOld;
            _tmpMTargetVersionOld = _cursor.getString(_cursorIndexOfMTargetVersionOld);
            final String _tmpMTargetVersion;
            _tmpMTargetVersion = _cursor.getString(_cursorIndexOfMTargetVersion);
            final boolean _tmpMIsFavorite;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfMIsFavorite);
            // Rows reach here only when the flag is nonzero, so this value is true for every item
            // this query returns.
            _tmpMIsFavorite = _tmp_1 != 0;
            final long _tmpMLikeDate;
            _tmpMLikeDate = _cursor.getLong(_cursorIndexOfMLikeDate);
            final boolean _tmpMCreatedWithGenerator;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfMCreatedWithGenerator);
            _tmpMCreatedWithGenerator = _tmp_2 != 0;
            _item = new CommandData(_tmpMId,_tmpMName,_tmpMCommand,_tmpMCommandParent,_tmpMSource,_tmpMNotes,_tmpMAuthorName,_tmpMAuthorId,_tmpMCreateDate,_tmpMShareDate,_tmpMLastEditDate,_tmpMTargetVersionOld,_tmpMTargetVersion,_tmpMIsFavorite,_tmpMLikeDate,_tmpMCreatedWithGenerator);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Same cleanup as the other readers: the cursor is closed and the pooled statement
          // released once mapping ends.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
