package record;

/**
 * A value stored for an item under a key through RecordTable.saveRecord. Callers only pass it
 * on, so it has no members.
 */
public interface RecordValue {
}
