package com.obmevia.sdk.dumbbell;

import com.obmevia.sdk.list.ui.BaseActivity;

/**
 * Base of the screens whose results can be shared to Weibo. The Weibo share SDK is not part of this build
 * (plain stand-in): the screens behave as BaseActivity.
 */
public abstract class BaseWeiBoShareActivity extends BaseActivity {
}
