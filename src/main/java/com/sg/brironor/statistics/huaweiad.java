/*
 * Adapts the HiAd SDK to the UnityADAdapter interface. showAd hops to the UI thread and dispatches
 * by type: 0 puts a PPSBannerView on the window's decor view, 1 loads an interstitial and shows it
 * as soon as it loads, 2 shows a rewarded ad from a preloaded cache, and 3 only records the
 * callback. initAd must come first, since it sets the activity, the main-thread handler and the
 * root view, and it starts the first reward preload. lastTime records when the last interstitial
 * load began, and callers read it for pacing through getAdcurrentTimeMillis.
 */
package com.sg.brironor.statistics;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.huawei.openalliance.ad.inter.HiAd;
import com.huawei.openalliance.ad.inter.IRewardAdLoader;
import com.huawei.openalliance.ad.inter.InterstitialAd;
import com.huawei.openalliance.ad.inter.RewardAdLoader;
import com.huawei.openalliance.ad.inter.data.BannerSize;
import com.huawei.openalliance.ad.inter.data.IRewardAd;
import com.huawei.openalliance.ad.inter.listeners.BannerAdListener;
import com.huawei.openalliance.ad.inter.listeners.IRewardAdStatusListener;
import com.huawei.openalliance.ad.inter.listeners.InterstitialAdListener;
import com.huawei.openalliance.ad.inter.listeners.RewardAdListener;
import com.huawei.openalliance.ad.views.PPSBannerView;
import com.sg.brironor.pay.UnityADAdapter;
import com.sg.brironor.pay.UnityAdCallback;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

public class huaweiad extends UnityADAdapter{
	
	
	private Activity activity;
	private InterstitialAd interstitialAd;
    private FrameLayout nativeAdContainer;
    private IRewardAdLoader adLoader;
    private UnityAdCallback nativeCallback, intervalCallback, rewCallback;
    private Handler handler;

    int adtime;
    boolean isAdcomplete;
    boolean isClick;
    boolean isonAdLoadedcomplete;
    
    private void init(Context context) {
    	// dismissAd posts its view removal through this main-looper handler.
    	handler = new Handler(Looper.getMainLooper());
    	initBanner();
    }
    
    
    /**
     * Reads a public static String field of packageName + ".BuildConfig" by reflection;
     * Field.get(null) works because the field is static. Any failure, such as a missing class, a
     * missing field or a non-String value, returns null.
     */
    public static String getBuildConfig(String packageName, String fieldName){
    	String value = null;
    	try {
    		Class<?> appInfo = Class.forName(packageName + ".BuildConfig");
    		Field field = appInfo.getField(fieldName);
    		value = (String)field.get(null);
    	} catch (Exception e) {}
    	return value;
    }
    
    String appId = "111";
    String adSlotId = "222";
    String CHANNEL = "333";
    
    
    /**
     * Adds an empty full-width container over the decor view, centred vertically; no ad is loaded
     * into it here.
     */
    private void showInterstitialAd(UnityAdCallback callback) {
    	showTest("showInterstitialAd:"+Constants.NATIVE_POSITION_ID);
        nativeAdContainer = new FrameLayout(activity);
        FrameLayout mAdContainer = (FrameLayout) activity.getWindow().getDecorView();
        FrameLayout.LayoutParams layoutParams = getLayoutParamsInterstitial();
        mAdContainer.addView(nativeAdContainer, layoutParams);
    }
    private void showInterstitialAdTest(final UnityAdCallback callback) {
    	 HiAd.getInstance(activity).enableUserInfo(true);
    	
    	showTest("showInterstitialAdTest");
        // A new InterstitialAd is made on each request so that its listener reports to this
        // request's callback.
        interstitialAd = new InterstitialAd(activity);
        interstitialAd.setAdId(Constants.INTERSTITIAL_POS_ID);
        interstitialAd.setAdListener(new InterstitialAdListener() {
			public void onAdLoaded() {
				showTest("interstitialAd onAdLoaded");
				showTest("interstitialAd isLoaded:"+interstitialAd.isLoaded());
				// The ad is shown as soon as it loads; nothing is cached for a later request.
				if(interstitialAd != null && interstitialAd.isLoaded()){
					showTest("interstitialAd show");
					interstitialAd.show();
				}
			}

			public void onAdFailed(int errorCode) {
				showTest("InterstitialAd onAdFailed:"+errorCode);
				// The numeric error code reaches the caller as a decimal string.
				callback.failed(""+errorCode);
			}

			@Override
			public void onAdClosed() {

				showTest("interstitialAd onAdClosed");
				callback.close();
			}
		});
		interstitialAd.loadAd();
		// Stamped when the load is requested, not when the ad appears, so pacing counts from the
		// request.
		lastTime = System.currentTimeMillis();
    }
    
