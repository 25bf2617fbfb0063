package app.database;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import java.io.File;
import java.util.List;

/**
 * Interface for locating and opening database files.
 */
public interface DatabaseLocator {

    /**
     * Finds the available database files.
     *
     * @return A list of database files.
     */
    List<File> findDatabaseFiles();

    /**
     * Opens the specified database file.
     *
     * @param source The database file to open.
     * @return The opened database.
     * @throws SQLiteException If the database cannot be opened.
     */
    SQLiteDatabase openDatabase(File source) throws SQLiteException;
}
