package com.obmevia.sdk.list.ui;

import com.obmevia.sdk.http.api.ErrCode;

/**
 * 基础接口
 */
public interface IBaseView {

    /**
     * 正在加载页面框 visible
     */
    public void showProgressDialog();
    /**
     *加载结束提示框 gone
     */
    public void hideProgressDialog();
    /**
     * 错误页面回调
     * @param code
     * @param errCode
     * @param extra
     */
    public void showError(RequestCode code, ErrCode errCode, Object... extra);

}
