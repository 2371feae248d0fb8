/*
 * Keeps the logged-in User for the whole process in the companion, with a cached copy on the
 * single instance and the persistent copy in PreferencesManager. init must run first, because
 * every member dereferences instances!! and throws otherwise. login and updateUser write storage
 * and then the cache. logout clears the cache, the login flag, the stored User and
 * DeviceHelper.bleName. Readers reload from storage whenever the cache is null, and a separate
 * UserBean lives in MMKV as JSON and is read by getUserSave.
 */
package com.zenbeza.aiyou.helper

import android.app.Application
import android.text.TextUtils
import com.google.gson.Gson
import com.zenbeza.aiyou.ui.mine.bean.UserBean
import com.zenbeza.aiyou.util.Configs
import com.zenbeza.aiyou.util.MMKVUtils
import com.zenbeza.aiyou.util.PreferencesManager

class UserHelper private constructor(application: Application) {
    private var user: User? = null
    private val application: Application

    companion object {
        private val TAG = "UserHelper"
        private var instances: UserHelper? = null
        /**
         * The first call only creates the instance. Any later call reloads the cached User from
         * storage, which resets it to null if none is stored.
         */
        fun init(application: Application) {
            if (instances == null) {
                instances = UserHelper(application)
            } else {
                instances!!.user = PreferencesManager.getInstance(instances!!.application).get(User::class.java)
            }
        }

        //获取当前登录状态
        val isLogin: Boolean get() = PreferencesManager.getInstance(instances!!.application).get("isLogin", false)
        /**
         * Prefers the cached User but does not cache the stored one. Yields "" when neither exists
         * or the token is null.
         */
        fun getToken(): String {
            val user = instances!!.user ?: PreferencesManager.getInstance(instances!!.application).get(User::class.java)
            return if (user == null) {
                ""
            } else {
                user!!.token ?: ""
            }
        }

        var isRemember: Boolean
            get() = PreferencesManager.getInstance(instances!!.application).get("isRemember", false)
            set(value) {
                PreferencesManager.getInstance(instances!!.application).put("isRemember", value)
            }

        var account: String
            get() = PreferencesManager.getInstance(instances!!.application).get("user_account", "")
            set(value) {
                PreferencesManager.getInstance(instances!!.application).put("user_account", value)
            }

        var password: String
            get() = PreferencesManager.getInstance(instances!!.application).get("user_password", "")
            set(value) {
                PreferencesManager.getInstance(instances!!.application).put("user_password", value)
            }

        fun getScaleMac(): String = scaleMac
        fun setScaleMac(value: String) { scaleMac = value }
        /**
         * Stored per user as "scale_mac_" plus the uid from getYxUserDTO, which falls back to an
         * empty YxUserDTO when no User is stored.
         */
        @get:JvmName("scaleMacOf") @set:JvmName("scaleMacOf")
        var scaleMac: String
            get() = PreferencesManager.getInstance(instances!!.application).get("scale_mac_" + getYxUserDTO().uid, "")
            set(value) {
                PreferencesManager.getInstance(instances!!.application).put("scale_mac_" + getYxUserDTO().uid, value)
            }

        fun getUser(): User = user
        /**
         * Synchronized on the companion object, like getYxUserDTO, so concurrent first reads load
         * storage only once. Precondition: a User must be stored, or the final !! throws.
         */
        @get:Synchronized
        @get:JvmName("userOf")
        val user: User
            get() {
                if (instances!!.user == null) {
                    instances!!.user = PreferencesManager.getInstance(instances!!.application).get(User::class.java)
                }
                return instances!!.user!!
            }

        @Synchronized
        fun getYxUserDTO(): User.YxUserDTO {
            if (instances!!.user == null) {
                instances!!.user = PreferencesManager.getInstance(instances!!.application).get(User::class.java)
            }
            return instances!!.user?.getYxUser() ?: User.YxUserDTO()
        }

        //登录，保存 User 到本地
        fun login(user: User) {
            PreferencesManager.getInstance(instances!!.application).put("isLogin", true)
            PreferencesManager.getInstance(instances!!.application).put(user)
            instances!!.user = user
        }

        //退出登录
        fun logout() {
            DeviceHelper.bleName = ""
            instances!!.user = null
            PreferencesManager.getInstance(instances!!.application).put("isLogin", false)
            PreferencesManager.getInstance(instances!!.application).remove("User")
        }

        //更新用户信息
        fun updateUser(user: User) {
            PreferencesManager.getInstance(instances!!.application).put(user)
            instances!!.user = user
        }

        fun getUserSave(): UserBean {

            // Empty or missing MMKV text, or JSON that parses to null such as "null", yields a
            // fresh UserBean, so callers never get null. Malformed JSON makes Gson throw.
            return if (TextUtils.isEmpty(MMKVUtils.get(Configs.USERSAVE)))
                UserBean()
            else {
                val userBean = Gson().fromJson(MMKVUtils.get(Configs.USERSAVE), UserBean::class.java)
                if (userBean == null)
                    UserBean()
                else
                    userBean
            }

        }
    }

    init {
        this.application = application
    }
}
