/*
 * Fire-and-forget reporting: the body carries the user id, the device id, the file's name and the
 * status, and no listener is passed, so the parsed answer is dropped.
 */
package com.iflytek.kuyin.bizringbase.setlocalring;

import com.iflytek.corebusiness.UserMgr;
import com.iflytek.corebusiness.config.AppConfig;
import com.iflytek.lib.http.params.AbsRequestParams;
import com.iflytek.lib.http.request.KuYinRequestAPI;
import com.iflytek.lib.http.result.BaseResult;

import org.json.JSONObject;

import java.io.File;

/**
 * Posts one set-ring record to the server ("setringhistory", JSON); the answer is not awaited.
 */
public class SetLocalRingRequestHelper {

    public void request(String localPath, int uploadLogStatus) {
        KuYinRequestAPI.getInstance().request(new AbsRequestParams("setringhistory") {
            @Override
            public byte[] getBody() throws Exception {
                return toBytes(new JSONObject().put("usid", UserMgr.getInstance().getUsId()).put("did", AppConfig.getUid())
                        .put("file", new File(localPath).getName()).put("status", uploadLogStatus));
            }

            @Override
            public BaseResult parseResult(byte[] data) throws Exception {
                BaseResult result = new BaseResult();
                // parseResult adds nothing beyond what readJson fills in.
                readJson(data, result);
                return result;
            }
        }).enqueue(null, null);
    }
}
