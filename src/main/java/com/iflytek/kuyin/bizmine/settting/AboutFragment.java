/*
 * Shows the about screen: version, slogan, the wx service tip, the device uid, a clause link and a
 * QQ group entry. onCreateView inflates the layout, fills the texts from AppConfig and string
 * resources, and registers this fragment as the click listener on each clickable view. onClick
 * then tells those views apart by reference. Depending on the view, a click copies text to the
 * clipboard, opens the clause page in a web-view host activity, counts taps for
 * RequestDebugManager, or tries to open the QQ group join flow.
 */
package com.iflytek.kuyin.bizmine.settting;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.iflytek.corebusiness.config.AppConfig;
import com.iflytek.corebusiness.webview.WebViewFragment;
import com.iflytek.kuyin.bizmine.R;
import com.iflytek.lib.http.debug.RequestDebugManager;
import com.iflytek.lib.utility.ClipboardHelper;
import com.iflytek.lib.utility.UrlEncode;
import com.iflytek.lib.view.BaseFragment;
import com.iflytek.lib.view.BaseFragmentActivity;

public class AboutFragment extends BaseFragment implements View.OnClickListener {

    public TextView mVersionTv;
    public View mWxView;
    public TextView mWxTipTv;
    public TextView mSloganTv;
    public View mDeviceLayout;
    public TextView mDeviceIdTv;
    public TextView mClauseView;
    public String mClauseStr;
    public View mQQLayout;


    /**
     * Inserts biz_mine_wx_sign into the biz_mine_wx_service_tip format. A template with more than
     * one specifier would throw MissingFormatArgumentException.
     */
    private String formatWXTip() {
        String formatStr = getResources().getString(R.string.biz_mine_wx_service_tip);
        return String.format(formatStr, getResources().getString(R.string.biz_mine_wx_sign));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so layout params on the XML root are not resolved against
        // the container.
        View contentView = inflater.inflate(R.layout.biz_mine_about_fragment, null);
        mVersionTv = contentView.findViewById(R.id.version_no_tv);
        mSloganTv = contentView.findViewById(R.id.slogan_tv);
        mWxTipTv = contentView.findViewById(R.id.wx_tip_tv);
        mWxView = contentView.findViewById(R.id.wx_service_layout);
        mWxView.setOnClickListener(this);
        mQQLayout = contentView.findViewById(R.id.qq_service_layout);
        mQQLayout.setOnClickListener(this);
        mClauseView = contentView.findViewById(R.id.clause_tv);
        // Kept in a field because onClick reuses it as the web page title.
        mClauseStr = String.format(getString(R.string.core_biz_clause_tip), AppConfig.APP_NAME);
        mClauseView.setText(mClauseStr);
        mClauseView.setOnClickListener(this);

        mDeviceLayout = contentView.findViewById(R.id.device_no_layout);
        mDeviceIdTv = contentView.findViewById(R.id.device_no_tv);
        mDeviceLayout.setOnClickListener(this);
        mSloganTv.setText(String.format(getString(R.string.biz_mine_kuyin_slogan), AppConfig.APP_NAME));
        mVersionTv.setText(String.format(getString(R.string.biz_mine_version_tip), AppConfig.VERSION_NAME));
        mWxTipTv.setText(formatWXTip());
        // This text is what a click on the device layout copies.
        mDeviceIdTv.setText(AppConfig.getUid());
        // Version taps and slogan taps feed separate counters in RequestDebugManager, which
        // decides how the counts are used.
        mVersionTv.setOnClickListener(this);
        mSloganTv.setOnClickListener(this);
        return contentView;
    }

    @Override
    public String getTitle() {
        return "关于";
    }

    @Override
    public void onClick(View v) {
        // Each branch compares against a view stored in onCreateView, so clicks from any other
        // view do nothing.
        if (v == mWxView) {
            ClipboardManager clipboardManager = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            clipboardManager.setText(getString(R.string.biz_mine_kuyin_official_wx_account));
            Toast.makeText(getActivity(), getString(R.string.biz_mine_about_wx_service_toast), Toast.LENGTH_LONG).show();
        } else if (v == mDeviceLayout) {
            final ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            // If the clipboard service is null, both the copy and the toast are skipped.
            if (clipboard != null) {
                clipboard.setText(mDeviceIdTv.getText().toString());
                Toast.makeText(getContext(), "设备信息复制成功", Toast.LENGTH_SHORT).show();
            }
        } else if (v == mClauseView) {
            Intent intent = new Intent(getActivity(), BaseFragmentActivity.class);
            intent.putExtra("fragment_class_name", WebViewFragment.class.getName());
            intent.putExtra("key_webview_title", mClauseStr);
            // Builds the clause URL with ?app=APP_NAME appended, then passes the whole string
            // through UrlEncode.encodeUTF8 before handing it to the web view.
            String clauseUrl = getString(R.string.core_biz_clause) + "?app=" + AppConfig.APP_NAME;
            clauseUrl = UrlEncode.encodeUTF8(clauseUrl);
            intent.putExtra("key_webview_url", clauseUrl);
            startActivity(intent);
        } else if (v == mVersionTv) {
            RequestDebugManager.getInstance().addBtnOneClickTimes(getContext());
        } else if (v == mSloganTv) {
            RequestDebugManager.getInstance().addBtnTwoClickTimes(getContext());
        } else if (v == mQQLayout) {
            // getContext returns null once the fragment is detached, and then nothing is copied or
            // launched.
            if (getContext() != null) {
                ClipboardHelper.copyText(getContext(), getString(com.iflytek.kuyin.bizmvbase.R.string.biz_mv_feedback_qq));
                Toast.makeText(getContext(), R.string.biz_mv_feedback_qq_copy, Toast.LENGTH_SHORT).show();
                // The boolean result is ignored. If no app handles the intent, the user is left
                // with the copied group text and the toast.
                joinQQGroup(getString(R.string.biz_mv_feedback_qq_key));
            }
        }
    }

    /**
     * 发起添加群流程。
     *
     * @param key 由官网生成的key
     * @return 返回true表示呼起手Q成功，返回false表示呼起失败
     */
    public boolean joinQQGroup(String key) {
        Intent intent = new Intent();
        // The key is appended raw to the end of an already percent-encoded inner URL.
        intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D" + key));
        // startActivity throws ActivityNotFoundException when no activity matches the scheme, and
        // catching Exception turns that into false.
        try {
            startActivity(intent);
            return true;
        } catch (Exception e) {
            // 未安装手Q或安装的版本不支持
            return false;
        }
    }
}
