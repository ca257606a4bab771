/*
 * Answer to login or bindphone; user is null when none came back.
 */
package com.iflytek.kuyin.bizuser.login;

import com.iflytek.corebusiness.model.User;
import com.iflytek.lib.http.result.BaseResult;

public class LoginResult extends BaseResult {

    public User user;
}
