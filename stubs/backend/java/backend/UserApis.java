/* Backend stand-in (see Backend): configuration, sign-in by SMS code, the user's profile, daily sign and task flag. */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.security.SecureRandom;
import java.util.UUID;

final class UserApis {
    private static final SecureRandom RANDOM = new SecureRandom();

    private UserApis() {
    }

    static void register(Backend b) {
        State s = b.state;
        b.route("GET", "/api/systemconfig/getAndroidAppConfig", r -> s.db.getJSONObject("config"));
        b.route("GET", "/api/systemconfig/getActiveConfig", r -> s.db.getJSONObject("activityConfig"));

        // The SMS gateway is a stand-in: the code is kept and logged, as the phone would receive it.
        b.route("GET", "/api/user/sendLoginValidCode", r -> {
            String phone = r.param("userPhone");
            if (phone == null || !phone.matches("1\\d{10}")) throw new Backend.ApiError("500", "手机号格式不正确");
            String code = String.format("%04d", RANDOM.nextInt(10000));
            s.codes.remove(phone);
            s.codes.put(phone, code);
            System.out.println("[sms] " + phone + ": " + code);
            return new JSONObject();
        });
        b.route("POST", "/api/user/userLoginByValidCode", r -> {
            JSONObject body = r.body();
            String phone = body.getString("userPhone");
            String code = s.codes.get(phone);
            if (code == null || !code.equals(body.getString("validCode"))) throw new Backend.ApiError("500", "验证码错误");
            s.codes.remove(phone);
            JSONObject user = s.find("users", "userPhone", phone);
            boolean registered = user != null;
            if (user == null) {
                user = new JSONObject();
                int last = 100000;
                for (Object o : s.table("users")) last = Math.max(last, ((JSONObject) o).getIntValue("uid"));
                // Above the seeded users known only by their cards too (阿满, 小桃...), so a new user gets no one's profile.
                for (Object o : s.table("cards")) last = Math.max(last, ((JSONObject) o).getIntValue("userId"));
                user.put("uid", String.valueOf(last + 1));
                user.put("userPhone", phone);
                user.put("nickName", "瓶友" + phone.substring(7));
                user.put("userAvatar", "");
                user.put("isVip", false);
                user.put("bottleNumber", 0);
                s.table("users").add(user);
            }
            String token = UUID.randomUUID().toString();
            s.tokens.put(token, user.getString("uid"));
            JSONObject out = (JSONObject) user.clone();
            out.put("accessToken", token);
            out.put("isRegistered", registered);
            return out;
        });
        b.route("GET", "/api/user/getUserInfoByUid", r -> {
            r.uid();
            JSONObject user = s.user(r.param("uid"));
            if (user == null) throw new Backend.ApiError("500", "用户不存在");
            return user;
        });
        b.route("POST", "/api/user/uploadUserAvatarImage", r -> {
            String uid = r.uid();
            if (r.raw.length == 0) throw new Backend.ApiError("500", "没有图片");
            // No image is stored or served here; the returned address is only built from the uid
            // and the upload's byte count, e.g. uid 100001 sending 2048 bytes gets
            // .../avatar/100001-2048.jpg.
            return "https://daily-buc.service.example/avatar/" + uid + "-" + r.raw.length + ".jpg";
        });
        b.route("POST", "/api/user/modifyUserInfo", r -> {
            JSONObject user = s.user(r.uid());
            JSONObject body = r.body();
            for (String k : new String[]{"nickName", "birthday", "gender", "userAvatar", "photoUrlList"}) {
                if (body.containsKey(k)) user.put(k, body.get(k));
            }
            return new JSONObject();
        });

        b.route("GET", "/api/sign/isSign", r -> s.user(r.uid()).getBooleanValue("signedToday"));
        b.route("GET", "/api/sign/getUserDailySign", r -> dailySign(s, s.user(r.uid())));
        b.route("POST", "/api/sign/userSign", r -> {
            JSONObject user = s.user(r.uid());
            if (user.getBooleanValue("signedToday")) throw new Backend.ApiError("500", "今日已签到");
            int day = user.getIntValue("signDays") % 7 + 1;
            JSONObject slot = s.table("signPrizes").getJSONObject(day - 1);
            user.put("signDays", user.getIntValue("signDays") + 1);
            user.put("signedToday", true);
            user.put("bottleNumber", user.getIntValue("bottleNumber") + slot.getIntValue("prizeAmount"));
            JSONObject prize = new JSONObject();
            prize.put("amount", slot.getIntValue("prizeAmount"));
            prize.put("type", 2);
            prize.put("prizeName", "瓶瓶");
            prize.put("desc", "签到第" + day + "天奖励");
            prize.put("prizeImg", "");
            return prize;
        });
        b.route("GET", "/api/task/getTaskFlag", r -> {
            JSONObject user = s.user(r.uid());
            return !user.getBooleanValue("signedToday");
        });
    }

    /** The 7-day strip: the days signed in this round of seven, and each day's prize. */
    static JSONObject dailySign(State s, JSONObject user) {
        int signed = user.getIntValue("signDays") % 7;
        if (signed == 0 && user.getBooleanValue("signedToday")) signed = 7;
        JSONArray list = new JSONArray();
        int total = 0;
        for (int i = 0; i < 7; i++) {
            JSONObject slot = (JSONObject) s.table("signPrizes").getJSONObject(i).clone();
            slot.put("isSign", i < signed);
            if (i < signed) total += slot.getIntValue("prizeAmount");
            list.add(slot);
        }
        JSONObject out = new JSONObject();
        out.put("signDays", signed);
        out.put("prizeAmount", total);
        out.put("list", list);
        return out;
    }
}
