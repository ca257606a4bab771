package com.iflytek.corebusiness.config;

import android.content.Context;

import com.iflytek.corebusiness.request.biz.BizJsonParams;
import com.iflytek.lib.http.listener.OnRequestListener;
import com.iflytek.lib.http.request.KuYinRequestAPI;
import com.iflytek.lib.http.result.BaseResult;
import com.iflytek.ringdiyclient.R;

import org.json.JSONObject;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The app's global configuration, refreshed from the server.
 */
public class GlobalConfigCenter {

    private static final GlobalConfigCenter sInstance = new GlobalConfigCenter();

    public static GlobalConfigCenter getInstance() {
        return sInstance;
    }

    public String getDiyShareTitle(Context context) {
        return context.getString(R.string.core_biz_diy_share_title);
    }

    public String getDiyShareDesc(Context context) {
        return context.getString(R.string.core_biz_diy_share_desc);
    }

    public String getDiyShareImg(Context context) {
        return context.getString(R.string.core_biz_diy_share_img);
    }

    /**
     * The share page's URL, with {0} for the app name and {1} for the channel.
     */
    public String getDiyShareUrl(Context context) {
        return context.getString(R.string.core_biz_diy_share_url);
    }

    public static final String KEY_RING_VIP_PRIVILEGE_URL = "u.r.vip.pl";
    public static final String KEY_MV_VIP_PROTOCOL_URL = "u.mv.vip.pl";
    public static final String KEY_MV_VIP_ORIGIN_PRICE = "u.mv.vip.op";

    /**
     * ConcurrentHashMap accepts no null values. optString never returns null, so put always gets a
     * value.
     */
    private final ConcurrentHashMap<String, String> mRuntimeConfig = new ConcurrentHashMap<>();

    /**
     * The MV VIP's price without discount, in 元; null until the runtime config has it.
     */
    public String getMVVIPOriginPrice() {
        return mRuntimeConfig.get(KEY_MV_VIP_ORIGIN_PRICE);
    }

    /**
     * context is unused. The value comes from the runtime config and is null until loaded.
     */
    public String getDiyVipPlgUrl(Context context) {
        return mRuntimeConfig.get(KEY_RING_VIP_PRIVILEGE_URL);
    }

    public String getMVVipProtocolUrl() {
        return mRuntimeConfig.get(KEY_MV_VIP_PROTOCOL_URL);
    }

    public void queryRuntimeConfig(Context context, List<String> keys) {
        queryRuntimeConfig(context, keys, null);
    }

    /**
     * Asks the server for the values of the keys and keeps those it answers, then runs onLoaded
     * if given.
     */
    public void queryRuntimeConfig(Context context, List<String> keys, Runnable onLoaded) {
        KuYinRequestAPI.getInstance().request(new BizJsonParams("queryruntimeconfig", "keys", keys)).enqueue(new OnRequestListener<BaseResult>() {
            @Override
            public void onResponse(BaseResult result) {
                // A failed result or a missing "configs" object keeps the old values and skips
                // onLoaded.
                JSONObject configs = result.requestSuccess() ? ((BizJsonParams.Result) result).json.optJSONObject("configs") : null;
                if (configs != null) {
                    for (Iterator<String> it = configs.keys(); it.hasNext(); ) {
                        String key = it.next();
                        // Keys the server sends beyond those asked for are kept too. An answered
                        // key overwrites its earlier value.
                        mRuntimeConfig.put(key, configs.optString(key));
                    }
                    if (onLoaded != null) {
                        onLoaded.run();
                    }
                }
            }

            @Override
            public void onRequestFailed(int code, String message) {
            }
        }, null);
    }

    /**
     * The group of rank tops shown on the MV pages.
     */
    public String getMvRanktopId(Context context) {
        // Always "1", whatever the context.
        return "1";
    }
}
