/*
 * Decides whether each ad request reaches a huaweiad delegate, using string config values that are
 * re-read from the unity object on every showAd call. Banner (0) and video (2) requests go through
 * only when "ad360" is "1". Interstitial (1) requests go through showMiAd unless "kbz2" is "1" or
 * the delegate's last interstitial load is younger than jiangeTime. initAd must run before showAd,
 * showADBanner or showclose, because it sets context and timer and loads the persisted clicktime
 * counter. The counter is kept in SharedPreferences "MndjAdclickTime" with the date it was
 * written, and it starts again from 0 on a new day.
 */
package com.sg.brironor.statistics;

import android.content.Context;
import android.content.SharedPreferences;

import com.sg.brironor.pay.Unity;
import com.sg.brironor.pay.UnityADAdapter;
import com.sg.brironor.pay.UnityAdCallback;
import com.sg.brironor.pay.UnityAdInterface;

import java.util.Calendar;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class UnityAd extends UnityADAdapter{

	private UnityAdInterface ad;

	boolean MndjAdIn;

	int index = 1;

	public UnityAd(){
		// Every call in this class is forwarded to this delegate.
		ad = new huaweiad();
	}

	@Override
	public void ApplicationInitAd(Object activity) {
		ad.ApplicationInitAd(activity);
	}

	@Override
	public void initAd(Object activity) {
		showTest("initAd:");
		// context must be set before readRMS, which needs it to open SharedPreferences.
		context=(Context) activity;
		ad.initAd(activity);
		timer = new Timer();
		readRMS();
	}

	boolean isAdCancel;
	boolean isAdClose;
	boolean isOne;
	boolean isFirst;
	boolean isBanner;
	boolean bannerClose;
	long bannerCloseTime;
	Timer timer;
	Context context;
	int closeRate;
	long bannershowTime;
	int bannerDelay;
	int bannerRestart;
	boolean isGdt3;
	boolean isDouble;
	int adtime;
	boolean isgdt3Inserter;
	boolean startgame;
	int jiangeTime;
	int clicktimeMax;
	int inserADDownState = 0;
	@Override
	public void showAd(final int adType,final Map<String,Object> params,final UnityAdCallback callback) {
		// Because config is read on each call, a changed value takes effect on the next showAd.
		isAdClose = "1".equals(((Unity) unity).getConfig("adClose1"));
		if(((Unity)unity).getConfig("adClose3") == null){
			jiangeTime = 5000;
		}else{
			// Integer.parseInt throws NumberFormatException on a non-numeric value; the null case
			// falls back to 5000 ms.
			jiangeTime = Integer.parseInt(((Unity)unity).getConfig("adClose3"));
		}
		isgdt3Inserter = "1".equals(((Unity)unity).getConfig("mwpay"));
		
		
		startgame = "0".equals(((Unity)unity).getConfig("startgame"));
		// inserADDownState only ever moves from 0 to 1; any startgame value other than "0", null
		// included, moves it here.
		if(!startgame && inserADDownState == 0){
			inserADDownState = 1;
		}
		if(((Unity)unity).getConfig("dialTime") == null){
			clicktimeMax = 2;
		}else{
			clicktimeMax = Integer.parseInt(((Unity)unity).getConfig("dialTime"));
			if(clicktimeMax <1){
				// Clamped to at least 1; the default is 2 when the key is absent.
				clicktimeMax=1;
			}
		}
		
		
		startgame = "0".equals(((Unity)unity).getConfig("startgame"));
		if(!startgame && inserADDownState == 0){
			inserADDownState = 1;
		}
		
		
		
		isAdCancel = "1".equals(((Unity)unity).getConfig("huoyue"));
		showTest("showAd:"+adType);
		
		
		
		isAd = "1".equals(((Unity)unity).getConfig("ad360"));
		isGdt = "1".equals(((Unity)unity).getConfig("gdt"));
		isGdt3 = "1".equals(((Unity)unity).getConfig("exitgame"));
		isDouble = "1".equals(((Unity)unity).getConfig("load"));
		if(((Unity)unity).getConfig("closeRate") == null){
			closeRate = 0;
		}else{
			closeRate = Integer.parseInt(((Unity)unity).getConfig("closeRate"));
		}
		if(((Unity)unity).getConfig("bannerTime") == null){
			// The defaults are 10 s before a banner is re-shown and 30 s for bannerRestart.
			bannerDelay = 10*1000;
		}else{
			bannerDelay = Integer.parseInt(((Unity)unity).getConfig("bannerTime"));
		}
		if(((Unity)unity).getConfig("bannerTime2") == null){
			bannerRestart = 30*1000;
		}else{
			bannerRestart = Integer.parseInt(((Unity)unity).getConfig("bannerTime2"));
		}
		isBanner = "1".equals(((Unity)unity).getConfig("kbz1"));
		showTest("isAd:"+isAd+"   isGdt:"+isGdt+"    isGdt3:"+isGdt3+"    isDouble:"+isDouble+"   closeRate:"+closeRate+"   jiangeTime:"+jiangeTime+"  startgame:"+startgame+"  inserADDownState:"+inserADDownState+"    bannerDelay:"+bannerDelay+"     "+bannerRestart+"   isBanner:"+isBanner+"");
		switch(adType) {
		case 0: // banner
			if("0".equals(((Unity)unity).getConfig("ab"))){
				isBanner = false;
			}
			if(isAd){
				ad.showAd(adType, params, callback);
			}
			break;
		case 1: // interstitial
			boolean noInInterstitital;
			noInInterstitital = "1".equals(((Unity)unity).getConfig("kbz2"));
			// When kbz2 is "1" nothing is shown and the callback is never called.
			if(!noInInterstitital){
				// Pacing check: with jiangeTime 5000 and the last load 3000 ms ago, the caller
				// gets failed("too short") and no ad is requested.
				if(isOppoTooshort()){
					callback.failed("too short");
				}else{
					showMiAd(adType, params, callback);
					System.out.println("schedule time：");
				}
			}
			break;
		case 2: // video
			showTest("TYPE_VIDEO");
			if(isAd){
				ad.showAd(adType, params, callback);
			}
			break;
		default:
			break;
		}
	}
	
	/**
	 * The repeating task is scheduled only once (isOne), first after 1 ms and then every 10 s on
	 * the Timer thread. Each tick shows a banner only if bannerClose is false and at least
	 * bannerDelay ms have passed since the last show or close. Needs timer from initAd.
	 */
	public void showADBanner(final int adType, final Map<String,Object> params,final UnityAdCallback callback) {
		bannerClose = false;
		if(!isOne){
	        timer.schedule(new TimerTask() {  
                public void run() {  
                	showTest("showADBanner :"+bannerClose);
                	long bannerjiange = System.currentTimeMillis()-bannershowTime;
                	if(bannerjiange < bannerDelay){
	                	return;
	                }
                	showTest("showADBanner2 :"+bannerjiange);
                	if (!bannerClose) {
                		bannershowTime = System.currentTimeMillis();
                		ad.showAd(adType, params, new UnityAdCallback() {
                			@Override
                			public void failed(String message) {

                			}

                			@Override
                			public void completed() {

                			}

        					@Override
        					public void close() {
        						// A close restarts the wait, so the next banner appears no sooner
        						// than bannerDelay after it.
        						bannershowTime = System.currentTimeMillis();
        					}

        					@Override
        					public void click() {

        					}
                		});
	                	showTest("TYPE_BANNER schedule time："+bannerClose);
                	}
                }  
            }, 1, 10*1000);
			isOne = true;
		}
	}
	boolean isGdt;
	boolean isAd;
	public boolean isOppoTooshort(){
		// The delegate reports the time of its last interstitial load, or 0 before any load, so
		// the first request is not held back.
		boolean tooShort = (System.currentTimeMillis() - ad.getAdcurrentTimeMillis()) < jiangeTime;
		showTest("isAdTooshort "+tooShort);
		return tooShort;
	}
	boolean isadclick;
	
	void showMiAd(final int adType,final Map<String,Object> params,final UnityAdCallback callback){
		// Reset per show, so a failure reported after a click in this show is not passed to the
		// caller.
		isadclick = false;
		showTest("showAd ");
		if (adType == 1) {
			ad.showAd(adType, params, new UnityAdCallback() {
				
				@Override
				public void failed(String message) {
					showTest("failed"+message);
					if(!isadclick){
						callback.failed(message);
					}
				}
				@Override
				public void completed() {
					showTest("completed");
					// completed is not forwarded to the caller; it feeds the showclose counter
					// instead.
					showclose();
				}
				
				@Override	
				public void close() {
					showTest("close");
					callback.close();
					if(inserADDownState == 0){
						inserADDownState = 1;
					}
				}

				@Override
				public void click() {
					showTest("click");
					callback.click();
					isadclick = true;
				}
			});
		}else{
			ad.showAd(adType, params, callback);
		}
	}
	
	/**
	 * Counts completions only when isAdClose is set (with or without isAdCancel) and clicktime is
	 * below clicktimeMax. With startgame false the flag fires at even adtime (0, 2, ...); with
	 * startgame true it fires at odd adtime (1, 3, ...). Example: startgame false and clicktimeMax
	 * 2 gives clicktime 1 at adtime 0, 2 at adtime 2, then nothing more. adtime lives only in
	 * memory.
	 */
	public void showclose(){
		showTest("showclose isAdClose:"+isAdClose+"   isAdCancel:"+isAdCancel+"   clicktime:"+clicktime+"    clicktimeMax:"+clicktimeMax+"   firstIn："+firstIn+"  inserADDownState:"+inserADDownState+"   adtime:"+adtime);
		if(isAdClose && !isAdCancel ){
			if(clicktime < clicktimeMax){
				if(startgame){
					if(adtime >0){
						if(adtime%2==1){
							MndjAdIn=true;
						}
					}
					adtime++;
				}else{
					if(adtime%2==0){
						MndjAdIn=true;
					}
					adtime++;
				}
			}
		}else if(!isAdClose && isAdCancel){
			
		}else if(isAdClose && isAdCancel){
			if(clicktime < clicktimeMax){
				if(startgame){
					if(adtime >0){
						if(adtime%2==1){
							MndjAdIn=true;
						}
					}
					adtime++;
				}else{
					if(adtime%2==0){
						MndjAdIn=true;
					}
					adtime++;
				}
			}
		}
		// The flag is consumed at once, so each qualifying completion adds exactly one to
		// clicktime and persists it.
		if(MndjAdIn){
			MndjAdIn=false;
			clicktime++;
			writeRMS();
		}
	}
	
	
	
	@Override
	public void dismissAd(final int adType) {
		// Only the banner is dismissed, and only when ad360 enabled it. bannerClose stops the
		// timer task from showing it again.
		if(adType==0 && isAd){
			ad.dismissAd(adType);
			bannerClose = true;
		}
	}
	@Override
	public void destroyAd() {
		ad.destroyAd();
		// The timer keeps ticking, but each tick does nothing while bannerClose is true.
		bannerClose = true;
	}

	@Override
	public String getAdName() {
		return "huawei";
	}

	public void showTest(String str){
		System.err.println("huawei:"+str);
	}
	

    int clicktime;
    int year, month, day;
    int firstIn;
    int gdtClicktime;
	/**
	 * Today's date is stored with clicktime so readRMS can tell a new day. The +1 is needed
	 * because Calendar.MONTH is zero-based. commit writes synchronously.
	 */
	private void writeRMS() {
		SharedPreferences ac = context.getSharedPreferences("MndjAdclickTime", Context.MODE_PRIVATE);
		SharedPreferences.Editor ed = ac.edit();
		Calendar c = Calendar.getInstance();
		year = c.get(Calendar.YEAR);
		month = c.get(Calendar.MONTH) + 1;
		day = c.get(Calendar.DAY_OF_MONTH);
		ed.putInt("clickTime", clicktime);
		ed.putInt("year", year);
		ed.putInt("month", month);
		ed.putInt("day", day);
		ed.putInt("firstIn", firstIn);
		ed.commit();
		showTest("writeRMS   clickTime:"+ac.getInt("clickTime", 0));
	}

	private void readRMS() {
		SharedPreferences ac = context.getSharedPreferences("MndjAdclickTime", Context.MODE_PRIVATE);
		clicktime = ac.getInt("clickTime", 0);
		// The defaults of 1 for year, month and day never match today, so a fresh install starts
		// with clicktime 0.
		year = ac.getInt("year", 1);
		month = ac.getInt("month", 1);
		day = ac.getInt("day", 1);
		firstIn = ac.getInt("firstIn", 0);
		showTest("readRMS   clickTime:"+ac.getInt("clickTime", 0));
		// Only the in-memory counter is reset here; the stored date stays old until the next
		// writeRMS.
		if (!isOneDay()) {
			clicktime = 0;
		}
		showTest("isOneDay:"+isOneDay()+"    year:"+year+"   month:"+month+"   day:"+day);
	}


	
	/**
	 * Compares the date loaded by readRMS, or last written by writeRMS, with the current local
	 * date field by field.
	 */
	public boolean isOneDay() {
		Calendar c = Calendar.getInstance();
		int d_year = c.get(Calendar.YEAR);
		int d_month = c.get(Calendar.MONTH) + 1;
		int d_day = c.get(Calendar.DAY_OF_MONTH);
		return ((year == d_year) && (month == d_month) && (day == d_day));
	}
}
