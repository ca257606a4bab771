package com.iflytek.lib.http.params;

import com.iflytek.lib.http.result.BaseResult;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * The params of one API: its name, its request body (protobuf bytes or JSON) and the parsing of
 * its answer.
 */
public abstract class AbsRequestParams {

    private final String mApiName;

    protected AbsRequestParams(String apiName) {
        mApiName = apiName;
    }

    public String getApiName() {
        return mApiName;
    }

    /**
     * Both are called off the main thread by BaseRequest; whatever they throw becomes a failure
     * code there.
     */
    public abstract byte[] getBody() throws Exception;

    public abstract BaseResult parseResult(byte[] data) throws Exception;

    protected static byte[] toBytes(JSONObject json) {
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    /**
     * Reads a JSON answer, filling the result's retcode and retdesc.
     */
    protected static JSONObject readJson(byte[] data, BaseResult result) throws JSONException {
        JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
        // Missing keys give empty strings, not null, so requestSuccess is then false.
        result.retcode = json.optString("retcode");
        result.retdesc = json.optString("retdesc");
        return json;
    }
}
