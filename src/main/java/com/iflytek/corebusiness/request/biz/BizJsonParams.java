package com.iflytek.corebusiness.request.biz;

import com.iflytek.lib.http.params.AbsRequestParams;
import com.iflytek.lib.http.result.BaseResult;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * A JSON API of the business server: the body is sent as it is and the answer comes back whole
 * in a {@link Result}.
 */
public class BizJsonParams extends AbsRequestParams {

    private final JSONObject mBody;

    /**
     * @param keyValues the body's fields: a name, then its value, and so on
     */
    public BizJsonParams(String apiName, Object... keyValues) {
        super(apiName);
        Map<String, Object> body = new HashMap<>();
        // Pairs are read in order, and an odd last name has no value and is dropped. For example,
        // ("a", 1, "b") sends {"a":1}. A repeated name keeps its last value, and a name that is
        // not a String throws ClassCastException.
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            body.put((String) keyValues[i], keyValues[i + 1]);
        }
        mBody = new JSONObject(body);
    }

    @Override
    public byte[] getBody() {
        return toBytes(mBody);
    }

    @Override
    public BaseResult parseResult(byte[] data) throws Exception {
        Result result = new Result();
        result.json = readJson(data, result);
        return result;
    }

    public static class Result extends BaseResult {
        public JSONObject json;
    }
}
