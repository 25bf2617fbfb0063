package app.database;

import android.database.sqlite.SQLiteException;

import java.util.List;

import record.RecordValue;

/**
 * Access to a set of {@link StoredItem}s kept in a database.
 *
 * @param <T> The specific type of {@link StoredItem} handled here.
 */
public interface RecordTable<T extends StoredItem> {

    /**
     * Retrieves the names associated with the given item.
     *
     * @param view The item to look up.
     * @return A list of names.
     * @throws SQLiteException If the database access fails.
     */
    List<String> getColumnNames(T view) throws SQLiteException;

    /**
     * Returns every stored item of type T. SQLiteException is unchecked, so a database failure can
     * still surface here even though no throws clause names it.
     */
    List<T> getAllRecords();

    /**
     * Stores a value for the given item under the given key.
     *
     * @param view  The item the value belongs to.
     * @param key   The key identifying the location of the value.
     * @param value The value to be stored.
     * @throws SQLiteException If the database access fails.
     */
    void saveRecord(T view, String key, RecordValue value) throws SQLiteException;

}
