/*
 * Compares dot-separated version strings segment by segment without parsing numbers.
 */
package com.obmevia.sdk.utils;

public class VersionUtils {
    /**
     * @param v1 first dot-separated version
     * @param v2 second dot-separated version
     * @return negative：version1 < version2  0：version1 == version2  positive：version1 > version2
     */
    public static int compareVersion(String v1, String v2) throws Exception {
        if (v1 == null || v2 == null) throw new Exception("compareVersion error:illegal params.");
        String[] versionArr1 = v1.split("\\.");
        String[] versionArr2 = v2.split("\\.");
        int minLen = Math.min(versionArr1.length, versionArr2.length);
        int diff = 0;
        for (int i = 0;i < minLen; i++) {
            // Comparing segment lengths first makes longer digit strings sort higher, so "1.10"
            // beats "1.9"; equal lengths fall back to string comparison.
            diff = versionArr1[i].length() - versionArr2[i].length();
            if (diff != 0) {
                break;
            }
            diff = versionArr1[i].compareTo(versionArr2[i]);
            if (diff != 0) {
                break;
            }
        }
        // If every shared segment matches, the version with more segments is larger, so "1.2"
        // versus "1.2.0" gives -1. Only the sign of the result carries meaning, not its magnitude.
        diff = diff != 0 ? diff : versionArr1.length - versionArr2.length;
        return diff;
    }
}
