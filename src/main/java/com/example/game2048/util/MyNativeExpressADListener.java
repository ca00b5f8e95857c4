/*
 * Receives the ad SDK's callbacks for a NativeExpressAD load and shows the result in one ViewGroup
 * given at construction. onADLoaded destroys the ad view shown before, makes the container
 * visible, replaces its children with the first loaded ad and renders it. onADClosed empties and
 * hides the container. The other callbacks only log, so render failures leave an empty but visible
 * container.
 */
package com.example.game2048.util;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;

import java.util.List;

public class MyNativeExpressADListener implements NativeExpressAD.NativeExpressADListener {
    private static final String TAG = "NativeExpressActivity";
    /**
     * The ad view currently in the container, kept so that the next onADLoaded can destroy it
     * before showing a new one.
     */
    private NativeExpressADView nativeExpressADView;
    private ViewGroup container;
    private NativeExpressAD nativeExpressAD;

    /**
     * container is dereferenced without a null check in onADLoaded, so it must not be null when an
     * ad arrives.
     */
    public MyNativeExpressADListener(ViewGroup container) {
        this.container = container;
    }

    @Override
    public void onNoAD(AdError error) {
        Log.i(TAG, String.format("onNoAD, error code: %d, error msg: %s",
                error.getErrorCode(), error.getErrorMsg()));
    }

    @Override
    public void onADLoaded(List<NativeExpressADView> adList) {
        Log.i(TAG, "onADLoaded: " + adList.size());
        // 释放前一个展示的NativeExpressADView的资源
        if (nativeExpressADView != null) {
            nativeExpressADView.destroy();
        }
        // The container may have been set to GONE by an earlier onADClosed, so it is shown again
        // before the new ad goes in.
        if (container.getVisibility() != View.VISIBLE) {
            container.setVisibility(View.VISIBLE);
        }

        // Clearing old children keeps exactly one ad view in the container.
        if (container.getChildCount() > 0) {
            container.removeAllViews();
        }

        // Only the first ad is used; an empty list would throw IndexOutOfBoundsException here,
        // after the previous view was already destroyed.
        nativeExpressADView = adList.get(0);
        container.addView(nativeExpressADView);
        // Render is called after the view is attached; its outcome arrives through onRenderSuccess
        // or onRenderFail.
        nativeExpressADView.render();
    }

    @Override
    public void onRenderFail(NativeExpressADView adView) {
        Log.i(TAG, "onRenderFail");
    }

    @Override
    public void onRenderSuccess(NativeExpressADView adView) {
        Log.i(TAG, "onRenderSuccess");
    }

    @Override
    public void onADExposure(NativeExpressADView adView) {
        Log.i(TAG, "onADExposure");
    }

    @Override
    public void onADClicked(NativeExpressADView adView) {
        Log.i(TAG, "onADClicked");
    }

    @Override
    public void onADClosed(NativeExpressADView adView) {
        Log.i(TAG, "onADClosed");
        // 广告关闭后移除广告并隐藏容器
        if (container != null && container.getChildCount() > 0) {
            // The container is hidden only when it held views, so a close on an already empty
            // container changes nothing.
            container.removeAllViews();
            container.setVisibility(View.GONE);
        }
    }

    @Override
    public void onADLeftApplication(NativeExpressADView adView) {
        Log.i(TAG, "onADLeftApplication");
    }

    @Override
    public void onADOpenOverlay(NativeExpressADView adView) {
        Log.i(TAG, "onADOpenOverlay");
    }

    @Override
    public void onADCloseOverlay(NativeExpressADView adView) {
        Log.i(TAG, "onADCloseOverlay");
    }
}
