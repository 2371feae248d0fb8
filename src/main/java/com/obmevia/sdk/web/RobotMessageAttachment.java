/*
 * Robot chat message attachment with a nickname, a portraits value and message text, each stored
 * under a JSON key of the same name. parseData reads the three strings and packData writes them
 * back under the same keys.
 */
package com.obmevia.sdk.web;

import com.alibaba.fastjson.JSONObject;

public class RobotMessageAttachment extends CustomAttachment {
    private String nickname;
    private String portraits;
    private String msg;
    private static final String NICKNAME = "nickname";
    private static final String PORTRAITS = "portraits";
    private static final String MESSAGE = "msg";

    public RobotMessageAttachment() {
        super(CustomAttachmentType.LIVE_ROBOT_MESSAGE);
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPortraits() {
        return portraits;
    }

    public void setPortraits(String portraits) {
        this.portraits = portraits;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    @Override
    protected void parseData(JSONObject jsonObject) {
        // Each key is read on its own, so a partial payload fills only the fields it contains and
        // sets the rest to null, even values assigned earlier through the setters.
        nickname = jsonObject.getString(NICKNAME);
        portraits = jsonObject.getString(PORTRAITS);
        msg = jsonObject.getString(MESSAGE);
    }

    @Override
    protected JSONObject packData() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put(NICKNAME,nickname);
        jsonObject.put(PORTRAITS,portraits);
        jsonObject.put(MESSAGE,msg);
        return jsonObject;
    }
}
