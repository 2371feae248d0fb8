/*
 * There are three states, and ordinals follow declaration: START 0, END 1, PAUSE 2.
 */
package com.zenbeza.aiyou.retrofit.param

/** State of a rope or grip session on screen. */
enum class SkipStatusEnum {
    START,
    END,
    PAUSE
}