	public static FrameLayout.LayoutParams getLayoutParamsInterstitial() {
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        return layoutParams;
    }

    /**
     * Rounds to the nearest pixel: 54 dp at density 2.75 is 148.5 + 0.5 = 149.0, giving 149.
     */
    private int dp2px(Context context, float dp){
        float scale = context.getResources().getDisplayMetrics().density;
        return (int)(dp * scale + 0.5f);
    }
    
    int w;
    int h;
	@SuppressLint("NewApi")
	public FrameLayout.LayoutParams getLayoutParams() {
		 w = activity.getWindowManager().getDefaultDisplay().getWidth();
		 h = activity.getWindowManager().getDefaultDisplay().getHeight();
		 Rect outSize = new Rect();
		 activity.getWindowManager().getDefaultDisplay().getRectSize(outSize);
		 int left = outSize.left;
		 int top = outSize.top;
		 w = outSize.right;
		 h = outSize.bottom;
		 // Constants.orientation must be non-null or this throws NullPointerException.
		 boolean isLandscape = Constants.orientation.equals("landscape");
		 int anjian_h = getNavigationBarHeight(activity);
		 showTest("isLandscape:"+isLandscape+"  anjian_h::"+anjian_h);
		 
		FrameLayout.LayoutParams bannerlayoutParams = new FrameLayout.LayoutParams(w, h);
	 		bannerlayoutParams.gravity = Gravity.BOTTOM;
			bannerlayoutParams.width = isLandscape?w/2:w;
	 		bannerlayoutParams.height = dp2px(activity, 54);
	 		if(isLandscape){
	 			bannerlayoutParams.setMargins(w/4, h-dp2px(activity, 54), w/4, dp2px(activity, 54));
	 		}else{
	 			bannerlayoutParams.setMargins(0,h, 0, 0);
	 		}
	 		showTest("w:"+w+"    "+h);
	 		showTest("dp2px:"+dp2px(activity, 54));
	    return bannerlayoutParams;
	}
	
	 /**
	  * Returns the framework's navigation_bar_height in pixels when a bar is present, and 0 when
	  * it is absent or the resource is missing.
	  */
	 public int getNavigationBarHeight(Context context) {
		 showTest("hasNavBar::"+hasNavBar(context));
		 int result = 0;
		 if (hasNavBar(context)) {
		 String key;
		 key = "navigation_bar_height";
		 Resources res = context.getResources();
		 int resourceId = res.getIdentifier(key, "dimen", "android");
		 if (resourceId > 0) {
		 result = context.getResources().getDimensionPixelSize(resourceId);
		 }
		 }
		 return result;
		 }
	 
	 /**
	  * Starts from the framework bool config_showNavigationBar. The system property
	  * qemu.hw.mainkeys overrides it: "1" forces no bar and "0" forces a bar. Without the
	  * resource, a bar is assumed when the device has no permanent menu key.
	  */
	 public static boolean hasNavBar(Context context) {
		 Resources res = context.getResources();
		 int resourceId = res.getIdentifier("config_showNavigationBar", "bool", "android");
		 if (resourceId != 0) {
		 boolean hasNav = res.getBoolean(resourceId);
		 String sNavBarOverride = getNavBarOverride();
		 if ("1".equals(sNavBarOverride)) {
		 hasNav = false;
		 } else if ("0".equals(sNavBarOverride)) {
		 hasNav = true;
		 }
		 return hasNav;
		 } else {
		 return !ViewConfiguration.get(context).hasPermanentMenuKey();
		 }
		 }
	 private static String getNavBarOverride() {
		 String sNavBarOverride = null;
		 // SystemProperties is hidden, so it is reached by reflection; any Throwable leaves the
		 // override null, meaning no override.
		 if (Build.VERSION.SDK_INT >= 19) {
		 try {
		 Class c = Class.forName("android.os.SystemProperties");
		 Method m = c.getDeclaredMethod("get", String.class);
		 m.setAccessible(true);
		 sNavBarOverride = (String) m.invoke(null, "qemu.hw.mainkeys");
		 } catch (Throwable e) {
		}
		}
		return sNavBarOverride;
	}


