/* Server stand-in routes of the SDK's device and training screens (the SDK's core routes are in
 * SdkRoutes): the bind check of a scanned dumbbell, a device's info and last user, firmware of the grip. */
package stubserver;

import static stubserver.SdkRoutes.me;
import static stubserver.SdkRoutes.num;
import static stubserver.SdkRoutes.ok;
import static stubserver.SdkRoutes.route;
import static stubserver.SdkRoutes.uid;
import static stubserver.StubServer.map;

import java.util.Map;

public final class SdkUiRoutes {
    private SdkUiRoutes() {}

    public static void register(StubServer s) {
        Store st = s.store;
        // whether the user may use a scanned dumbbell: the registered country and time zone kept with the SDK user
        route(s, "POST", "user/queryUserCheckGrip", r -> {
            Map<String, Object> u = me(r, st);
            return ok(map("userId", u.get("id"), "countryIsoCode", u.get("countryIsoCode"), "originTimezone", u.get("timezone"),
                    "isWhiteList", num(u.get("whiteList")), "agentInfo", u.get("agentInfo")));
        });
        // a bound device's server record; calorieView 1 (the default) = the device shows calories
        route(s, "GET", "grip/getGripInfo", r -> {
            uid(r, st);
            String mac = r.param("mac", "");
            Map<String, Object> g = st.first("sdkGrip", x -> mac.equals(x.get("mac")));
            if (g == null) throw new SdkRoutes.SdkFail(SdkRoutes.NOT_FOUND, "The record does not exist");
            return ok(map("id", g.get("id"), "mac", g.get("mac"), "name", g.get("gripName"), "calorieView",
                    g.containsKey("calorieView") ? num(g.get("calorieView")) : 1, "firstBind", 0, "lastUid", g.get("lastUid"),
                    "lastUserName", g.get("lastUserName"), "adminUid", String.valueOf(g.get("adminUid"))));
        });
        // after a workout: the user's VIP state and training days (from the records the SDK uploaded)
        route(s, "GET", "score/queryFinishCoverInfo", r -> {
            long uid = uid(r, st);
            long vip = SdkRoutes.vipUntil(st, uid);
            java.util.TreeSet<Long> days = new java.util.TreeSet<>();
            for (Map<String, Object> x : st.find("sdkRecord", x -> num(x.get("userId")) == uid)) days.add(num(x.get("startTime")) / 86400);
            int streak = 0;
            for (long d = days.isEmpty() ? 0 : days.last(); days.contains(d); d--) streak++;
            return ok(map("hasVip", vip > System.currentTimeMillis(), "validTime", 0, "expiredTime", vip > 0 ? vip / 1000 : 0,
                    "hasReward", false, "continueDays", streak, "exerciseDays", days.size()));
        });
        // the user who last used the device
        route(s, "GET", "grip/getlastuser", r -> {
            uid(r, st);
            String mac = r.param("mac", "");
            Map<String, Object> g = st.first("sdkGrip", x -> mac.equals(x.get("mac")));
            return ok(g == null || num(g.get("lastUid")) == 0 ? null : SdkRoutes.userInfo(st, st.byId("sdkUser", g.get("lastUid"))));
        });
    }
}
