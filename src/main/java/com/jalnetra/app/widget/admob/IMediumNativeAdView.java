/*
 * Shows one medium-sized native ad from whichever network the remote ad config lists for a named
 * position, and moves on to another config entry when a load fails. loadNativeAd picks an item
 * through AdManager, stores that network's id in a per-network field, and calls one loader with an
 * OnAdListener. Each loader inflates its own layout, replaces this view's children with it, and
 * reports show, error and click back through that listener. onError raises mErrorCount and
 * re-enters loadNativeAd, so attempts continue until one shows or the count reaches the list size.
 * SDK objects are kept in WeakReference fields so that adDestroy can release them.
 */
package com.jalnetra.app.widget.admob;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.gson.Gson;
import com.mbridge.msdk.out.Campaign;
import com.mbridge.msdk.out.Frame;
import com.mbridge.msdk.out.MBNativeHandler;
import com.mbridge.msdk.out.NativeListener;
import com.jalnetra.app.R;
import com.jalnetra.app.bean.AdConfigEntity;
import com.jalnetra.app.util.CommonUtils;
import com.jalnetra.app.util.GlideUtils;
import com.jalnetra.app.util.admob.AdListenerAdapter;
import com.jalnetra.app.util.admob.AdManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.schabi.newpipe.databinding.ViewMediumAdmobNativeAdBinding;
import org.schabi.newpipe.databinding.ViewMediumApplovinNativeAdBinding;
import org.schabi.newpipe.databinding.ViewMediumCommonNativeAdBinding;
import org.schabi.newpipe.databinding.ViewMediumFacebookNativeAdBinding;
import org.schabi.newpipe.databinding.ViewNativeAdBinding;

/**
 * Every loader calls removeAllViews before addView, so at most one ad layout is a child of this
 * view at a time. Every success and failure is also reported to AdManager.adAnalytics with mAdMap.
 */
public class IMediumNativeAdView extends FrameLayout {
    /**
     * Set from getApplicationContext in every constructor and used for every inflation and SDK
     * loader below; adDestroy sets it to null.
     */
    public Context mContext;
    /**
     * Only the id field for the network picked on the latest attempt is refreshed; the other id
     * fields keep values from earlier attempts.
     */
    public String mAdmobId = null; //admob id
    public String mPlanGleId = null; //pangle id
    public String mApplovinId = null; //applovin id
    public String mFacebookId = null; //facebook id
    public String mMintegralId = null; //Mintegral id
    /**
     * Passed to loadMintegralNativeAd as the placementId argument, with mMintegralId as the
     * unitId.
     */
    public String mMintegralPlatformId = null; //Mintegral platform id用于id绑定
    /**
     * A color resource id, not an ARGB value. Each loader resolves it with ContextCompat.getColor
     * when it inflates its layout, so setBgColor only affects loads started after it.
     */
    public int mBgColor = R.color.color_fff;
    /**
     * Set to true once every item for the position has failed; the next loadNativeAd call sees it
     * and starts a fresh cycle with mErrorCount back at 0.
     */
    public boolean isValid;
    /**
     * Failures in the current cycle. It is raised by OnAdListener.onError and reset to 0 by onShow
     * or by a new cycle.
     */
    public int mErrorCount;
    /**
     * Analytics parameters sent with every success and failure report: ad_pos always, plus
     * ad_type, ad_platform and ad_id once an item is picked.
     */
    public HashMap<String, String> mAdMap;
    /**
     * The config list for the current position, as returned by the Primeval getter for that
     * position; it is sorted in place through AdManager before an item is picked.
     */
    public List<AdConfigEntity.AdItem> mAdItemList;
    /**
     * 0 when the position's list is null, and compared against mErrorCount to decide when every
     * entry has failed.
     */
    public int mAdItemListSize;

    public IMediumNativeAdView(@NonNull Context context) {
        super(context);
        this.mContext = context.getApplicationContext();
        // Inflates the placeholder layout; the first successful ad load replaces it through
        // removeAllViews.
        initView();
    }

