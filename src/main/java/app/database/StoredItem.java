package app.database;

/**
 * Minimal contract for an item that can be managed within the system.
 */
public interface StoredItem {

    /**
     * @return the name of this item.
     */
    String name();

    /**
     * @return the item's boolean state flag.
     */
    boolean isActive();
}
