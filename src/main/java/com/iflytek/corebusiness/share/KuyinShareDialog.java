/*
 * A share dialog that builds its own layout: a "分享到" heading and five buttons stacked vertically,
 * one per target. A tap first calls the listener's matching click method, then calls
 * ThirdPartyShare.share with the url, title, content and image url given at construction. It then
 * reports onShareSuccess or onShareFailed by that call's boolean result, and finally dismisses.
 * Cancelling the dialog instead reports onCancelShare. The listener is optional and may be set
 * after construction.
 */
package com.iflytek.corebusiness.share;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.iflytek.stubshare.ThirdPartyShare;

/**
 * The share dialog: WeChat, WeChat moments, Weibo, QQ and QQ zone.
 */
public class KuyinShareDialog extends Dialog {

    /**
     * The share types are the NAMES indices, so the button at index i sends type i; keep the two
     * in the same order.
     */
    public static final int SHARE_WEIXIN = 0;
    public static final int SHARE_WXCIRCLE = 1;
    public static final int SHARE_WEIBO = 2;
    public static final int SHARE_QQ = 3;
    public static final int SHARE_QQZONE = 4;
    private static final String[] NAMES = {"微信", "朋友圈", "微博", "QQ", "QQ空间"};

    private final String mUrl;
    private final String mTitle;
    private final String mContent;
    private final String mImgUrl;
    private OnShareListener mListener;

    public KuyinShareDialog(Context context, int type, String url, Object extra, String title, String content, String imgUrl, int iconResId) {
        super(context);
        mUrl = url;
        mTitle = title;
        mContent = content;
        mImgUrl = imgUrl;
        // Fires for back or a touch outside, but not for the dismiss() after a share, so a
        // finished share never also reports cancel.
        setOnCancelListener(dialog -> {
            if (mListener != null) {
                mListener.onCancelShare();
            }
        });
    }

    public void setOnShareListener(OnShareListener listener) {
        mListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dialog theme has no title bar: the title is the first line of the content.
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView titleTv = new TextView(getContext());
        titleTv.setText("分享到");
        layout.addView(titleTv);
        for (int i = 0; i < NAMES.length; i++) {
            Button button = new Button(getContext());
            button.setText(NAMES[i]);
            // A copy of i, because the click lambda can only capture an effectively final value.
            final int shareType = i;
            button.setOnClickListener(v -> share(shareType));
            // One under another, so all five fit a narrow screen.
            layout.addView(button, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        }
        setContentView(layout);
    }

    private void share(int shareType) {
        if (mListener != null) {
            switch (shareType) {
                case SHARE_WEIXIN: mListener.onClickWeiXin(); break;
                case SHARE_WXCIRCLE: mListener.onClickWXCircle(); break;
                case SHARE_WEIBO: mListener.onClickWeibo(); break;
                case SHARE_QQ: mListener.onClickQQ(); break;
                // Any type other than 0 to 3, including 4, counts as QQ zone.
                default: mListener.onClickQQZone(); break;
            }
        }
        // Runs even with no listener. For example, the 朋友圈 button gives type 1: onClickWXCircle,
        // then this call with 1, then onShareSuccess(1) or onShareFailed(1).
        boolean shared = ThirdPartyShare.share(getContext(), shareType, mUrl, mTitle, mContent, mImgUrl);
        if (mListener != null) {
            if (shared) {
                mListener.onShareSuccess(shareType);
            } else {
                mListener.onShareFailed(shareType);
            }
        }
        dismiss();
    }

    public interface OnShareListener {
        void onClickWeiXin();

        void onClickWeibo();

        void onClickQQ();

        void onClickWXCircle();

        void onClickQQZone();

        void onShareSuccess(int shareType);

        void onShareFailed(int shareType);

        void onCancelShare();
    }
}
