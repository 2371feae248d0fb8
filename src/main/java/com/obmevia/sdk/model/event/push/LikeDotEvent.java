package com.obmevia.sdk.model.event.push;

/**
 * ${点赞节点}
 */

public class LikeDotEvent { // 推送点赞信息
}
