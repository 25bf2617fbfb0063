package permission;

/**
 * Result of a permission request: true only when every requested permission was granted.
 */
public interface PermissionCallback {
    void onResult(boolean granted);
}
