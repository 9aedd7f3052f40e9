/*
 * Keeps one process-wide instance that holds the splash ad, its view, that view's screen position
 * and the decor size, and animates the view into a small floating corner window. setSplashInfo
 * records these and recomputes the small-window size, and the setters adjust side, duration and
 * margins. startSplashClickEyeAnimation scales and moves the view to the corner inside the root
 * view, then moves it into a container placed in the decor view. The two-activity variant reuses
 * the stored view, so it needs setSplashInfo first and returns null after clearSplashStaticData.
 */
package com.quadalio.tt.utils;

import android.animation.Animator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTSplashAd;

/**
 * 开屏广告点睛效果适配工具
 * <p>
 * 关闭点睛效果后可调用 {@link #clearSplashStaticData()} 清空保存的开屏数据
 */
public class SplashClickEyeManager {

    private static final String TAG = "SplashClickEyeManager";

    /**
     * 点睛view在右侧
     */
    public static final int RIGHT = 0;
    /**
     * 点睛view在左侧
     */
    public static final int LEFT = 1;

    /**
     * Holds the application context, because getInstance passes getApplicationContext.
     */
    private Context context;
    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully built instance.
     */
    private static volatile SplashClickEyeManager mInstance;
    /**
     * 开屏展示view位置
     */
    private final int[] mOriginSplashPos = new int[2];
    /**
     * activity decorView宽高
     */
    private int mDecorViewWidth;
    /**
     * Together with the width, a fallback root size used when the root view is not yet measured.
     */
    private int mDecorViewHeight;
    /**
     * 开屏广告对象
     */
    private TTSplashAd mSplashAd;
    /**
     * 开屏广告实际展示view
     */
    private View mSplashShowView;
    /**
     * 是否展示开屏点睛广告
     */
    private boolean mIsSupportSplashClickEye = false;
    /**
     * 点睛view在右侧或左侧，默认在右侧
     */
    private int mClickEyeViewPos;
    /**
     * 点睛view动画时长，默认300毫秒
     */
    private int mClickEyeViewAnimationTime;
    /**
     * 点睛view距屏幕左右边的margin,默认16dp
     */
    private int mClickEyeViewMargin;
    /**
     * 点睛view位于屏幕下的margin, 默认300dp
     */
    private int mClickEyeViewMarginBottom;
    /**
     * 点睛view宽高
     */
    private int mClickEyeViewWidth;
    private int mClickEyeViewHeight;

    /**
     * The ad is still null here, so initClickEyeViewData takes the screen-based default size;
     * margins are stored in px.
     */
    private SplashClickEyeManager(Context context) {
        this.context = context;
        initClickEyeViewData(context);
        mClickEyeViewMargin = UIUtils.dp2px(context, 16);
        mClickEyeViewMarginBottom = UIUtils.dp2px(context, 300);
        mClickEyeViewPos = RIGHT;
        mClickEyeViewAnimationTime = 300;
    }

    /**
     * With an ad that reports a dp size, that size is converted to px. Otherwise the width is 20%
     * of the shorter screen edge and the height follows 16:9. Example: a shorter edge of 1080 px
     * gives a width of 216 and a height of round(3456 / 9f) = 384.
     */
    private void initClickEyeViewData(Context context) {
        int smallerEdge = Math.min(
                UIUtils.getScreenHeightInPx(context),
                UIUtils.getScreenWidthInPx(context));
        if (mSplashAd != null && mSplashAd.getSplashClickEyeSizeToDp() != null) {
            mClickEyeViewWidth = UIUtils.dp2px(context, mSplashAd.getSplashClickEyeSizeToDp()[0]);
            mClickEyeViewHeight = UIUtils.dp2px(context, mSplashAd.getSplashClickEyeSizeToDp()[1]);
        } else {
            mClickEyeViewWidth = Math.round(smallerEdge * 0.2f);
            mClickEyeViewHeight = Math.round(mClickEyeViewWidth * 16 / 9f);
        }

    }

    /**
     * Only the first caller's context is used; contexts passed later are ignored.
     */
    public static SplashClickEyeManager getInstance(Context context) {
        if (mInstance == null) {
            synchronized (SplashClickEyeManager.class) {
                if (mInstance == null) {
                    mInstance = new SplashClickEyeManager(context.getApplicationContext());
                }
            }
        }
        return mInstance;
    }

    /**
     * splashView and decorView must not be null. Position and decor size are snapshots taken now,
     * and the size is recomputed because the ad may now supply its own.
     */
    public void setSplashInfo(TTSplashAd ad, View splashView, View decorView) {
        mSplashAd = ad;
        mSplashShowView = splashView;
        mSplashShowView.getLocationOnScreen(mOriginSplashPos);
        mDecorViewWidth = decorView.getWidth();
        mDecorViewHeight = decorView.getHeight();
        initClickEyeViewData(context);
    }

    /**
     * Only the ad and view are dropped; position, sizes and settings stay.
     */
    public void clearSplashStaticData() {
        mSplashShowView = null;
        mSplashAd = null;
    }

    public TTSplashAd getSplashAd() {
        return mSplashAd;
    }

    public boolean isSupportSplashClickEye() {
        return mIsSupportSplashClickEye;
    }

    public void setSupportSplashClickEye(boolean isSupport) {
        mIsSupportSplashClickEye = isSupport;
    }

    /**
     * Any value other than RIGHT or LEFT becomes RIGHT.
     */
    public void setClickEyeViewPos(int pos) {
        mClickEyeViewPos = (pos == RIGHT || pos == LEFT) ? pos : RIGHT;
    }

