/*
 * Fills this FrameLayout with one small native ad for a named placement, trying the placement's
 * configured ad networks one after another until one loads. loadNativeAd reads the placement's
 * AdItem list from AdManager's primeval config, sorts it and asks AdManager for an index. It
 * stores the chosen network's id in that network's field and in the analytics map, then calls the
 * loader for that network. On success each loader builds a network-specific view, replaces this
 * view's children with it, resets mErrorCount and reports success. On failure a loader reports
 * failure, increments mErrorCount and calls loadNativeAd again, until mErrorCount reaches the list
 * size. SDK callbacks arrive asynchronously and all share the fields mErrorCount, mAdMap and the
 * weak ad references.
 */
package com.jalnetra.app.widget.admob;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import org.schabi.newpipe.databinding.ViewNativeAdBinding;
import org.schabi.newpipe.databinding.ViewSmallAdmobNativeAdBinding;
import org.schabi.newpipe.databinding.ViewSmallApplovinNativeAdBinding;
import org.schabi.newpipe.databinding.ViewSmallCommonNativeAdBinding;
import org.schabi.newpipe.databinding.ViewSmallFacebookNativeAdBinding;
import org.schabi.newpipe.util.DeviceUtils;

/**
 * Retry state lives in fields rather than in each call, so a second loadNativeAd started before
 * the first chain ends overwrites mAdItemList and mAdMap, which the pending callbacks of the first
 * chain still read.
 */
public class ISmallNativeAdView extends FrameLayout {
    /**
     * Application context taken in every constructor; it is used for inflating ad layouts,
     * creating SDK loaders and the Glide context checks.
     */
    public Context mContext;

    /**
     * Last ad id chosen per network. loadNativeAd writes only the field of the chosen network, so
     * the other fields keep ids from earlier picks.
     */
    public String mAdmobId = null;
    public String mPlanGleId = null;
    public String mApplovinId = null;
    /**
     * Mintegral needs two ids: mMintegralId comes from adv_id and mMintegralPlatformId from
     * platform_id, and they are passed to the loader as adId and placementId.
     */
    public String mMintegralId = null;
    public String mMintegralPlatformId = null;
    /*facebook*/
    public String mFacebookId = null;

    /**
     * Ad items for the current position. sortAdList is called on this same list and its return
     * value is ignored.
     */
    public List<AdConfigEntity.AdItem> mAdItemList;
    /**
     * Zero when the list is null. It is the bound for mErrorCount: with 3 items, the third failure
     * makes the count 3, and 3 >= 3 ends the chain.
     */
    public int mAdItemListSize;
    /**
     * Failures in the current chain. Each loader's onError adds one, and any successful load sets
     * it back to 0.
     */
    public int mErrorCount;
    /**
     * Set when every item of a position has failed. The next loadNativeAd clears it and
     * mErrorCount, so a later external call starts the chain over.
     */
    public boolean isValid;

    /**
     * Analytics parameters sent with every success or failure. It is rebuilt on each loadNativeAd;
     * ad_pos is always set, ad_type, ad_platform and ad_id only when an item was picked.
     */
    public HashMap<String, String> mAdMap;

    /**
     * The ad objects below are held only weakly here, so get() can return null once they are
     * collected; most uses test for that before calling into the SDK.
     */
    public WeakReference<NativeAd> mNativeAd;
    /**
     * Filled by the AppLovin revenue callback and destroyed through the loader when the next
     * AppLovin ad loads.
     */
    public WeakReference<MaxAd> mMaxAd;
    public WeakReference<MaxNativeAdLoader> mNativeAdLoader;
    public WeakReference<MaxNativeAdView> mNativeAdView;
    public WeakReference<com.facebook.ads.NativeAd> mNativeFbAd;
    public WeakReference<MBNativeHandler> mNativeHandler;

    /**
     * Media view size in dp, 115 by 75. Every loader converts it with DeviceUtils.dpToPx before
     * setting the layout params.
     */
    public int mCoverWidth = 115;
    public int mCoverHeight = 75;

    public ISmallNativeAdView(@NonNull Context context) {
        super(context);
        mContext = context.getApplicationContext();
        initView();
    }