    public IMediumNativeAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context.getApplicationContext();
        initView();
    }

    public IMediumNativeAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context.getApplicationContext();
        initView();
    }

    /**
     * Inflates ViewNativeAdBinding directly into this FrameLayout (attachToParent true). It is
     * called from all three constructors.
     */
    public final void initView() {
        ViewNativeAdBinding.inflate(LayoutInflater.from(mContext), this, true);
    }

    /**
     * Takes a color resource id such as R.color.color_fff, which is the default.
     */
    public void setBgColor(int bgColor) {
        this.mBgColor = bgColor;
    }

    /**
     * 原生广告
     *
     * @param advPosition 广告位置
     * @param listener    广告回调
     */
    public final void loadNativeAd(String advPosition, AdListenerAdapter listener) {
        // When the parsed config is missing, the caller gets onInvalid and nothing else; no
        // counters change.
        AdConfigEntity.Primeval primevalData = AdManager.Companion.getInstance().getPrimevalAdData();
        if (primevalData == null) {
            //广告数据解析失败
            if (listener != null) {
                listener.onInvalid();
            }
            return;
        }
        // isValid is only true after a cycle in which every item failed, so this reset makes a
        // later call start over from zero errors.
        if (isValid) {
            //获取到新数据，重置状态
            mErrorCount = 0;
            isValid = false;
        }
        // A new map is made on every attempt, including retries from onError. The SDK callbacks
        // read the field when they fire, so they report with the map of the latest attempt.
        mAdMap = new HashMap<>();

        // Stays empty when no item is picked. The dispatch switch at the end then matches nothing,
        // so no loader runs and no listener method is called.
        String platformId = "";
        switch (advPosition) {
            case "my_bottom":
                mAdItemList = primevalData.getMy_bottom();
                mAdItemListSize = mAdItemList != null ? mAdItemList.size() : 0;
                break;
            case "video_list":
                mAdItemList = primevalData.getVideo_list();
                mAdItemListSize = mAdItemList != null ? mAdItemList.size() : 0;
                break;
            case "sign_reward":
                mAdItemList = primevalData.getSign_reward();
                mAdItemListSize = mAdItemList != null ? mAdItemList.size() : 0;
                break;
            case "award_popup":
                mAdItemList = primevalData.getAward_popup();
                mAdItemListSize = mAdItemList != null ? mAdItemList.size() : 0;
                break;
            case "welfare_surprise_mission_click":
                mAdItemList = primevalData.getWelfare_surprise_mission_click_adv();
                mAdItemListSize = mAdItemList != null ? mAdItemList.size() : 0;
                break;
            case "welfare_reward":
                mAdItemList = primevalData.getWelfare_reward();
                mAdItemListSize = mAdItemList != null ? mAdItemList.size() : 0;
                break;
            case "lottery_reward":
                mAdItemList = primevalData.getLottery_reward();
                mAdItemListSize = mAdItemList != null ? mAdItemList.size() : 0;
                break;
            case "break_through_reward":
                mAdItemList = primevalData.getBreak_through_reward();
                mAdItemListSize = mAdItemList != null ? mAdItemList.size() : 0;
                break;
            case "news_details":
                mAdItemList = primevalData.getNews_details();
                mAdItemListSize = mAdItemList != null ? mAdItemList.size() : 0;
                break;
            default:
                break;
        }
        AdManager.Companion.log("原生广告展示位置：" + advPosition + " 按此原生广告集合顺序展示：" + new Gson().toJson(mAdItemList));
        //记录广告位
        mAdMap.put("ad_pos", advPosition);
        // Example: with 3 items, failures raise mErrorCount to 1, 2 and 3; the retry after the
        // third sees 3 >= 3 and ends the cycle with onLoadFailed. A null or empty list gives size
        // 0, so even the first call ends here with 0 >= 0.
        if (mErrorCount >= mAdItemListSize) {
            //所有广告均加载失败
            isValid = true;
            AdManager.Companion.log("当前位置所有原生广告加载失败");
            if (listener != null) {
                listener.onLoadFailed();
            }
            return;
        }

        if (mAdItemList != null) {
            //对数据源进行排序
            AdManager.Companion.getInstance().sortAdList(mAdItemList);
            if (mAdItemListSize != 0) {
                // Only the welfare_surprise_mission_click position passes true here; getIndex gets
                // it together with the list size and position.
                boolean isSurpriseMission = "welfare_surprise_mission_click".equals(advPosition);
                // The returned index must be below mAdItemListSize, or get throws.
                AdConfigEntity.AdItem item = mAdItemList.get(AdManager.Companion.getInstance().getIndex(mAdItemListSize, advPosition, isSurpriseMission));
                platformId = item.getAdv_type();
                String advId = item.getAdv_id();
                String placementId = item.getPlatform_id();
                // An adv_type not listed here leaves every id field unchanged, and the dispatch
                // switch below then starts no loader.
                switch (platformId) {
                    //AdMob
                    case "google":
                        mAdmobId = advId;
                        break;
                    //盘古
                    case "pangle":
                        mPlanGleId = advId;
                        break;
                    //FaceBook
                    case "facebook":
                        mFacebookId = advId;
                        break;
                    //Mintegral
                    case "mintegral":
                        mMintegralId = advId;
                        mMintegralPlatformId = placementId;
                        break;
                    //Applovin
                    case "applovin":
                        mApplovinId = advId;
                        break;
                }
                //记录广告信息
                mAdMap.put("ad_type", "medium_native");
                mAdMap.put("ad_platform", platformId);
                mAdMap.put("ad_id", advId);
            }
        }
        //失败时计数并加载下一个广告
        OnAdListener onAdListener = new OnAdListener() {
            @Override
            public void onShow() {
                //加载成功，重置失败计数
                mErrorCount = 0;
                if (listener != null) {
                    listener.onNativeShow();
                }
            }

            @Override
            public void onError() {
                // The increment must come before the re-entry, because the re-entry compares
                // mErrorCount with the list size to decide whether to stop.
                mErrorCount++;
                loadNativeAd(advPosition, listener);
            }

            @Override
            public void onClick() {
                if (listener != null) {
                    listener.onAdClick();
                }
            }
        };
        // Exactly one loader runs per attempt. It gets the id stored by the switch above, which
        // for the chosen network was set on this same attempt.
        switch (platformId) {
            case "google": //AdMob
                loadAdMobNativeAd(mAdmobId, onAdListener);
                break;
            case "pangle": //盘古
                loadPanGleNativeAd(mPlanGleId, onAdListener);
                break;
            case "facebook": //FaceBook
                loadFaceBookNativeAd(mFacebookId, onAdListener);
                break;
            case "applovin": //Applovin
                loadApplovinAd(mApplovinId, onAdListener);
                break;
            case "mintegral": //Mintegral
                loadMintegralNativeAd(mMintegralPlatformId, mMintegralId, onAdListener);
                break;
        }
    }

    /**
     * AdMob
     */
    public WeakReference<NativeAd> mNativeAd;

    /**
     * Requests one AdMob native ad. Success is handled in the forNativeAd callback and failure in
     * onAdFailedToLoad, which sends the error into the retry path.
     */
    private void loadAdMobNativeAd(String adID, OnAdListener onAdListener) {
        AdManager.Companion.log("加载Admob原生广告：" + adID);
        AdManager.Companion.log("Admob原生广告SDK回调如下⬇⬇⬇");
        AdLoader.Builder builder = new AdLoader.Builder(mContext, adID);
        builder.forNativeAd(nativeAd -> {
            if (onAdListener != null) {
                // onShow runs first, before the old ad is destroyed and before the context check,
                // so the error count is reset even if no layout is built afterwards.
                onAdListener.onShow();
            }
            // The previous ad is destroyed before the new reference replaces it; once replaced, it
            // could no longer be reached for destroy.
            if (mNativeAd != null && mNativeAd.get() != null) {
                mNativeAd.get().destroy();
            }
            mNativeAd = new WeakReference<>(nativeAd);
            //移除当前布局
            removeAllViews();
            // Reads the ad back through the weak reference just set. The nativeAd lambda parameter
            // still holds it strongly, so the reference is not cleared while this callback runs.
            NativeAd adNative = getNativeAd();
            if (GlideUtils.isValidContextForGlide(mContext) && adNative != null) {
                //加载布局
                ViewMediumAdmobNativeAdBinding binding = ViewMediumAdmobNativeAdBinding.inflate(LayoutInflater.from(mContext));
                // mBgColor is resolved here as a color resource.
                binding.layoutRound.setBackgroundColor(ContextCompat.getColor(mContext, mBgColor));
                binding.adIcon.setRadio(15);
                NativeAdView adView = binding.getRoot();
                //注册一个视图 - >  将其放入应该由 NativeAdView 标记以获得完全视图中心渲染的视图的顺序
                adView.setMediaView(binding.adMedia);
                adView.setHeadlineView(binding.adTitle);
                adView.setCallToActionView(binding.adBtn);
                adView.setIconView(binding.adIcon);
                //准备视频广告
                if (adView.getMediaView() != null
                        && adNative.getMediaContent() != null) {
                    //绑定视频
                    adView.getMediaView().setMediaContent(adNative.getMediaContent());
                    //位图图像的缩放类型(centerCrop等比例裁剪)
                    adView.getMediaView().setImageScaleType(ImageView.ScaleType.CENTER_CROP);
                }
                //绑定标题
                if (adNative.getHeadline() != null
                        || adView.getHeadlineView() == null) {
                    if (adView.getHeadlineView() != null) {
                        adView.getHeadlineView().setVisibility(View.VISIBLE);
                        ((TextView) adView.getHeadlineView()).setText(CommonUtils.getImagePan(mContext, adNative.getHeadline(), R.mipmap.ic_ad_tag));
                    }
                } else {
                    adView.getHeadlineView().setVisibility(View.INVISIBLE);
                }
                //绑定按钮
                if (adNative.getCallToAction() != null
                        || adView.getCallToActionView() == null) {
                    if (adView.getCallToActionView() != null) {
                        adView.getCallToActionView().setVisibility(VISIBLE);
                        ((Button) adView.getCallToActionView()).setText(adNative.getCallToAction());
                    }
                } else {
                    adView.getCallToActionView().setVisibility(View.INVISIBLE);
                }
                //绑定图标
                if (adNative.getIcon() != null
                        || adView.getIconView() == null) {
                    if (adView.getIconView() != null) {
                        adView.getIconView().setVisibility(View.VISIBLE);
                        ((ImageView) adView.getIconView()).setImageDrawable(adNative.getIcon().getDrawable());
                    }
                } else {
                    adView.getIconView().setVisibility(View.INVISIBLE);
                }
                //必须调用本机广告对象以注册视图以进行展示跟踪
                adView.setNativeAd(adNative);
                //加载布局
                removeAllViews();
                addView(adView);
                AdManager.Companion.getInstance().adAnalytics("success", mAdMap);
            }
        });
        // Video creatives start muted.
        VideoOptions videoOptions = new VideoOptions.Builder()
                //静音控制
                .setStartMuted(true)
                .build();
        NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();
        builder.withNativeAdOptions(adOptions);
        builder.withAdListener(new AdListener() {
            @Override
            public void onAdClicked() {
                super.onAdClicked();
                AdManager.Companion.log("Admob原生广告 onAdClicked");
                if (onAdListener != null) {
                    onAdListener.onClick();
                }
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                AdManager.Companion.log("Admob原生广告 onAdClosed");
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                super.onAdFailedToLoad(adError);
                AdManager.Companion.log("Admob原生广告 onAdFailedToLoad：" + adError.toString());
                AdManager.Companion.getInstance().adAnalytics("failed", mAdMap);
                if (onAdListener != null) {
                    onAdListener.onError();
                }
            }

            @Override
            public void onAdImpression() {
                super.onAdImpression();
                AdManager.Companion.log("Admob原生广告 onAdImpression");
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                AdManager.Companion.log("Admob原生广告 onAdLoaded");
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
                AdManager.Companion.log("Admob原生广告 onAdOpened");
            }
        }).build().loadAd(new AdRequest.Builder().build());
    }

    @Nullable
    private NativeAd getNativeAd() {
        NativeAd nativeAd = null;
        if (mNativeAd != null) {
            nativeAd = mNativeAd.get();
        }
        return nativeAd;
    }

    /**
     * 盘古
     */
    private void loadPanGleNativeAd(String adID, OnAdListener onAdListener) {
        AdManager.Companion.log("加载PanGle原生广告：" + adID);
        AdManager.Companion.log("PanGle原生广告SDK回调如下⬇⬇⬇");
        TTAdManager ttAdManager = TTAdSdk.getAdManager();
        //创建广告Native
        TTAdNative mTTAdNative = ttAdManager.createAdNative(mContext);
        //请求广告
        mTTAdNative.loadFeedAd(new AdSlot.Builder()
                .setCodeId(adID)
                .setAdCount(1)
                .build(), new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int i, String s) {
                AdManager.Companion.log("PanGle原生广告 onError：" + i + "----" + s);
                AdManager.Companion.getInstance().adAnalytics("failed", mAdMap);
                if (onAdListener != null) {
                    onAdListener.onError();
                }
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> list) {
                AdManager.Companion.log("PanGle原生广告 onFeedAdLoad：返回广告数量->" + list.size());
                TTNativeAd ad = list.get(0);
                if (GlideUtils.isValidContextForGlide(mContext)) {
                    //加载布局
                    ViewMediumCommonNativeAdBinding binding = ViewMediumCommonNativeAdBinding.inflate(LayoutInflater.from(mContext));
                    binding.layoutRound.setBackgroundColor(ContextCompat.getColor(mContext, mBgColor));
                    //绑定标题
                    binding.adTitle.setText(CommonUtils.getImagePan(mContext, ad.getTitle(), R.mipmap.ic_ad_tag));
                    //判断是否有logo，有则加载，没有则不加载
                    TTImage imageLogo = ad.getIcon();
                    // The icon is loaded only when the SDK returns a valid image; otherwise the
                    // icon view keeps its layout default.
                    if (null != imageLogo && imageLogo.isValid()) {
                        binding.adIcon.setRadio(15);
                        GlideUtils.loadImg(imageLogo.getImageUrl(), binding.adIcon, R.color.color_f5);
                    }
                    //绑定按钮
                    if (ad.getButtonText() != null) {
                        binding.adBtn.setText(ad.getButtonText());
                    } else {//如果没有就隐藏
                        binding.adBtn.setVisibility(View.GONE);
                    }
                    // Any exception while reading the image list falls back to ic_default_cover,
                    // the same image used when the list is empty.
                    try {
                        //绑定图片
                        if (ad.getImageList() != null && !ad.getImageList().isEmpty()) {
                            TTImage image = ad.getImageList().get(0);
                            if (image != null && image.isValid()) {
                                GlideUtils.loadImg(image.getImageUrl(), binding.adMedia, R.color.color_f5);
                            }
                        } else {
                            //设置默认图片
                            binding.adMedia.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_default_cover));
                        }
                    } catch (Exception e) {
                        //设置默认图片
                        binding.adMedia.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_default_cover));
                    }
                    //注册视图点击监听
                    List<View> clickViews = new ArrayList<>();
                    clickViews.add(binding.adBtn);
                    clickViews.add(binding.adMedia);
                    ad.registerViewForInteraction(binding.getRoot(), clickViews, clickViews, new TTNativeAd.AdInteractionListener() {
                        @Override
                        public void onAdCreativeClick(View view, TTNativeAd ttNativeAd) {
                            AdManager.Companion.log("PanGle原生广告 onAdCreativeClick");
                            if (onAdListener != null) {
                                onAdListener.onClick();
                            }
                        }

                        @Override
                        public void onAdShow(TTNativeAd ttNativeAd) {
                            AdManager.Companion.log("PanGle原生广告 onAdShow");
                            if (onAdListener != null) {
                                onAdListener.onShow();
                            }
                        }

                        @Override
                        public void onAdClicked(View view, TTNativeAd ttNativeAd) {
                            AdManager.Companion.log("PanGle原生广告 onAdClicked");
                        }
                    });
                    //移除当前布局
                    removeAllViews();
                    //加载布局
                    addView(binding.getRoot());
                    AdManager.Companion.getInstance().adAnalytics("success", mAdMap);
                }
            }
        });
    }

    /**
     * FaceBook
     */
    public WeakReference<com.facebook.ads.NativeAd> mNativeFbAd;

    private void loadFaceBookNativeAd(String adID, final OnAdListener onAdListener) {
        // With an unusable context this returns before loading and calls no listener method, so
        // onShow and onError are both skipped for this attempt.
        if (!GlideUtils.isValidContextForGlide(mContext)) {
            return;
        }
        AdManager.Companion.log("加载Facebook原生广告：" + adID);
        AdManager.Companion.log("Facebook原生广告SDK回调如下⬇⬇⬇");
        // The ad object is only kept through this weak reference. The load call at the end reads
        // it back and skips loading when it has already been cleared.
        mNativeFbAd = new WeakReference<>(new com.facebook.ads.NativeAd(mContext, adID));
        NativeAdListener nativeAdListener = new NativeAdListener() {

            @Override
            public void onError(Ad ad, AdError adError) {
                AdManager.Companion.log("Facebook原生广告 onError：" + adError.getErrorCode() + "----" + adError.getErrorMessage());
                AdManager.Companion.getInstance().adAnalytics("failed", mAdMap);
                if (onAdListener != null) {
                    onAdListener.onError();
                }
            }

            @Override
            public void onAdLoaded(Ad ad) {
                AdManager.Companion.log("Facebook原生广告 onAdLoaded");
                // Handles the load only if the returned ad is still the one in mNativeFbAd, so a
                // callback from an older request that has since been replaced builds no layout.
                if (mNativeFbAd != null
                        && mNativeFbAd.get() != null
                        && mNativeFbAd.get() == ad) {
                    // Clears any earlier view registration on this ad before it is registered with
                    // the newly inflated layout.
                    mNativeFbAd.get().unregisterView();
                    //绑定view
                    ViewMediumFacebookNativeAdBinding binding = ViewMediumFacebookNativeAdBinding.inflate(LayoutInflater.from(mContext));
                    binding.layoutRound.setBackgroundColor(ContextCompat.getColor(mContext, mBgColor));
                    //绑定标题
                    binding.adTitle.setText(CommonUtils.getImagePan(mContext, mNativeFbAd.get().getAdvertiserName(), R.mipmap.ic_ad_tag));
                    //绑定按钮
                    binding.adBtn.setVisibility(mNativeFbAd.get().hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
                    binding.adBtn.setText(mNativeFbAd.get().getAdCallToAction());
                    //注册可点击的视图
                    List<View> clickViews = new ArrayList<>();
                    clickViews.add(binding.adMedia);
                    clickViews.add(binding.adBtn);
                    mNativeFbAd.get().registerViewForInteraction(getRootView(), binding.adMedia, binding.adIcon, clickViews);
                    //移除当前布局
                    removeAllViews();
                    //加载布局
                    addView(binding.getRoot());
                    // onShow comes after the new layout is added, so the error count is reset only
                    // once the ad is on screen.
                    if (onAdListener != null) {
                        onAdListener.onShow();
                    }
                    AdManager.Companion.getInstance().adAnalytics("success", mAdMap);
                }
            }

            @Override
            public void onAdClicked(Ad ad) {
                AdManager.Companion.log("Facebook原生广告 onAdClicked");
                if (onAdListener != null) {
                    onAdListener.onClick();
                }
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                AdManager.Companion.log("Facebook原生广告 onLoggingImpression");
            }

            @Override
            public void onMediaDownloaded(Ad ad) {
                AdManager.Companion.log("Facebook原生广告 onMediaDownloaded");
            }
        };
        if (mNativeFbAd != null && mNativeFbAd.get() != null) {
            com.facebook.ads.NativeAd mAd = mNativeFbAd.get();
            // Media cache flag ALL asks the SDK to cache the ad's media as part of the load.
            mAd.loadAd(mAd.buildLoadAdConfig().withAdListener(nativeAdListener).withMediaCacheFlag(NativeAdBase.MediaCacheFlag.ALL).build());
        }
    }

    /**
     * Applovin
     */
    public WeakReference<MaxNativeAdLoader> mNativeAdLoader;
    public WeakReference<MaxNativeAdView> mNativeAdView;
    public WeakReference<MaxAd> mMaxAd;

    /**
     * onAdAnalytics has the same role as onAdListener in the other loaders. An unusable context
     * returns without any callback.
     */
    private void loadApplovinAd(String adID, OnAdListener onAdAnalytics) {
        if (!GlideUtils.isValidContextForGlide(mContext)) {
            return;
        }
        AdManager.Companion.log("加载Applovin原生广告：" + adID);
        AdManager.Companion.log("Applovin原生广告SDK回调如下⬇⬇⬇");
        //加载布局
        ViewMediumApplovinNativeAdBinding binding = ViewMediumApplovinNativeAdBinding.inflate(LayoutInflater.from(mContext));
        binding.layoutRound.setBackgroundColor(ContextCompat.getColor(mContext, mBgColor));
        // The tag view gets a single space combined with the ic_ad_tag drawable, separate from the
        // title view that the SDK fills.
        binding.adTitleTag.setText(CommonUtils.getImagePan(mContext, " ", R.mipmap.ic_ad_tag));
        binding.adIcon.setRadio(15);
        //layout文件布局配置
        MaxNativeAdViewBinder viewBinder = new MaxNativeAdViewBinder.Builder(binding.getRoot())
                .setTitleTextViewId(binding.adTitle.getId())
                .setIconImageViewId(binding.adIcon.getId())
                .setMediaContentViewGroupId(binding.adMedia.getId())
                .setCallToActionButtonId(binding.adBtn.getId())
                .build();
        mNativeAdLoader = new WeakReference<>(new MaxNativeAdLoader(adID, mContext));
        mNativeAdView = new WeakReference<>(new MaxNativeAdView(viewBinder, mContext));

        // The new loader is held only by a weak reference, so it is read back into a local that
        // stays strong for the listeners; a cleared reference ends the attempt with no callback.
        final MaxNativeAdLoader nativeAdLoader = mNativeAdLoader.get();
        if (nativeAdLoader == null) {
            return;
        }
        // 广告回调
        nativeAdLoader.setRevenueListener(new MaxAdRevenueListener() {
            @Override
            public void onAdRevenuePaid(MaxAd ad) {
                mMaxAd = new WeakReference<>(ad);
                AdManager.Companion.log("Applovin原生广告 onAdRevenuePaid");
            }
        });
        nativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {
            @Override
            public void onNativeAdClicked(MaxAd ad) {
                super.onNativeAdClicked(ad);
                AdManager.Companion.log("Applovin原生广告 onNativeAdClicked：" + ad.toString());
                if (onAdAnalytics != null) {
                    onAdAnalytics.onClick();
                }
            }

            @Override
            public void onNativeAdLoadFailed(String s, MaxError error) {
                super.onNativeAdLoadFailed(s, error);
                AdManager.Companion.log("Applovin原生广告 adId：" + s + " onNativeAdLoadFailed：" + error.toString());
                AdManager.Companion.getInstance().adAnalytics("failed", mAdMap);
                if (onAdAnalytics != null) {
                    onAdAnalytics.onError();
                }
            }

            @Override
            public void onNativeAdLoaded(@Nullable MaxNativeAdView nativeAdView, MaxAd ad) {
                super.onNativeAdLoaded(nativeAdView, ad);
                AdManager.Companion.log("Applovin原生广告 onNativeAdLoaded：" + ad.toString());
                //销毁上一个广告
                if (mMaxAd != null) {
                    nativeAdLoader.destroy(mMaxAd.get());
                }
                removeAllViews();
                // The SDK-rendered view passed to this callback is added, not the binding root
                // directly.
                addView(nativeAdView);
                if (onAdAnalytics != null) {
                    onAdAnalytics.onShow();
                }
                AdManager.Companion.getInstance().adAnalytics("success", mAdMap);
            }
        });
        // Loads into the MaxNativeAdView built from the binder above.
        nativeAdLoader.loadAd(mNativeAdView.get());
    }

    /**
     * Mintegral
     */
    public WeakReference<MBNativeHandler> mNativeHandler;

    /**
     * @param placementId placement id
     * @param unitId      广告id
     */
    private void loadMintegralNativeAd(String placementId, String unitId, OnAdListener onAdListener) {
        AdManager.Companion.log("加载Mintegral原生广告 placementId：" + placementId + " adId = " + unitId);
        AdManager.Companion.log("Mintegral原生广告SDK回调如下⬇⬇⬇");
        // The property map comes from the SDK helper for this placement and unit; ad_num limits
        // the request to one campaign.
        Map<String, Object> properties = MBNativeHandler.getNativeProperties(placementId, unitId);
        //请求数量为 1
        properties.put("ad_num", 1);

        // The listener below uses this local, so the handler stays strongly reachable from its own
        // callback while the field only holds it weakly.
        MBNativeHandler mMBNativeHandler = new MBNativeHandler(properties, mContext);
        mNativeHandler = new WeakReference<>(mMBNativeHandler);
        mMBNativeHandler.setAdListener(new NativeListener.NativeAdListener() {
            @Override
            public void onAdLoaded(List<Campaign> campaigns, int type) {
                // An unusable context at load time drops the result with no listener call.
                if (!GlideUtils.isValidContextForGlide(mContext)) {
                    return;
                }
                AdManager.Companion.log("Mintegral原生广告 onAdLoaded");
                // A null or empty campaign list builds nothing and calls no listener method, so no
                // retry happens for this attempt.
                if (campaigns != null && campaigns.size() > 0) {
                    Campaign campaign = campaigns.get(0);
                    //加载布局
                    ViewMediumCommonNativeAdBinding binding = ViewMediumCommonNativeAdBinding.inflate(LayoutInflater.from(mContext));
                    binding.layoutRound.setBackgroundColor(ContextCompat.getColor(mContext, mBgColor));
                    //绑定标题
                    binding.adTitle.setText(CommonUtils.getImagePan(mContext, campaign.getAppName(), R.mipmap.ic_ad_tag));
                    //绑定按钮
                    binding.adBtn.setText(campaign.getAdCall());
                    //绑定图标
                    binding.adIcon.setRadio(15);
                    GlideUtils.loadImg(campaign.getIconUrl(), binding.adIcon, R.color.color_f5);
                    //绑定图片
                    if (!TextUtils.isEmpty(campaign.getImageUrl())) {
                        GlideUtils.loadImg(campaign.getImageUrl(), binding.adMedia, R.color.color_f5);
                    }
                    // Registers the whole inflated layout with the handler for this campaign, so
                    // the SDK can handle taps and impressions on it.
                    mMBNativeHandler.registerView(binding.getRoot(), campaign);
                    //移除当前布局
                    removeAllViews();
                    addView(binding.getRoot());
                    if (onAdListener != null) {
                        onAdListener.onShow();
                    }
                    AdManager.Companion.getInstance().adAnalytics("success", mAdMap);
                }
            }

            @Override
            public void onAdLoadError(String message) {
                AdManager.Companion.log("Mintegral原生广告 onAdLoadError：" + message);
                AdManager.Companion.getInstance().adAnalytics("failed", mAdMap);
                if (onAdListener != null) {
                    onAdListener.onError();
                }
            }

            @Override
            public void onAdClick(Campaign campaign) {
                AdManager.Companion.log("Mintegral原生广告 onAdClick");
                if (onAdListener != null) {
                    onAdListener.onClick();
                }
            }

            @Override
            public void onLoggingImpression(int adSourceType) {
                AdManager.Companion.log("Mintegral原生广告 onLoggingImpression adSourceType：" + adSourceType);
            }

            @Override
            public void onAdFramesLoaded(List<Frame> list) {
                AdManager.Companion.log("Mintegral原生广告 onAdFramesLoaded");
            }
        });
        mMBNativeHandler.load();
    }

    /**
     * Releases each SDK object still reachable: the AdMob ad, the AppLovin ad, view and loader,
     * the Mintegral handler and the Facebook ad. Then it drops the context and removes all
     * children. Every loader here reads mContext, so this should be the last call made on the
     * instance.
     */
    public final void adDestroy() {
        //AdMob
        if (mNativeAd != null && mNativeAd.get() != null) {
            mNativeAd.get().destroy();
            mNativeAd.clear();
            mNativeAd = null;
        }
        //Applovin
        if (mNativeAdLoader != null && mNativeAdLoader.get() != null) {
            // The AppLovin ad is destroyed through its loader before the loader itself is
            // destroyed.
            if (mMaxAd != null) {
                mNativeAdLoader.get().destroy(mMaxAd.get());
                mMaxAd.clear();
                mMaxAd = null;
            }
            if (mNativeAdView != null) {
                mNativeAdView.clear();
                mNativeAdView = null;
            }
            // The loader is read through the weak reference again here. The outer check only
            // showed it was non-null at that moment.
            mNativeAdLoader.get().destroy();
            mNativeAdLoader.clear();
            mNativeAdLoader = null;
        }
        //Mintegral
        if (mNativeHandler != null && mNativeHandler.get() != null) {
            mNativeHandler.get().release();
            mNativeHandler.clear();
            mNativeHandler = null;
        }
        //facebook
        if (mNativeFbAd != null && mNativeFbAd.get() != null) {
            mNativeFbAd.get().destroy();
            mNativeFbAd.clear();
            mNativeFbAd = null;
        }
        //对象释放
        if (mContext != null) {
            // After this, mContext is null, and every inflation and SDK call above depends on it.
            mContext = null;
        }
        //移除当前布局
        removeAllViews();
    }

    /**
     * Connects the network-specific callbacks to loadNativeAd: onShow ends a cycle, onError moves
     * to the next entry, and onClick is forwarded to the caller's onAdClick.
     */
    public interface OnAdListener {
        void onShow();

        void onError();

        void onClick();
    }
}
