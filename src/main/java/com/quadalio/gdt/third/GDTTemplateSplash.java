/*
 * Shows a Tencent splash ad in the caller's container with a custom skip view and reports receive,
 * exposure, click and finish to the shared callbacks. The constructor registers for application
 * activity lifecycle events and builds the SplashAD; onLoad checks the container and activity,
 * then fetches and shows. After a click, dismissal is ignored and finish is posted when the host
 * activity resumes. onDestroy unregisters the callbacks and detaches the skip view.
 */
package com.quadalio.gdt.third;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import com.quadalio.common.data.AdEntity;
import com.quadalio.common.data.ThirdAdError;
import com.quadalio.common.listener.IThirdAdListener;
import com.quadalio.common.utils.ActivityUtils;
import com.quadalio.gdt.R;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

import app.ad.interstitial.GdtAdBase;

public class GDTTemplateSplash extends GdtAdBase implements SplashADListener, Application.ActivityLifecycleCallbacks {
    /**
     * Set once onADDismissed has posted finish, so onActivityResumed does not post it again.
     */
    private boolean isFinish;
    /**
     * Set by onADClicked and cleared when the host activity resumes.
     */
    private boolean isClick;

    private final SplashAD splashAD;
    private final TextView mSkip;

    @SuppressLint("InflateParams")
    public GDTTemplateSplash(Activity activity, ViewGroup container, AdEntity entity, IThirdAdListener adListener) {
        super(activity, container, entity, adListener);
        activity.getApplication().registerActivityLifecycleCallbacks(this);
        // Inflated against the container for its layout params but not attached; onADPresent adds
        // it.
        this.mSkip = (TextView) LayoutInflater.from(activity).inflate(R.layout.view_skip, container,false);
        // The load timeout is truncated to int before being handed to the SDK.
        this.splashAD = new SplashAD(activity, mSkip, entity.adId, this, (int) entity.loadTimeOut);
    }

    @Override
    public void onADDismissed() {
        // After a click, finish is deferred to onActivityResumed instead of being posted here.
        if (isClick) {
            return;
        }
        postFinish();
        isFinish = true;
    }

    @Override
    public void onADPresent() {
        // The parent check keeps the skip view from being added twice if this callback repeats.
        if (mSkip != null && container != null && mSkip.getParent() == null) {
            container.addView(mSkip);
        }
    }

    @Override
    public void onADTick(long millisUntilFinished) {
        if (mSkip != null && activity != null) {
            // Integer division shows whole seconds, for example 4999 ms displays as 4.
            mSkip.setText(activity.getResources().getString(
                    R.string.click_skip_sec_change,
                    millisUntilFinished / 1000
            ));
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Only the activity this splash was built with counts; resumes of other activities are
        // ignored.
        if (activity.equals(this.activity)) {
            if (isClick && !isFinish) {
                isClick = false;
                postFinish();
            }
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {
        activity.equals(this.activity);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    @Override
    public void onDestroy() {
        activity.getApplication().unregisterActivityLifecycleCallbacks(this);
        if (mSkip != null && container != null) {
            ViewParent parent = mSkip.getParent();
            // Removed only while still inside this container; failures during removal are printed
            // and swallowed.
            if (parent == container) {
                try {
                    container.removeView(mSkip);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onLoad(Bundle bundle) {
        if (this.container == null) {
            postError(new ThirdAdError("2000", "容器为空"));
            return;
        }
        // A destroyed activity also reports error 2000, with a different message.
        if (ActivityUtils.assertActivityDestroyed(activity)) {
            postError(new ThirdAdError("2000", "activity已经被销毁"));
            return;
        }
        splashAD.fetchAndShowIn(container);
    }

    @Override
    public void onNoAD(AdError adError) {
        handleNoAD(adError);
    }

    @Override
    public void onADClicked() {
        postClickEnter();
        isClick = true;
    }

    @Override
    public void onADExposure() {
        postExposure();
    }

    @Override
    public void onADLoaded(long expireTimestamp) {
        postReceived();
    }
}
