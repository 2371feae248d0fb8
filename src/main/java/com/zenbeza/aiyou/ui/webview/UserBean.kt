package com.zenbeza.aiyou.ui.webview

/** The player a grip game page is logged in with: id, name, avatar and the grip pace set by the user. */
class UserBean(var id: String?, var nickname: String?, var avatar: String?, var pace: String?)
