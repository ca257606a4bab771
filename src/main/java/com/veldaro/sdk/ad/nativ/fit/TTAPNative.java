package com.veldaro.sdk.ad.nativ.fit;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import com.veldaro.sdk.ad.APAD;
import com.veldaro.sdk.ad.APBaseAD;
import com.veldaro.sdk.ad.utils.ImageLoader;
import com.veldaro.sdk.ad.utils.ReflectUtil;
import com.veldaro.sdk.core.utils.CoreUtils;
import com.veldaro.sdk.core.utils.LogUtil;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class TTAPNative extends APNativeBase {

  public static int imageType = 2;
  public static int defaultNativeAdType = 5;
  private static final String TAG = "TTAPNative";
  private int imageWidth = 0;
  private int imageHeight = 0;
  private List<Bitmap> bitmaps = new ArrayList<>();
  private int nativeAdType = defaultNativeAdType;
  private MaterialType materialType = MaterialType.L_IMAGE;

  public TTAPNative(Activity activity,
      APBaseAD.ADType adType,
      APBaseAD.AdSlotConfig config,
      String zoneId,
      APNativeFitListener listener) {
    super(activity, adType, config, zoneId, listener);
  }

  public void setMaterialType(MaterialType materialType) {
    this.materialType = materialType;
  }

  public void setNativeAdType(int nativeAdType) {
    this.nativeAdType = nativeAdType;
  }

  @Override
  public void loadAd() {

    Class<?> adFactoryCls = ReflectUtil
        .loadClass("Y29tLmJ5dGVkYW5jZS5zZGsub3BlbmFkc2RrLlRUQWRNYW5hZ2VyRmFjdG9yeQ==");

    Method method = ReflectUtil
        .getMethod(adFactoryCls, "getInstance", Context.class);

    Object adManager = ReflectUtil.invoke(adFactoryCls, method, getActivity());

    Class<?> adManagerCls = adManager.getClass();

    Method networkMethod = ReflectUtil.getMethod(adManagerCls, "setDirectDownloadNetworkType",
        int[].class);

    Class<?> constantCls = ReflectUtil
        .loadClass("Y29tLmJ5dGVkYW5jZS5zZGsub3BlbmFkc2RrLlRUQWRDb25zdGFudA==");
    if (APAD.isDirectDownloadAllowed()) {
      ReflectUtil.invoke(adManager,
          networkMethod,
          new Object[]{
              new int[]{ReflectUtil.getIntField(constantCls, "NETWORK_STATE_2G"),
                  ReflectUtil.getIntField(constantCls, "NETWORK_STATE_3G"),
                  ReflectUtil.getIntField(constantCls, "NETWORK_STATE_4G"),
                  ReflectUtil.getIntField(constantCls, "NETWORK_STATE_WIFI")}
          });
    } else {
      ReflectUtil.invoke(adManager,
          networkMethod,
          new Object[]{
              new int[]{ReflectUtil.getIntField(constantCls, "NETWORK_STATE_WIFI")}
          });
    }

    Method setIdMethod = ReflectUtil
        .getMethod(adManagerCls, "setAppId", String.class);
    ReflectUtil.invoke(adManager, setIdMethod, getConfig().getAppId());

    Method setNameMethod = ReflectUtil.getMethod(adManagerCls, "setName", String.class);
    ReflectUtil.invoke(adManager, setNameMethod, CoreUtils.getAppName(getActivity()));

    Method setPersonalAgreeMethod = ReflectUtil
        .getMethod(adManagerCls, "requestPermissionIfNecessary", Context.class);
    ReflectUtil.invoke(adManager, setPersonalAgreeMethod, getActivity());

    Class<?> adSlotBuilderClass = ReflectUtil
        .loadClass("Y29tLmJ5dGVkYW5jZS5zZGsub3BlbmFkc2RrLkFkU2xvdCRCdWlsZGVy");
    Constructor<?> constructor = ReflectUtil.getConstructor(adSlotBuilderClass);
    Object adBuilder = ReflectUtil.newInstance(constructor);

    Method codeIdMethod = ReflectUtil
        .getMethod(adSlotBuilderClass, "setCodeId", String.class);
    adBuilder = ReflectUtil.invoke(adBuilder, codeIdMethod, getConfig().getPlacementId());

    Method imageSizeMethod = ReflectUtil
        .getMethod(adSlotBuilderClass, "setImageAcceptedSize", int.class, int.class);
    adBuilder = ReflectUtil
        .invoke(adBuilder, imageSizeMethod, getRequestWidth(), getRequestHeight());

    Method deepLinkMethod = ReflectUtil
        .getMethod(adSlotBuilderClass, "setSupportDeepLink", boolean.class);
    adBuilder = ReflectUtil.invoke(adBuilder, deepLinkMethod, true);

    Method adCountMethod = ReflectUtil
        .getMethod(adSlotBuilderClass, "setAdCount", int.class);
    adBuilder = ReflectUtil.invoke(adBuilder, adCountMethod, 1);

    Method nativeTypeMethod = ReflectUtil
        .getMethod(adSlotBuilderClass, "setNativeAdType", int.class);
    adBuilder = ReflectUtil.invoke(adBuilder, nativeTypeMethod, nativeAdType);

    Method buildMethod = ReflectUtil
        .getMethod(adSlotBuilderClass, "build");
    Object adSlot = ReflectUtil.invoke(adBuilder, buildMethod);

    Method createAdNativeMethod = ReflectUtil
        .getMethod(adManagerCls, "createAdNative", Context.class);
    Object adNative = ReflectUtil
        .invoke(adManager, createAdNativeMethod, getActivity());

    Class<?> nativeListenerClass = ReflectUtil
        .loadClass("Y29tLmJ5dGVkYW5jZS5zZGsub3BlbmFkc2RrLlRUQWROYXRpdmUkTmF0aXZlQWRMaXN0ZW5lcg==");

    Method loadNativeMethod = ReflectUtil
        .getMethod(adNative.getClass(), "loadNativeAd", adSlot.getClass(),
            nativeListenerClass);

    Object nativeListener = ReflectUtil.newProxy(nativeListenerClass,
        new InvocationHandler() {
          @Override
          public Object invoke(Object proxy, Method method, Object[] args)
              throws Throwable {
            LogUtil.log(TAG, "callback :" + method.getName());

            switch (method.getName()) {
              case "onError":
                notifyLoadFailed("no fill.");
                break;
              case "onNativeAdLoad":
                List<?> listAd = (List<?>) args[0];

                List<?> imageList = null;

                if (listAd != null && listAd.size() > 0) {

                  Method listMethod = ReflectUtil
                      .getMethod(listAd.get(0).getClass(), "getImageList");
                  imageList = (List<?>) ReflectUtil
                      .invoke(listAd.get(0), listMethod);
                }

                if (listAd == null
                    || listAd.size() == 0
                    || imageList == null
                    || imageList.size() == 0) {
                  notifyLoadFailed("no fill.");
                  return null;
                }

                Method imageMethod = ReflectUtil
                    .getMethod(imageList.get(0).getClass(), "getImageUrl");

                String imageUrl = (String) ReflectUtil
                    .invoke(imageList.get(0), imageMethod);

                Method iconMethod = ReflectUtil
                    .getMethod(listAd.get(0).getClass(), "getIcon");
                Object icon = ReflectUtil.invoke(listAd.get(0), iconMethod);
                String iconUrl = icon != null ?
                    (String) ReflectUtil.invoke(icon, imageMethod) :
                    null;

                // The ad counts as loaded only once its picture has been fetched.
                ImageLoader.load(getActivity(),
                    materialType == MaterialType.L_IMAGE ? imageUrl : iconUrl,
                    new ImageLoader.ImageLoadListener() {
                      @Override
                      public void onLoaded(Bitmap bitmap) {
                        bitmaps.add(bitmap);
                        imageWidth = bitmap.getWidth();
                        imageHeight = bitmap.getHeight();
                        notifyLoadSuccess(listAd.get(0));
                      }

                      @Override
                      public void onFailed() {
                        notifyLoadFailed("render failed.");
                      }
                    });

                break;
              default:
                break;
            }
            return null;
          }
        });
    ReflectUtil.invoke(adNative, loadNativeMethod, adSlot, nativeListener);
  }

  @Override
  protected String getIconUrl() {
    Method iconMethod = ReflectUtil
        .getMethod(this.getAdView().getClass(), "getIcon");
    Object icon = ReflectUtil.invoke(getAdView(), iconMethod);

    Method imageMethod = ReflectUtil
        .getMethod(icon.getClass(), "getImageUrl");
    return (String) ReflectUtil.invoke(icon, imageMethod);
  }

  @Override
  protected String getImageUrl() {
    Method imageListMethod = ReflectUtil
        .getMethod(getAdView().getClass(), "getImageList");
    List<?> imageList = (List<?>) ReflectUtil
        .invoke(getAdView(), imageListMethod);
    Method imageMethod = ReflectUtil
        .getMethod(imageList.get(0).getClass(), "getImageUrl");
    return (String) ReflectUtil
        .invoke(imageList.get(0), imageMethod);
  }

  @Override
  protected String getDescription() {
    Method descriptionMethod = ReflectUtil
        .getMethod(getAdView().getClass(), "getDescription");
    return (String) ReflectUtil.invoke(getAdView(), descriptionMethod);
  }

  @Override
  protected String getTitle() {
    Method titleMethod = ReflectUtil.getMethod(getAdView().getClass(), "getTitle");
    return (String) ReflectUtil.invoke(getAdView(), titleMethod);
  }

  @Override
  protected String getCtaText() {
    Method method = ReflectUtil
        .getMethod(getAdView().getClass(), "getInteractionType");
    int type = (int) ReflectUtil.invoke(getAdView(), method);

    switch (type) {
      case 2:
        return "查看详情";
      case 3:
        return "查看详情";
      case 4:
        return "下载";
      case 5:
        return "了解详情";
      default:
        return "了解详情";
    }
  }

  @Override
  protected View createAdView(ViewGroup adContainer, int width) {
    View adView = createImageView(adContainer, width, bitmaps.get(0));
    Class<?> interactionCls = ReflectUtil
        .loadClass("Y29tLmJ5dGVkYW5jZS5zZGsub3BlbmFkc2RrLlRUTmF0aXZlQWQkQWRJbnRlcmFjdGlvbkxpc3RlbmVy");

    Method registerBindingMethod = ReflectUtil
        .getMethod(getAdView().getClass(), "registerViewForInteraction",
            ViewGroup.class, View.class, interactionCls);
    ReflectUtil.invoke(getAdView(), registerBindingMethod,
        adContainer, adView,
        ReflectUtil.newProxy(interactionCls,
            new InvocationHandler() {
              @Override
              public Object invoke(Object proxy, Method method, Object[] args)
                  throws Throwable {
                LogUtil.log(TAG, "callback: " + method.getName());
                switch (method.getName()) {
                  case "onAdClicked":
                  case "onAdCreativeClick":
                    notifyAdClicked();
                    break;
                  default:
                    break;
                }
                return null;
              }
            }
        )
    );
    return adView;
  }

  @Override
  public void attachToGroup(ViewGroup adContainer) {
    Class<?> interactionCls = ReflectUtil
        .loadClass("Y29tLmJ5dGVkYW5jZS5zZGsub3BlbmFkc2RrLlRUTmF0aXZlQWQkQWRJbnRlcmFjdGlvbkxpc3RlbmVy");

    Method registerBindingMethod = ReflectUtil
        .getMethod(getAdView().getClass(), "registerViewForInteraction",
            ViewGroup.class, View.class, interactionCls);
    ReflectUtil.invoke(getAdView(), registerBindingMethod, adContainer,
        adContainer,
        ReflectUtil.newProxy(interactionCls,
            new InvocationHandler() {
              @Override
              public Object invoke(Object proxy, Method method, Object[] args)
                  throws Throwable {
                LogUtil.log(TAG, "callback: " + method.getName());
                switch (method.getName()) {
                  case "onAdClicked":
                  case "onAdCreativeClick":
                    notifyAdClicked();
                    break;
                  default:
                    break;
                }
                return null;
              }
            }
        )
    );
  }

  public List<Bitmap> getBitmaps() {
    return bitmaps;
  }

  @Override
  public void destroy() {
    super.destroy();
    for (Bitmap bitmap : bitmaps) {
      if (bitmap != null && !bitmap.isRecycled()) {
        bitmap.recycle();
      }
    }
    bitmaps.clear();
  }

  @Override
  protected void onInit() {
  }

  @Override
  protected String getSourceTag() {
    return "tt_native";
  }

  public enum MaterialType {
    L_IMAGE,
    ICON
  }
}
