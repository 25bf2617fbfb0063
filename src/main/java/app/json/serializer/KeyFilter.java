package app.json.serializer;

/**
 * Key过滤
 */
public interface KeyFilter extends WorkOrderContract {
    /**
     * Returns true when the name passes the filter.
     */
    boolean apply(String name);
}
