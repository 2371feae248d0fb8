/*
 * Loads the stored user profile by parsing the JSON saved under Configs.USERINFO with Gson; a null
 * or empty stored value yields a new MineUserBean instead.
 */
package com.zenbeza.aiyou.util;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.zenbeza.aiyou.ui.mine.bean.MineUserBean;

public class GetMMKUData {

    public static MineUserBean getUserInfo(){
        Gson gson = new Gson();
        return TextUtils.isEmpty(MMKVUtils.get(Configs.USERINFO)) ? new MineUserBean() : gson.fromJson(MMKVUtils.get(Configs.USERINFO), MineUserBean.class);
    }

}
