/*
 * Common screen contract: show or hide a progress dialog, and report errors with request code,
 * error code and optional parameters.
 */
package com.obmevia.sdk.ble.device;

import com.obmevia.sdk.http.api.ErrCode;
import com.obmevia.sdk.list.ui.RequestCode;

public interface IBaseView {

    void showProgressDialog();

    void hideProgressDialog();

    void showError(RequestCode requestCode, ErrCode errCode, Object... queryParams);

}
