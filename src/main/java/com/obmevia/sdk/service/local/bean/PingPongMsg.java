/*
 * Message with no fields of its own, only type PING_PONG (888) and clientId.
 */
package com.obmevia.sdk.service.local.bean;

public class PingPongMsg extends BaseMsg {

    public PingPongMsg() {
        setType(LocalMsgType.PING_PONG.getType());
    }
}
