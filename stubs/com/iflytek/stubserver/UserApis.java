package com.iflytek.stubserver;

import org.json.JSONObject;

/**
 * Stands in for the Kuyin account service: "login" signs in by phone number alone (no password or
 * SMS), creating the user on first sign-in; "bindphone" binds a phone to a signed-in user.
 * Both answer {retcode, retdesc, user}.
 */
class UserApis {

    static void register(KuyinStubServer server) {
        StubStore store = server.getStore();
        server.registerJson("login", request -> {
            String phone = request.optString("phone");
            if (!isPhone(phone)) {
                return KuyinStubServer.answer("1001", "手机号格式不正确");
            }
            JSONObject user;
            synchronized (store) {
                user = store.find("users", "phone", phone);
                if (user == null) {
                    user = store.insert("users", "usid", "u", new JSONObject().put("phone", phone)
                            .put("nickName", "酷音用户" + phone.substring(7)).put("userPic", "").put("goldCoin", 0));
                }
            }
            return KuyinStubServer.answer("0000", "").put("user", user);
        });
        server.registerJson("bindphone", request -> {
            String phone = request.optString("phone");
            if (!isPhone(phone)) {
                return KuyinStubServer.answer("1001", "手机号格式不正确");
            }
            synchronized (store) {
                JSONObject user = store.find("users", "usid", request.optString("usid"));
                if (user == null) {
                    return KuyinStubServer.answer("1002", "用户不存在");
                }
                JSONObject owner = store.find("users", "phone", phone);
                if (owner != null && owner != user) {
                    return KuyinStubServer.answer("1003", "该手机号已绑定其他账号");
                }
                user.put("phone", phone);
                return KuyinStubServer.answer("0000", "").put("user", user);
            }
        });
    }

    private static boolean isPhone(String phone) {
        return phone != null && phone.matches("1\\d{10}");
    }
}