    FrameLayout root = null;
    
    private void initBanner(){
    	showTest("initBanner");
        // Requires activity to be set, so this runs only through initAd.
        root = (FrameLayout) activity.getWindow().getDecorView();
    }
    
    PPSBannerView bannerView;
    
    FrameLayout.LayoutParams bannerlayoutParams;
    /**
     * Each call tears down the previous banner and loads a new one on root; the container argument
     * is not used for placement. The SDK is asked to refresh the banner every 60.
     */
    private void showBanner(final ViewGroup container) {
    	showTest("showBanner");
    	// The old view is taken off root, its children cleared and its reference dropped.
    	if(bannerView!=null){
    		root.removeView(bannerView);
    		bannerView.removeAllViews();
    		bannerView = null;
    	}
    	
    	bannerView = new PPSBannerView(activity);
    	     
		bannerView.setLayoutParams(getLayoutParams());
    	if (root != null && bannerView!=null){
    		root.addView(bannerView);
    	}
    	
        bannerView.setBannerRefresh(60);
        bannerView.setBannerSize(BannerSize.BANNER);
        bannerView.setAdId(Constants.BANNER_POS_ID);
        bannerView.setAdListener(new BannerAdListener() {
			@Override
			public void onAdFailedToLoad(int p_errorCode) {
				showTest("onAdFailedToLoad:"+p_errorCode);
			}
			@Override
			public void onAdLoaded() {
				showTest("onAdLoaded");
			}
			@Override
			public void onAdClosed() {
				showTest("onAdClosed");
			}
		});
        showTest("bannerView.loadAd");
        bannerView.loadAd();
    }

    private void showNativeAd(float px, float py, float pw, float ph,
			boolean ishaveclose, int delaytime, UnityAdCallback callback) {
        // Only the callback is recorded; nothing is loaded or shown for type 3.
        nativeCallback = callback;
	}

	private void destroy() {
	}
	
    
    public void showTest(String str){
    	System.err.println("huaweiad:"+str);
    }


	private void PrintLogMsg(String msg) {
		showTest(msg);
	}
	

    @Override
    public void initAd(final Object activity) {
        this.activity = (Activity)activity;
        init(this.activity);
        
        // The preload listener never uses its callback, so passing rewCallback, which may still be
        // null, is harmless.
        prepareVideo(rewCallback);
    }
    
    @Override
    public void ApplicationInitAd(Object application) {
    	// The argument must be an Application; this turns on SDK logging at INFO level.
    	HiAd.getInstance((Application)application).initLog(true, Log.INFO);
    	showTest("ApplicationInitAd");
    }
    
    public void onLevelStart() {
	}
    
    /**
     * Shows only the first ad in the list. A null, empty or expired entry returns silently without
     * calling the callback. The reward is reported through click(), errors through failed("code
     * extra"), and closing is not forwarded.
     */
    private void addRewardAdView(final List<IRewardAd> adList,final UnityAdCallback callback) {
        if (adList == null || adList.isEmpty()) {
            showTest("addRewardAdView, rewardAdList is empty");
            return;
        }
        showTest("addRewardAdView, ad.id:" + AdIds.rewardAdId + ", ad.size:" + (adList == null ? 0 : adList.size()));
        IRewardAd ad = adList.get(0);
        if (ad == null || ad.isExpired()) {
            return;
        }
        ad.isValid();
        ad.show(activity, new IRewardAdStatusListener() {

            @Override
            public void onAdShown() {
            	showTest("onAdShown");
            }

            @Override
            public void onAdClicked() {
            	showTest("onAdClicked");
            }

            @Override
            public void onAdCompleted() {
            	showTest("onAdCompleted");
            }

            @Override
            public void onRewarded() {
                showTest("onRewarded");
                callback.click();
            }

            @Override
            public void onAdClosed() {
            	showTest("onAdClosed");
            }

            @Override
            public void onAdError(int errorCode, int extra) {
            	showTest("onAdError:"+errorCode+"   "+extra);
            	callback.failed(errorCode + " " + extra);
            }

        });

	}
	