    public ISmallNativeAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context.getApplicationContext();
        initView();
    }

    public ISmallNativeAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context.getApplicationContext();
        initView();
    }

    /**
     * Inflates the placeholder layout attached to this view; each loader's removeAllViews drops it
     * when an ad view is added.
     */
    public final void initView() {
        ViewNativeAdBinding.inflate(LayoutInflater.from(mContext), this, true);
    }

    /**
     * Entry point, also re-entered by every loader's onError. position must be one of the five
     * keys below. Any other value leaves mAdItemList and mAdItemListSize as the previous call set
     * them, though ad_pos still records the new position.
     */
    public final void loadNativeAd(String position, AdListenerAdapter adListenerAdapter) {

        AdConfigEntity.Primeval primevalAdData = AdManager.Companion.getInstance().getPrimevalAdData();
        // Without config the caller gets onInvalid and no field is touched.
        if (primevalAdData == null) {
            if (adListenerAdapter != null) {
                adListenerAdapter.onInvalid();
            }
            return;
        }

        // Only after a chain was exhausted is the counter reset, so a retry from onError keeps
        // counting within the same chain.
        if (isValid) {
            mErrorCount = 0;
            isValid = false;
        }

        /*设置广告信息*/
        mAdMap = new HashMap<>();
        switch (position) {
            case "video_list":
                mAdItemList = primevalAdData.getVideo_list();
                mAdItemListSize = mAdItemList != null ? mAdItemList.size() : 0;
                break;
            case "welfare_reward":
                mAdItemList = primevalAdData.getWelfare_reward();
                mAdItemListSize = mAdItemList != null ? mAdItemList.size() : 0;
                break;
            case "news_list":
                mAdItemList = primevalAdData.getNews_list();
                mAdItemListSize = mAdItemList != null ? mAdItemList.size() : 0;
                break;
            case "news_details_recommend":
                mAdItemList = primevalAdData.getNews_details_recommend();
                mAdItemListSize = mAdItemList != null ? mAdItemList.size() : 0;
                break;
            case "lottery_bottom":
                mAdItemList = primevalAdData.getLottery_bottom();
                mAdItemListSize = mAdItemList != null ? mAdItemList.size() : 0;
                break;
        }

        AdManager.Companion.log("原生广告展示位置：" + position + " 按此原生广告集合顺序展示：" + new Gson().toJson(mAdItemList));

        mAdMap.put("ad_pos", position);

        // Exhaustion ends the chain without calling the adapter. An empty or null list gives size
        // 0, and 0 >= 0 stops at once.
        if (mErrorCount >= mAdItemListSize) {
            /*无广告可加载*/
            isValid = true;
            AdManager.Companion.log("当前位置所有原生广告加载失败");
            return;
        }
        /*选出广告*/
        String advType = "";
        String adId = "";
        String platformId = "";
        if (mAdItemList != null) {
            /*广告集合排序*/
            AdManager.Companion.getInstance().sortAdList(mAdItemList);
            /*获取广告集合数量*/
            if (mAdItemListSize != 0) {
                // AdManager.getIndex picks the item from the list size and the position.
                // mErrorCount is not passed, so whether a retry lands on a different item depends
                // on that method.
                int index = AdManager.Companion.getInstance().getIndex(mAdItemListSize, position, false);
                AdConfigEntity.AdItem adItem = mAdItemList.get(index);

                /*广告类型*/
                advType = adItem.getAdv_type();
                /*广告ID*/
                adId = adItem.getAdv_id();
                /*PlatformID*/
                platformId = adItem.getPlatform_id();

                // An adv_type outside these five leaves every id field unchanged. The dispatch
                // below then matches nothing, so no load starts and no callback fires.
                switch (advType) {
                    case "google":
                        mAdmobId = adId;
                        break;
                    case "pangle":
                        mPlanGleId = adId;
                        break;
                    case "applovin":
                        mApplovinId = adId;
                        break;
                    case "mintegral":
                        mMintegralId = adId;
                        mMintegralPlatformId = platformId;
                        break;
                    case "facebook":
                        mFacebookId = adId;
                        break;
                }

                mAdMap.put("ad_type", "small_native");
                mAdMap.put("ad_platform", advType);
                mAdMap.put("ad_id", adId);
            }
        }

        /*加载广告*/
        switch (advType) {
            case "google":
                loadAdmobNativeAdView(position, mAdmobId, adListenerAdapter);
                break;
            case "pangle":
                loadPlanGleNativeAdView(position, mPlanGleId, adListenerAdapter);
                break;
            case "applovin":
                loadApplovinNativeAdView(position, mApplovinId, adListenerAdapter);
                break;
            case "mintegral":
                loadMinteGralNativeAdView(position, mMintegralPlatformId, mMintegralId, adListenerAdapter);
                break;
            case "facebook":
                loadFacebookNativeAdView(position, mFacebookId, adListenerAdapter);
                break;
        }
    }

    /**
     * AdMob path: an AdLoader with one native ad callback for success and an AdListener for
     * failure and logging.
     */
    private void loadAdmobNativeAdView(String position, String adId, AdListenerAdapter adListenerAdapter) {

        AdManager.Companion.log("加载Admob原生广告：" + adId);
        AdManager.Companion.log("Admob原生广告SDK回调如下⬇⬇⬇");

        // Bridges SDK callbacks to the retry logic, the same way in every loader. onShow forwards
        // to the caller's adapter; onError counts the failure and calls loadNativeAd again with
        // the same position and adapter.
        OnAdListener l = new OnAdListener() {
            @Override
            public void onShow() {
                if (adListenerAdapter != null) {
                    adListenerAdapter.onNativeShow();
                }
            }

            @Override
            public void onError() {
                mErrorCount += 1;
                loadNativeAd(position, adListenerAdapter);
            }
        };

        AdLoader.Builder builder = new AdLoader.Builder(mContext, adId);


        /*监听回调*/
        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
                // onNativeShow is reported before the view is built, so it fires even when the
                // context check below returns early.
                if (l != null) {
                    l.onShow();
                }

                // The previous AdMob ad is destroyed before its reference is replaced, because
                // only one ad is shown at a time.
                if (mNativeAd != null && mNativeAd.get() != null) {
                    /*销毁广告内存*/
                    mNativeAd.get().destroy();
                }

                mNativeAd = new WeakReference<>(nativeAd);
                // This first removeAllViews clears the placeholder even if the context check
                // returns, which leaves this view empty.
                removeAllViews();
                NativeAd ad = mNativeAd != null ? mNativeAd.get() : null;
                if (!GlideUtils.isValidContextForGlide(mContext) || ad == null) {
                    return;
                }

                // Inflated without a parent, so the root is a standalone NativeAdView that is
                // added below.
                ViewSmallAdmobNativeAdBinding binding = ViewSmallAdmobNativeAdBinding.inflate(LayoutInflater.from(mContext));
                ViewGroup.LayoutParams layoutParams = binding.adMedia.getLayoutParams();
                layoutParams.width = DeviceUtils.dpToPx(mCoverWidth);
                layoutParams.height = DeviceUtils.dpToPx(mCoverHeight);

                // The media, headline and store views are registered on the NativeAdView so the
                // SDK knows which child shows which asset.
                NativeAdView root = binding.getRoot();
                root.setMediaView(binding.adMedia);
                root.setHeadlineView(binding.adTitle);
                root.setStoreView(binding.adSource);

                if (root.getMediaView() != null && ad.getMediaContent() != null) {
                    root.getMediaView().setMediaContent(ad.getMediaContent());
                    root.getMediaView().setImageScaleType(ImageView.ScaleType.CENTER_CROP);
                }

                // A null headline hides the title but keeps its space (INVISIBLE). Otherwise the
                // text is built by CommonUtils.getImagePan with the ad-tag image.
                if (ad.getHeadline() == null && root.getHeadlineView() != null) {
                    root.getHeadlineView().setVisibility(View.INVISIBLE);
                } else if (root.getHeadlineView() != null) {
                    root.getHeadlineView().setVisibility(View.VISIBLE);
                    ((TextView) root.getHeadlineView()).setText(CommonUtils.getImagePan(mContext, ad.getHeadline(), R.mipmap.ic_ad_tag));
                }
                if (ad.getStore() == null && root.getStoreView() != null) {
                    root.getStoreView().setVisibility(View.INVISIBLE);
                } else if (root.getStoreView() != null) {
                    root.getStoreView().setVisibility(View.VISIBLE);
                    ((TextView) root.getStoreView()).setText(ad.getStore());
                }

                // setNativeAd comes after every asset view is registered and filled, so the SDK
                // binds the finished view.
                root.setNativeAd(ad);

                removeAllViews();
                addView(root);

                // A success ends the chain: the count goes back to 0, so the next failure chain
                // starts from zero.
                mErrorCount = 0;
                AdManager.Companion.getInstance().adAnalytics("success", mAdMap);
            }
        });


        // Video assets start muted.
        VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();
        NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();
        builder.withNativeAdOptions(adOptions);

        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdClicked() {
                super.onAdClicked();
                AdManager.Companion.log("Admob原生广告 onAdClicked");
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                AdManager.Companion.log("Admob原生广告 onAdClosed");
            }

            // Failure is reported to analytics first, then l.onError starts the next attempt.
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                AdManager.Companion.log("Admob原生广告 onAdFailedToLoad：" + loadAdError.toString());
                AdManager.Companion.getInstance().adAnalytics("failed", mAdMap);
                if (l != null) {
                    l.onError();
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
        }).build();

        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Pangle path: a one-ad feed request whose views are bound through registerViewForInteraction.
     */
    private void loadPlanGleNativeAdView(String position, String adId, AdListenerAdapter adListenerAdapter) {

        AdManager.Companion.log("加载PanGle原生广告：" + adId);
        AdManager.Companion.log("PanGle原生广告SDK回调如下⬇⬇⬇");

        OnAdListener l = new OnAdListener() {
            @Override
            public void onShow() {
                if (adListenerAdapter != null) {
                    adListenerAdapter.onNativeShow();
                }
            }

            @Override
            public void onError() {
                mErrorCount += 1;
                loadNativeAd(position, adListenerAdapter);
            }
        };

        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(mContext);

        // Requests one ad with an accepted image size of 300 by 160.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adId)
                .setImageAcceptedSize(300, 160)
                .setAdCount(1)
                .build();
        mTTAdNative.loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                AdManager.Companion.log("PanGle原生广告 onError：" + code + "----" + message);
                AdManager.Companion.getInstance().adAnalytics("failed", mAdMap);
                if (l != null) {
                    l.onError();
                }
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> ttFeedAd) {
                AdManager.Companion.log("PanGle原生广告 onFeedAdLoad：广告数量->" + ttFeedAd.size());

                // Only the first feed ad of the list is used.
                TTFeedAd ad = ttFeedAd.get(0);

                if (!GlideUtils.isValidContextForGlide(mContext)) {
                    return;
                }
                ViewSmallCommonNativeAdBinding binding = ViewSmallCommonNativeAdBinding.inflate(LayoutInflater.from(mContext));

                binding.adTitle.setText(CommonUtils.getImagePan(mContext, ad.getTitle(), R.mipmap.ic_ad_tag));
                binding.adSource.setText(ad.getSource());

                ViewGroup.LayoutParams layoutParams = binding.adMedia.getLayoutParams();
                layoutParams.width = DeviceUtils.dpToPx(mCoverWidth);
                layoutParams.height = DeviceUtils.dpToPx(mCoverHeight);

                // The first image is used if it is valid. An empty image list or any exception
                // shows the default cover, while an invalid image leaves the media view as
                // inflated.
                try {
                    if (ad.getImageList() != null && !ad.getImageList().isEmpty()) {
                        TTImage image = ad.getImageList().get(0);
                        if (image != null && image.isValid()) {
                            GlideUtils.loadImg(image.getImageUrl(), binding.adMedia);
                        }
                    } else {
                        binding.adMedia.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_default_cover));
                    }
                } catch (Exception e) {
                    binding.adMedia.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_default_cover));
                    e.printStackTrace();
                }

                // The root serves both as the container and as the clickable view. Here onShow is
                // sent from onAdShow, so the caller hears of the ad at impression rather than at
                // load.
                ad.registerViewForInteraction(binding.getRoot(), binding.getRoot(), new TTNativeAd.AdInteractionListener() {
                    @Override
                    public void onAdShow(TTNativeAd ttNativeAd) {
                        AdManager.Companion.log("PanGle原生广告 onAdShow");
                        if (l != null) {
                            l.onShow();
                        }
                    }

                    @Override
                    public void onAdClicked(View view, TTNativeAd ttNativeAd) {
                        AdManager.Companion.log("PanGle原生广告 onAdClicked");
                    }

                    @Override
                    public void onAdCreativeClick(View view, TTNativeAd ttNativeAd) {
                        AdManager.Companion.log("PanGle原生广告 onAdCreativeClick");
                    }
                });

                removeAllViews();
                addView(binding.getRoot());

                mErrorCount = 0;
                AdManager.Companion.getInstance().adAnalytics("success", mAdMap);

            }
        });
    }

    /**
     * Facebook path: a new NativeAd per call, whose listener ignores any ad that is no longer
     * current.
     */
    private void loadFacebookNativeAdView(String position, String adId, AdListenerAdapter adListenerAdapter) {

        AdManager.Companion.log("加载Facebook原生广告：" + adId);
        AdManager.Companion.log("Facebook原生广告SDK回调如下⬇⬇⬇");

        OnAdListener l = new OnAdListener() {
            @Override
            public void onShow() {
                if (adListenerAdapter != null) {
                    adListenerAdapter.onNativeShow();
                }
            }

            @Override
            public void onError() {
                mErrorCount += 1;
                loadNativeAd(position, adListenerAdapter);
            }
        };

        // Each call replaces this reference, so onAdLoaded from an older request fails the
        // identity check below and is dropped.
        mNativeFbAd = new WeakReference<>(new com.facebook.ads.NativeAd(mContext, adId));

        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
                AdManager.Companion.log("Facebook原生广告 onMediaDownloaded");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                AdManager.Companion.log("Facebook原生广告 onError：" + adError.getErrorCode() + "----" + adError.getErrorMessage());
                AdManager.Companion.getInstance().adAnalytics("failed", mAdMap);
                if (l != null) {
                    l.onError();
                }
            }

            @Override
            public void onAdLoaded(Ad ad) {
                AdManager.Companion.log("Facebook原生广告 onAdLoaded");
                if (mNativeFbAd == null || mNativeFbAd.get() == null || mNativeFbAd.get() != ad) {
                    // Only the ad of the current request is shown
                    return;
                }

                // Any earlier registration is released before the ad is bound to the new views.
                mNativeFbAd.get().unregisterView();

                ViewSmallFacebookNativeAdBinding binding = ViewSmallFacebookNativeAdBinding.inflate(LayoutInflater.from(mContext));
                ViewGroup.LayoutParams layoutParams = binding.adMedia.getLayoutParams();
                layoutParams.width = DeviceUtils.dpToPx(mCoverWidth);
                layoutParams.height = DeviceUtils.dpToPx(mCoverHeight);

                /*标题*/
                binding.adTitle.setText(CommonUtils.getImagePan(mContext, mNativeFbAd.get().getAdvertiserName(), R.mipmap.ic_ad_tag));
                /*广告/评分*/
                binding.adSource.setText(mNativeFbAd.get().getSponsoredTranslation());

                ArrayList<View> nativeAdList = new ArrayList<>();
                nativeAdList.add(binding.adMedia);
                // Registers with this view's root view as the container, and binding.adMedia as
                // both the media view and the only clickable view.
                mNativeFbAd.get().registerViewForInteraction(ISmallNativeAdView.this.getRootView(), binding.adMedia, nativeAdList);

                removeAllViews();
                addView(binding.getRoot());

                if (l != null) {
                    l.onShow();
                }

                mErrorCount = 0;
                AdManager.Companion.getInstance().adAnalytics("success", mAdMap);

            }

            @Override
            public void onAdClicked(Ad ad) {
                AdManager.Companion.log("Facebook原生广告 onAdClicked");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                AdManager.Companion.log("Facebook原生广告 onLoggingImpression");
            }
        };

        // The load runs only if the weak reference still holds the ad. MediaCacheFlag.ALL asks the
        // SDK to cache media before onAdLoaded.
        if (mNativeFbAd.get() != null) {
            mNativeFbAd.get().loadAd(
                    mNativeFbAd.get().buildLoadAdConfig()
                            .withAdListener(nativeAdListener)
                            .withMediaCacheFlag(NativeAdBase.MediaCacheFlag.ALL)
                            .build());
        }
    }

    /**
     * AppLovin MAX path: MAX fills a prepared layout through a view binder, so the binding is
     * built before loading.
     */
    private void loadApplovinNativeAdView(String position, String adId, AdListenerAdapter adListenerAdapter) {

        AdManager.Companion.log("加载Applovin原生广告：" + adId);
        AdManager.Companion.log("Applovin原生广告SDK回调如下⬇⬇⬇");

        OnAdListener l = new OnAdListener() {
            @Override
            public void onShow() {
                if (adListenerAdapter != null) {
                    adListenerAdapter.onNativeShow();
                }
            }

            @Override
            public void onError() {
                mErrorCount += 1;
                loadNativeAd(position, adListenerAdapter);
            }
        };

        ViewSmallApplovinNativeAdBinding binding = ViewSmallApplovinNativeAdBinding.inflate(LayoutInflater.from(mContext));
        ViewGroup.LayoutParams layoutParams = binding.adMedia.getLayoutParams();
        layoutParams.width = DeviceUtils.dpToPx(mCoverWidth);
        layoutParams.height = DeviceUtils.dpToPx(mCoverHeight);

        // Maps the layout's title, advertiser and media ids so MAX can fill those views itself.
        MaxNativeAdViewBinder binder = new MaxNativeAdViewBinder.Builder(binding.getRoot())
                .setTitleTextViewId(binding.adTitle.getId())
                .setAdvertiserTextViewId(binding.adSource.getId())
                .setMediaContentViewGroupId(binding.adMedia.getId())
                .build();

        // The tag view shows only the ad-tag image span, laid over a single space.
        binding.adTitleTag.setText(CommonUtils.getImagePan(mContext, " ", R.mipmap.ic_ad_tag));

        // A new loader and ad view are created on every call and held weakly; the view is handed
        // to loadAd at the end.
        mNativeAdLoader = new WeakReference<>(new MaxNativeAdLoader(adId, mContext));
        mNativeAdView = new WeakReference<>(new MaxNativeAdView(binder, mContext));

        MaxNativeAdLoader adLoader = mNativeAdLoader.get();
        if (adLoader == null) {
            return;
        }

        // Stores the revenue-paid ad so the next successful load can destroy it.
        adLoader.setRevenueListener(new MaxAdRevenueListener() {
            @Override
            public void onAdRevenuePaid(MaxAd ad) {
                mMaxAd = new WeakReference<>(ad);
                AdManager.Companion.log("Applovin原生广告 onAdRevenuePaid");
            }
        });
        adLoader.setNativeAdListener(new MaxNativeAdListener() {
            @Override
            public void onNativeAdLoaded(@Nullable MaxNativeAdView nativeAdView, MaxAd ad) {
                super.onNativeAdLoaded(nativeAdView, ad);
                AdManager.Companion.log("Applovin原生广告 onNativeAdLoaded：" + ad.toString());
                // Destroys whatever ad the revenue callback last stored. If that callback has not
                // fired yet, nothing is destroyed.
                if (mNativeAdLoader != null && mNativeAdLoader.get() != null && mMaxAd != null) {
                    /*销毁广告内存*/
                    mNativeAdLoader.get().destroy(mMaxAd.get());
                }

                removeAllViews();
                addView(nativeAdView);

                if (l != null) {
                    l.onShow();
                }

                mErrorCount = 0;
                AdManager.Companion.getInstance().adAnalytics("success", mAdMap);

            }

            @Override
            public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
                super.onNativeAdLoadFailed(adUnitId, error);
                AdManager.Companion.log("Applovin原生广告 adId：" + adUnitId + " onNativeAdLoadFailed：" + error.toString());
                AdManager.Companion.getInstance().adAnalytics("failed", mAdMap);
                if (l != null) {
                    l.onError();
                }
            }

            @Override
            public void onNativeAdClicked(MaxAd ad) {
                super.onNativeAdClicked(ad);
                AdManager.Companion.log("Applovin原生广告 onNativeAdClicked：" + ad.toString());
            }
        });

        adLoader.loadAd(mNativeAdView.get());
    }

    /**
     * Mintegral path: the handler is built from placementId (platform_id) and adId (adv_id), and
     * only the first campaign is shown.
     */
    private void loadMinteGralNativeAdView(String position, String placementId, String adId, AdListenerAdapter adListenerAdapter) {

        AdManager.Companion.log("加载Mintegral原生广告 placementId：" + placementId + " adId = " + adId);
        AdManager.Companion.log("Mintegral原生广告SDK回调如下⬇⬇⬇");

        OnAdListener l = new OnAdListener() {
            @Override
            public void onShow() {
                if (adListenerAdapter != null) {
                    adListenerAdapter.onNativeShow();
                }
            }

            @Override
            public void onError() {
                mErrorCount += 1;
                loadNativeAd(position, adListenerAdapter);
            }
        };

        Map<String, Object> nativeProperties = MBNativeHandler.getNativeProperties(placementId, adId);
        // One ad per load.
        nativeProperties.put("ad_num", 1);

        // This local shadows the field, which keeps only a weak reference; the callbacks use the
        // local.
        MBNativeHandler mNativeHandler = new MBNativeHandler(nativeProperties, mContext);
        this.mNativeHandler = new WeakReference<>(mNativeHandler);

        mNativeHandler.setAdListener(new NativeListener.NativeAdListener() {
            @Override
            public void onAdLoadError(String reason) {
                AdManager.Companion.log("Mintegral原生广告 onAdLoadError：" + reason);
                AdManager.Companion.getInstance().adAnalytics("failed", mAdMap);
                if (l != null) {
                    l.onError();
                }
            }

            @Override
            public void onAdLoaded(List<Campaign> campaignList, int template) {
                AdManager.Companion.log("Mintegral原生广告 onAdLoaded");
                // An empty result returns without reporting an error or counting a failure, so the
                // retry chain ends here with no callback.
                if (campaignList == null || campaignList.size() <= 0) return;

                Campaign ad = campaignList.get(0);

                ViewSmallCommonNativeAdBinding binding = ViewSmallCommonNativeAdBinding.inflate(LayoutInflater.from(mContext));
                ViewGroup.LayoutParams layoutParams = binding.adMedia.getLayoutParams();
                layoutParams.width = DeviceUtils.dpToPx(mCoverWidth);
                layoutParams.height = DeviceUtils.dpToPx(mCoverHeight);

                /*标题*/
                binding.adTitle.setText(CommonUtils.getImagePan(mContext, ad.getAppName(), R.mipmap.ic_ad_tag));

                /*封面*/
                if (!TextUtils.isEmpty(ad.getImageUrl())) {
                    GlideUtils.loadImg(ad.getImageUrl(), binding.adMedia);
                }

                // Binds the campaign to the root view so the SDK tracks clicks on it.
                mNativeHandler.registerView(binding.getRoot(), ad);

                removeAllViews();
                addView(binding.getRoot());

                if (l != null) {
                    l.onShow();
                }

                mErrorCount = 0;
                AdManager.Companion.getInstance().adAnalytics("success", mAdMap);

            }

            @Override
            public void onAdFramesLoaded(List<Frame> list) {
                AdManager.Companion.log("Mintegral原生广告 onAdFramesLoaded");
            }

            @Override
            public void onLoggingImpression(int adSourceType) {
                AdManager.Companion.log("Mintegral原生广告 onLoggingImpression adSourceType：" + adSourceType);
            }

            @Override
            public void onAdClick(Campaign campaign) {
                AdManager.Companion.log("Mintegral原生广告 onAdClick");
            }
        });

        mNativeHandler.load();
    }

    /**
     * Internal bridge between each loader's SDK callbacks and the retry chain; every loader
     * creates its own instance per attempt.
     */
    public interface OnAdListener {
        /**
         * 显示
         */
        void onShow();

        /**
         * 失败
         */
        void onError();
    }

}
