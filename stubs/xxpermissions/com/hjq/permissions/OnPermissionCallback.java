// Stand-in for XXPermissions' OnPermissionCallback (the library is not on Maven Central).
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** all is true when every requested permission is granted. */
    void onGranted(List<String> permissions, boolean all);

    /** never is true when a permission is denied for good (this stand-in never knows, so it passes false). */
    default void onDenied(List<String> permissions, boolean never) {}
}
