// Stand-in for the app's runtime-permission library (an XXPermissions-like requester, not served here): the result callback.
package permissions;

import java.util.List;

public interface PermissionCallback {
    /** allGranted: every requested permission is granted (granted lists those that are). */
    void onGranted(List<String> granted, boolean allGranted);

    /** never: the system will not ask again for at least one of them. */
    void onDenied(List<String> denied, boolean never);
}
