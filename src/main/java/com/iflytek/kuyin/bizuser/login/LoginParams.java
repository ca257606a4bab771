/*
 * Builds the request body for sign-in ("login") or phone binding ("bindphone") and parses either
 * answer into a LoginResult.
 */
package com.iflytek.kuyin.bizuser.login;

import com.iflytek.corebusiness.model.User;
import com.iflytek.lib.http.params.AbsRequestParams;
import com.iflytek.lib.http.result.BaseResult;

import org.json.JSONObject;

/**
 * JSON "login" {phone} or "bindphone" {usid, phone}; both answer the user.
 */
public class LoginParams extends AbsRequestParams {

    private final String mUsid;
    private final String mPhone;

    public LoginParams(String phone) {
        super("login");
        mUsid = null;
        mPhone = phone;
    }

    public LoginParams(String usid, String phone) {
        super("bindphone");
        mUsid = usid;
        mPhone = phone;
    }

    @Override
    public byte[] getBody() throws Exception {
        // putOpt skips a null value, so a sign-in body holds only phone, while a bind body also
        // holds usid.
        return toBytes(new JSONObject().put("phone", mPhone).putOpt("usid", mUsid));
    }

    @Override
    public BaseResult parseResult(byte[] data) throws Exception {
        LoginResult result = new LoginResult();
        // user stays null when the answer has no "user" object; LoginFragment treats that as a
        // failure.
        JSONObject user = readJson(data, result).optJSONObject("user");
        if (user != null) {
            result.user = User.fromJson(user);
        }
        return result;
    }
}
