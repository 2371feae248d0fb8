/* Stand-in for WeChat's sign-in API (api.weixin.qq.com: sns/oauth2/access_token, sns/userinfo), an outside service,
 * served under "wechat/" (the app's setting aiyou.wechatUrl). It keeps the users WeChat knows (table wxUser: openid,
 * unionid, nickname, headimgurl) and the sign-in codes WeChat's app gave out for them (wxCode: code, openid); a code
 * buys one access token (wxToken), and the token the user's profile. Errors come as WeChat's {errcode, errmsg}. */
package stubserver;

import static stubserver.StubServer.map;

import java.util.Map;
import java.util.Objects;
import java.util.UUID;

public final class WeChatRoutes {
    private WeChatRoutes() {}

    public static void register(StubServer s) {
        Store st = s.store;
        s.route("GET", "wechat/sns/oauth2/access_token", r -> {
            String code = r.param("code", "");
            Map<String, Object> c = st.first("wxCode", x -> code.equals(x.get("code")));
            if (c == null) return map("errcode", 40029, "errmsg", "invalid code");
            st.delete("wxCode", x -> x == c);
            Map<String, Object> u = st.first("wxUser", x -> c.get("openid").equals(x.get("openid")));
            String token = UUID.randomUUID().toString();
            st.insert("wxToken", map("access_token", token, "openid", u.get("openid")));
            return map("access_token", token, "expires_in", 7200, "openid", u.get("openid"), "scope", "snsapi_userinfo",
                    "unionid", u.get("unionid"));
        });
        s.route("GET", "wechat/sns/userinfo", r -> {
            String openid = r.param("openid", "");
            if (st.first("wxToken", x -> openid.equals(x.get("openid")) && Objects.equals(r.param("access_token"), x.get("access_token"))) == null) {
                return map("errcode", 40001, "errmsg", "invalid credential, access_token is invalid or not latest");
            }
            Map<String, Object> u = st.first("wxUser", x -> openid.equals(x.get("openid")));
            return map("openid", openid, "nickname", u.get("nickname"), "headimgurl", u.get("headimgurl"), "unionid", u.get("unionid"));
        });
    }
}
