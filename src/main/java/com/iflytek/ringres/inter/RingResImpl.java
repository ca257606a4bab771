/*
 * Implements the ring resource module's two entry points: opening the ring VIP order page and
 * logging a colour-ring set result. After the pay page returns, the DIY state is queried again,
 * and the caller's task then runs with the pay page's result code and data. The task runs whether
 * that query succeeds or fails.
 */
package com.iflytek.ringres.inter;

import android.content.Intent;

import com.iflytek.corebusiness.helper.QueryRingDiyHelper;
import com.iflytek.corebusiness.helper.VipOrderHelper;
import com.iflytek.corebusiness.inter.ringres.IRingRes;
import com.iflytek.corebusiness.stats.StatsHelper;
import com.iflytek.lib.http.listener.OnRequestListener;
import com.iflytek.lib.http.result.BaseResult;
import com.iflytek.lib.view.BaseActivity;
import com.iflytek.lib.view.inter.ActivityResultTask;

import java.util.HashMap;
import java.util.Map;

/**
 * The ring resource module: the DIY colour-ring VIP is paid through its order page.
 */
public class RingResImpl implements IRingRes {

    @Override
    public void goOpenRingVipPage(final BaseActivity activity, String ssid, final ActivityResultTask task, int from) {
        // The result code and data from the pay page are held by the lambda and passed unchanged
        // to task once the follow-up query answers.
        new VipOrderHelper(VipOrderHelper.PCGID_DIY_VIP).openPayPage(activity, "铃声会员", null, (resultCode, data) ->
                // The DIY state is asked again, so the task sees the paid state.
                QueryRingDiyHelper.getInstance().start(activity, "3", new OnRequestListener<BaseResult>() {
                    @Override
                    public void onResponse(BaseResult result) {
                        task.execute(resultCode, data);
                    }

                    @Override
                    public void onRequestFailed(int code, String message) {
                        // A failed query still runs the task with the pay page's result, so the
                        // caller isn't left waiting on the query's outcome.
                        task.execute(resultCode, data);
                    }
                }));
    }

    @Override
    public void doColorringSetLog(String ssid, int resultCode, Intent data) {
        // Logs an operation event with the session id and the result code as text. Example:
        // resultCode -1 gives d_result "-1".
        Map<String, String> params = new HashMap<>();
        params.put("i_sid", ssid);
        params.put("d_result", String.valueOf(resultCode));
        StatsHelper.onOptEvent("FT37003", params);
    }
}
