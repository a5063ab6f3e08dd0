-- Seed of src/main/assets/preinit_commands.db, the database Room copies on first run
-- (CommandsDatabase.createFromAsset). The table is the one CommandsDatabase_Impl creates;
-- user_version is the @Database version.
CREATE TABLE IF NOT EXISTS `commands_table` (`mId` TEXT NOT NULL, `mName` TEXT NOT NULL, `mCommand` TEXT NOT NULL, `mCommandParent` TEXT NOT NULL, `mSource` TEXT NOT NULL, `mNotes` TEXT NOT NULL, `mAuthorName` TEXT NOT NULL, `mAuthorId` TEXT NOT NULL, `mCreateDate` INTEGER NOT NULL, `mShareDate` INTEGER NOT NULL, `mLastEditDate` INTEGER NOT NULL, `mTargetVersionOld` TEXT NOT NULL, `mTargetVersion` TEXT NOT NULL, `mIsFavorite` INTEGER NOT NULL, `mLikeDate` INTEGER NOT NULL, `mCreatedWithGenerator` INTEGER NOT NULL, PRIMARY KEY(`mId`));
INSERT INTO `commands_table` VALUES
('preinit-1', 'Diamond sword', '/give @p minecraft:diamond_sword 1', 'give', 'LOCAL', 'A sword for the nearest player', 'Commands Generator', 'preinit', 1609459200000, 0, 0, '', '', 0, -1, 1),
('preinit-2', 'Make it day', '/time set day', 'time', 'LOCAL', '', 'Commands Generator', 'preinit', 1609545600000, 0, 0, '', '', 0, -1, 1),
('preinit-3', 'Creative mode', '/gamemode creative @s', 'gamemode', 'LOCAL', 'Switches yourself to creative', 'Commands Generator', 'preinit', 1609632000000, 0, 0, '', '', 0, -1, 0);
PRAGMA user_version = 1;
