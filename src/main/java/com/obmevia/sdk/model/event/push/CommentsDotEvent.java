package com.obmevia.sdk.model.event.push;

/**
 * ${评论节点}
 */

public class CommentsDotEvent {
}
