/*
 * Contract for a local connection client: register a receiver of incoming text, connect to a host
 * and port, close, and send a BaseMsg under a given client id.
 */
package com.obmevia.sdk.service.local;

import com.obmevia.sdk.service.local.bean.BaseMsg;

public interface ILocalClient {
    void addDataReceiveListener(OnDataReceiveListener onDataReceiveListener);
    void connect(String hostName, int port);
    void close();
    void sendMsg(BaseMsg msg, int myClientId);

    /**
     * 连接状态变化回调
     */
    public interface OnConnectStatusListener {
        void onDisconnected();
    }

    /**
     * 消息接收监听
     */
    public interface OnDataReceiveListener {
        void onDataReceive(String msg);
    }
}
