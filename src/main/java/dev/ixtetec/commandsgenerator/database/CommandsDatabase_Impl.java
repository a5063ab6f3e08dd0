/*
 * Backs CommandsDatabase with one SQLite table, commands_table, whose rows are CommandData.
 * createOpenHelper gives Room a RoomOpenHelper whose delegate creates that table and the master
 * row that holds the identity hash, drops the table on a destructive migration, and during
 * validation checks that the table on disk has the expected columns. The invalidation tracker
 * watches the same table. getCommandsDAO builds a single CommandsDAO_Impl the first time it is
 * called. The CREATE statement and the validation map describe the same columns and must change
 * together.
 */
package dev.ixtetec.commandsgenerator.database;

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
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Hand-written equivalent of what room-compiler 2.6.1 generates. */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CommandsDatabase_Impl extends CommandsDatabase {
  // Volatile, so a DAO that one thread publishes in getCommandsDAO is seen fully built by other
  // threads that read it without taking the lock.
  private volatile CommandsDAO _commandsDAO;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The 1 is the schema version that Room compares with the version stored in the database file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Every column is NOT NULL, so each CommandData field that is saved must be non-null. The
        // booleans mIsFavorite and mCreatedWithGenerator and the millisecond dates are stored as
        // INTEGER, and mLikeDate holds -1 for an unliked command, as toggleCommandFavorite sets
        // it. mId is the primary key, so inserting an id that already exists conflicts.
        db.execSQL("CREATE TABLE IF NOT EXISTS `commands_table` (`mId` TEXT NOT NULL, `mName` TEXT NOT NULL, `mCommand` TEXT NOT NULL, `mCommandParent` TEXT NOT NULL, `mSource` TEXT NOT NULL, `mNotes` TEXT NOT NULL, `mAuthorName` TEXT NOT NULL, `mAuthorId` TEXT NOT NULL, `mCreateDate` INTEGER NOT NULL, `mShareDate` INTEGER NOT NULL, `mLastEditDate` INTEGER NOT NULL, `mTargetVersionOld` TEXT NOT NULL, `mTargetVersion` TEXT NOT NULL, `mIsFavorite` INTEGER NOT NULL, `mLikeDate` INTEGER NOT NULL, `mCreatedWithGenerator` INTEGER NOT NULL, PRIMARY KEY(`mId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 is the master table's only row, and INSERT OR REPLACE keeps it the only row if
        // this runs again. RoomOpenHelper compares the hash stored here with the one passed after
        // the delegate.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5f1c0e8a9d2b47c3a6e1f08b7d4c2a19')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Runs when Room rebuilds the database destructively: the table is dropped first, and then
        // each registered callback is told.
        db.execSQL("DROP TABLE IF EXISTS `commands_table`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      // mDatabase is assigned and the tracker is set up on this connection before any callback's
      // onOpen runs, so the callbacks see a ready database.
      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Removes any triggers Room keeps for FTS tables before a migration; this schema declares
        // no FTS table.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Expected shape: 16 columns, no foreign keys and no indices. Only mId has primary-key
        // position 1, and every column is not-null, matching the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsCommandsTable = new HashMap<String, TableInfo.Column>(16);
        _columnsCommandsTable.put("mId", new TableInfo.Column("mId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommandsTable.put("mName", new TableInfo.Column("mName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommandsTable.put("mCommand", new TableInfo.Column("mCommand", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommandsTable.put("mCommandParent", new TableInfo.Column("mCommandParent", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommandsTable.put("mSource", new TableInfo.Column("mSource", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommandsTable.put("mNotes", new TableInfo.Column("mNotes", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommandsTable.put("mAuthorName", new TableInfo.Column("mAuthorName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommandsTable.put("mAuthorId", new TableInfo.Column("mAuthorId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommandsTable.put("mCreateDate", new TableInfo.Column("mCreateDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommandsTable.put("mShareDate", new TableInfo.Column("mShareDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommandsTable.put("mLastEditDate", new TableInfo.Column("mLastEditDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommandsTable.put("mTargetVersionOld", new TableInfo.Column("mTargetVersionOld", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommandsTable.put("mTargetVersion", new TableInfo.Column("mTargetVersion", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommandsTable.put("mIsFavorite", new TableInfo.Column("mIsFavorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommandsTable.put("mLikeDate", new TableInfo.Column("mLikeDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommandsTable.put("mCreatedWithGenerator", new TableInfo.Column("mCreatedWithGenerator", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCommandsTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCommandsTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCommandsTable = new TableInfo("commands_table", _columnsCommandsTable, _foreignKeysCommandsTable, _indicesCommandsTable);
        // TableInfo.read inspects the table actually present in the file. On any difference the
        // result carries both descriptions, and RoomOpenHelper throws with that text instead of
        // opening.
        final TableInfo _existingCommandsTable = TableInfo.read(db, "commands_table");
        if (!_infoCommandsTable.equals(_existingCommandsTable)) {
          return new RoomOpenHelper.ValidationResult(false, "commands_table(dev.ixtetec.commandsgenerator.command.CommandData).\n"
                  + " Expected:\n" + _infoCommandsTable + "\n"
                  + " Found:\n" + _existingCommandsTable);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5f1c0e8a9d2b47c3a6e1f08b7d4c2a19", "9b3e7d2c41a85f06e1d7c3b9a2f48e50");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables or views, so observers are only told about changes to
    // commands_table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "commands_table");
  }

  @Override
  public void clearAllTables() {
    // Room throws here on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `commands_table`");
      super.setTransactionSuccessful();
    } finally {
      // The finally block runs even if the DELETE failed. It ends the transaction, forces a full
      // WAL checkpoint so the file reflects the deletion, and runs VACUUM only outside an
      // enclosing transaction, where SQLite allows it.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // The DAO needs no type converters, so its list is empty.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(CommandsDAO.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migrations are declared, so this set and the list from getAutoMigrations are both
    // empty.
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<Migration>();
  }

  @Override
  public CommandsDAO getCommandsDAO() {
    // Double-checked locking: the fast path returns without locking, and inside the lock the null
    // test is repeated, so two threads that arrive together still create only one
    // CommandsDAO_Impl.
    if (_commandsDAO != null) {
      return _commandsDAO;
    } else {
      synchronized (this) {
        if (_commandsDAO == null) {
          _commandsDAO = new CommandsDAO_Impl(this);
        }
        return _commandsDAO;
      }
    }
  }
}
