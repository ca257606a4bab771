package com.veldaro.sdk.ad.nativ.fit;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.veldaro.sdk.ad.APAD;
import com.veldaro.sdk.ad.APBaseAD;
import com.veldaro.sdk.ad.utils.ReflectUtil;
import com.veldaro.sdk.core.utils.LogUtil;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.List;

public class GDTAPNative extends APNativeBase {

  private static final String TAG = "GDTAPNative";

  public GDTAPNative(Activity activity,
      APBaseAD.ADType adType,
      APBaseAD.AdSlotConfig config,
      String zoneId,
      APNativeFitListener listener) {
    super(activity, adType, config, zoneId, listener);
  }

  @Override
  public void loadAd() {
    Class<?> clsADSize = ReflectUtil.loadClass("");
    int FULL_WIDTH = ReflectUtil.getIntField(clsADSize, "FULL_WIDTH");
    int AUTO_HEIGHT = ReflectUtil.getIntField(clsADSize, "AUTO_HEIGHT");

    Class<?> cls = ReflectUtil.loadClass("");

    Class<?> cls1 = ReflectUtil.loadClass("");

    Constructor<?> cons = ReflectUtil.getConstructor(cls1, Context.class, clsADSize, String.class,
        String.class, cls);

    Constructor<?> adSizeCons = ReflectUtil.getConstructor(clsADSize, int.class, int.class);
    Object paramAdSize = ReflectUtil.newInstance(adSizeCons, FULL_WIDTH, AUTO_HEIGHT);

    Object listener = ReflectUtil.newProxy(cls,
        new InvocationHandler() {
          @Override
          public Object invoke(Object proxy, Method method, Object[] args)
              throws Throwable {
            LogUtil.log(TAG, "callback: " + method.getName());
            switch (method.getName()) {
              case "onNoAD":
                String errMsg = ReflectUtil.getArgString(args, 0, "getErrorMsg");
                notifyLoadFailed(errMsg == null ? "no fill." : errMsg);
                break;
              case "onADLoaded":
                List<?> listAd = (List<?>) args[0];
                if (listAd == null || listAd.size() == 0) {
                  notifyLoadFailed("no fill.");
                  return null;
                }
                Method method2 = ReflectUtil
                    .getMethod(listAd.get(0).getClass(), "render");
                ReflectUtil.invoke(listAd.get(0), method2);
                break;
              case "onRenderFail":
                notifyLoadFailed("render failed.");
                break;
              case "onRenderSuccess":
                notifyLoadSuccess(args[0]);
                break;
              case "onADClicked":
                notifyAdClicked();
                break;
              case "onADClosed":
                notifyAdClosed();
                break;
              default:
                break;
            }
            return null;
          }
        });

    Object nativeExpressAD = ReflectUtil.newInstance(cons,
        getActivity(),
        paramAdSize,
        getConfig().getAppId(),
        getConfig().getPlacementId(),
        listener);

    Class<?> clsPolicy = ReflectUtil
        .loadClass("Y29tLnFxLmUuYWRzLmNmZy5Eb3duQVBQQ29uZmlybVBvbGljeQ==");
    Object NOConfirm = ReflectUtil.getStaticField(clsPolicy, "NOConfirm");
    Object DefaultConfirm = ReflectUtil.getStaticField(clsPolicy, "Default");

    Method method = ReflectUtil
        .getMethod(cls1, "setDownAPPConfirmPolicy", clsPolicy);
    boolean downLoadConfirm = APAD.isDirectDownloadAllowed();
    ReflectUtil.invoke(nativeExpressAD,
        method,
        downLoadConfirm ? NOConfirm : DefaultConfirm);

    Method loadMethod = ReflectUtil.getMethod(cls1, "loadAD", int.class);
    ReflectUtil.invoke(nativeExpressAD, loadMethod, 1);
  }

  @Override
  protected void onInit() {
  }

  @Override
  protected String getIconUrl() {
    return null;
  }

  @Override
  protected String getImageUrl() {
    return null;
  }

  @Override
  protected String getDescription() {
    return null;
  }

  @Override
  protected String getTitle() {
    return null;
  }

  @Override
  protected String getCtaText() {
    return null;
  }

  @Override
  protected View createAdView(ViewGroup viewGroup, int width) {
    viewGroup.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    Class<?> clsADSize = ReflectUtil.loadClass("");
    Constructor<?> adSizeCons = ReflectUtil.getConstructor(clsADSize, int.class, int.class);

    int AUTO_HEIGHT = ReflectUtil.getIntField(clsADSize, "AUTO_HEIGHT");
    Object paramAdSize = ReflectUtil.newInstance(adSizeCons, width, AUTO_HEIGHT);

    Method setAdSizeMethod = ReflectUtil
        .getMethod(getAdView().getClass(), "setAdSize", clsADSize);
    ReflectUtil.invoke(getAdView(), setAdSizeMethod, paramAdSize);
    return (View) getAdView();
  }

  @Override
  protected void attachToGroup(ViewGroup viewGroup) {
    throw new RuntimeException("Unsupported Operation.");
  }

  @Override
  public void destroy() {
    super.destroy();
    Method destroyMethod = ReflectUtil
        .getMethod(this.getAdView().getClass(), "destroy");
    ReflectUtil.invoke(this.getAdView(), destroyMethod);
  }

  @Override
  protected String getSourceTag() {
    return "gdt_native";
  }
}
