// Stand-in for the NetEase IM SDK's user-info interface (not served by Maven Central): the account, name and
// avatar that an IM user shows.
package com.netease.nimlib.sdk.uinfo.model;

public interface UserInfo {
    String getAccount();

    String getName();

    String getAvatar();
}