    /**
     * Holds the most recent non-empty preload result until showVideoAd consumes it.
     */
    Map<String, List<IRewardAd>> adMap_pre;
	/**
	 * Shows the ad cached by an earlier load once, then starts a new load for the next call. A
	 * call before that load has finished shows nothing and calls no callback.
	 */
	protected void showVideoAd(final UnityAdCallback callback) {
        if (adMap_pre != null) {
        	// The ads are looked up by the same slot id that prepareVideo requested.
        	addRewardAdView(adMap_pre.get(Constants.RWDVd_POS_ID), callback);
        	adMap_pre = null;
        }
        prepareVideo(callback);
	}

        
    /**
     * Each call makes a new loader that replaces the previous one. A successful non-empty result
     * overwrites adMap_pre, while a failure or an empty result leaves the cache unchanged.
     */
    protected void prepareVideo(final UnityAdCallback callback) {
        adLoader = new RewardAdLoader(activity, new String[]{Constants.RWDVd_POS_ID});
        adLoader.setListener(new RewardAdListener() {

            @Override
            public void onAdsLoaded(Map<String, List<IRewardAd>> adMap) {
                if (!checkAdMap(adMap)) {
                	showTest("RewardAdListener.onAdsLoaded, ad.size:"
                             + (adMap == null ? null : adMap.size()));
                    return;
                }
                adMap_pre = adMap;
            }

            @Override
            public void onAdFailed(int errorCode) {
                showTest("RewardAdLoader onAdFailed:" + errorCode);
            }
        });
        adLoader.loadAds(4, Constants.IS_TEST);
    }
	
	private boolean checkAdMap(Map adMap) {
		return adMap != null && !adMap.isEmpty();
	}

	private void next() {
		Intent intent = new Intent();
		// The class is named as a string, so the activity must be declared in the manifest or
		// startActivity throws ActivityNotFoundException.
		intent.setClassName(activity, "com.sg.brironor.statistics.RewardActivity");
        activity.startActivity(intent);
	}

	long lastTime;
	@Override
	public long getAdcurrentTimeMillis() {
		// Returns 0 until the first interstitial load is requested.
		return lastTime;
	}
	
	
	@Override
	public void showAd(final int adType,final Map<String,Object> params, final UnityAdCallback callback) {
		// View and SDK work is moved onto the UI thread, because callers such as UnityAd's banner
		// timer call from background threads.
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				switch (adType) {
				case 0: // banner
					showBanner((ViewGroup) params.get("container"));
					break;
				case 1: // interstitial
					showInterstitialAdTest(callback);
					break;
				case 2: // video
					// Kept so a later initAd passes the most recent video callback to
					// prepareVideo.
					rewCallback = callback;
					showVideoAd(callback);
					break;
				case 3: // native
					// params must hold a "rect" float array of at least four values: x, y, width
					// and height.
					float[] rect = (float[])params.get("rect");
					showNativeAd(rect[0], rect[1],
								rect[2], rect[3],false, 0, callback);
					
					break;
				}
			}
		});
	}

	
	@Override
	public void dismissAd(final int adType) {
		// handler comes from initAd, so calling this before initAd throws NullPointerException.
		handler.post(new Runnable() {
			@Override
			public void run() {
				try {
					switch (adType) {
					case 0: // banner
						// Unlike showBanner, this only detaches the view from root; any exception
						// is printed and swallowed.
						if (bannerView != null) {
							root.removeView(bannerView);
							showTest("dismissAd BANNER");
							bannerView = null;
						}
						break;
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}
	@Override
	public void destroyAd() {
		destroy();
	}

}