    /**
     * Zero or negative values restore the defaults; margins are in px.
     */
    public void setClickEyeViewAnimationTime(int time) {
        mClickEyeViewAnimationTime = time <= 0 ? 300 : time;
    }

    public void setClickEyeViewMargin(int margin) {
        mClickEyeViewMargin = margin <= 0 ? UIUtils.dp2px(context, 16) : margin;
    }

    public void setClickEyeViewMarginBottom(int bottom) {
        mClickEyeViewMarginBottom = bottom <= 0 ? UIUtils.dp2px(context, 300) : bottom;
    }

    /**
     * animationStart receives the duration in milliseconds.
     */
    public interface AnimationCallBack {

        void animationStart(int animationTime);

        void animationEnd();

    }

    /**
     * 点睛view的真正动画
     *
     * @param splashView  广告展示view
     * @param rootView    Activity顶级目录
     * @param decorView   Activity内容目录
     * @param callBack    动画开始和结束回调
     * @return 点睛view的容器
     */
    public ViewGroup startSplashClickEyeAnimation(final View splashView, ViewGroup rootView,
                                                  final ViewGroup decorView, final AnimationCallBack callBack) {
        // With no splash or decor view nothing is moved and null is returned.
        if (splashView == null || decorView == null) {
            return null;
        }

        // The screen position is taken before reparenting and is used again when the animation
        // ends.
        final int[] originPos = new int[2];
        splashView.getLocationOnScreen(originPos);
        Context context = decorView.getContext();
        int viewWidth = splashView.getWidth();
        int viewHeight = splashView.getHeight();
        int rootViewWidth = rootView.getWidth();
        int rootViewHeight = rootView.getHeight();
        // 宽高未测量时使用保存的decorView宽高
        if (rootViewWidth == 0) {
            rootViewWidth = mDecorViewWidth;
        }
        if (rootViewHeight == 0) {
            rootViewHeight = mDecorViewHeight;
        }

        // The scale maps the full view onto the small window. Example: a 1080x1920 view to 216x384
        // gives 0.2 on both axes.
        float scaleX = (float) mClickEyeViewWidth / viewWidth;
        float scaleY = (float) mClickEyeViewHeight / viewHeight;
        // On the right side x is rootWidth minus margin minus width. Example: 1080 minus 48 minus
        // 216 gives 816; y likewise is rootHeight minus bottom margin minus height.
        float destX = mClickEyeViewPos == LEFT ? mClickEyeViewMargin : rootViewWidth - mClickEyeViewMargin
                - mClickEyeViewWidth;
        float destY = rootViewHeight - mClickEyeViewMarginBottom - mClickEyeViewHeight;

        // The view is moved to the root at its original size so it animates above the content. A
        // pivot of 0,0 makes x and y the small window's top-left corner.
        UIUtils.removeFromParent(splashView);
        rootView.addView(splashView, new FrameLayout.LayoutParams(viewWidth, viewHeight));
        final FrameLayout clickEyeContainer = new FrameLayout(context);
        splashView.setPivotX(0);
        splashView.setPivotY(0);
        // With tension 0 the interpolator eases into the target without passing it.
        splashView.animate().scaleX(scaleX).scaleY(scaleY)
                .x(destX)
                .y(destY)
                .setInterpolator(new OvershootInterpolator(0))
                .setDuration(mClickEyeViewAnimationTime)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        if (callBack != null) {
                            callBack.animationStart(mClickEyeViewAnimationTime);
                        }
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Scale and position are reset so the view can fill the container, and the
                        // container then carries the offset.
                        UIUtils.removeFromParent(splashView);
                        splashView.setScaleX(1);
                        splashView.setScaleY(1);
                        splashView.setX(0);
                        splashView.setY(0);

                        int[] decorPos = new int[2];
                        decorView.getLocationOnScreen(decorPos);
                        // The small-window destination is shifted by the decor view's screen
                        // position and the splash view's original position, giving the container's
                        // translation inside the decor view.
                        float translationX = destX - decorPos[0] + originPos[0];
                        float translationY = destY - decorPos[1] + originPos[1];
                        // -1 means MATCH_PARENT, so the view fills the container sized to the
                        // small window.
                        clickEyeContainer.addView(splashView, -1, -1);
                        FrameLayout.LayoutParams layoutParams =
                                new FrameLayout.LayoutParams(mClickEyeViewWidth, mClickEyeViewHeight);
                        decorView.addView(clickEyeContainer, layoutParams);
                        clickEyeContainer.setTranslationX(translationX);
                        clickEyeContainer.setTranslationY(translationY);
                        if (callBack != null) {
                            callBack.animationEnd();
                        }

                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
        // The container is returned at once but stays empty until the animation ends.
        return clickEyeContainer;
    }

    /**
     * 第一个页面展示开屏广告，第二个页面展示点睛广告
     *
     * @param rootView  第二个页面顶级view
     * @param decorView 第二个页面内容view
     * @param callBack  动画回调
     * @return 点睛view的容器
     */
    public ViewGroup startSplashClickEyeAnimationInTwoActivity(
            ViewGroup rootView, ViewGroup decorView, AnimationCallBack callBack) {
        // Each of the four must be present; otherwise nothing is animated and null is returned.
        if (rootView != null && decorView != null && mSplashAd != null && mSplashShowView != null) {
            return startSplashClickEyeAnimation(mSplashShowView, rootView, decorView, callBack);
        }
        return null;
    }

}
