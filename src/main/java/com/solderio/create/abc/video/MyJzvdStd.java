/*
 * Customises the JZVD standard player that VideoPlayActivity uses: it supplies its own layout
 * resource and shows a "Complete" toast when playback finishes by itself. Every other override
 * only calls the superclass, so state changes and UI transitions follow JzvdStd unchanged. The
 * toast uses the static VideoPlayActivity.currentContext rather than the view's own context, so it
 * relies on a live VideoPlayActivity having set that field.
 */
package com.solderio.create.abc.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import com.solderio.create.abc.R;

public class MyJzvdStd extends cn.jzvd.JzvdStd {

    public MyJzvdStd(Context context) {
        super(context);
    }

    /**
     * Android calls this constructor when it inflates the view from XML, as the
     * activity_video_play layout does.
     */
    public MyJzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        // The base player inflates whatever layout this returns, so this puts the app's
        // jz_layout_std in place of the default.
        return R.layout.jz_layout_std;
    }

    @Override
    public void init(Context context) {
        super.init(context);
    }

    @Override
    public void startVideo() {
        super.startVideo();
    }

    @Override
    public void onStateNormal() {
        super.onStateNormal();
    }

    @Override
    public void onStatePreparing() {
        super.onStatePreparing();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    @Override
    public void onAutoCompletion() {
        super.onAutoCompletion();
        // Runs after super, so the base player finishes its completion handling before the toast
        // appears.
        Toast.makeText(VideoPlayActivity.currentContext,"Complete",Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
    }

    @Override
    public void onStatePause() {
        super.onStatePause();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return super.onTouch(v, event);
    }

    @Override
    public void onStateError() {
        super.onStateError();
    }

    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
    }

    @Override
    public void changeUiToNormal() {
        super.changeUiToNormal();
    }

    @Override
    public void reset() {
        super.reset();
    }

    @Override
    public void changeUiToPreparing() {
        super.changeUiToPreparing();
    }

    @Override
    public void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
    }

    @Override
    public void changeUiToPlayingClear() {
        super.changeUiToPlayingClear();
    }

    @Override
    public void changeUiToPauseShow() {
        super.changeUiToPauseShow();
    }

    @Override
    public void changeUiToPauseClear() {
        super.changeUiToPauseClear();
    }

    @Override
    public void changeUiToComplete() {
        super.changeUiToComplete();
    }

    @Override
    public void changeUiToError() {
        super.changeUiToError();
    }

    @Override
    public void onInfo(int newProgress, int duration) {
        super.onInfo(newProgress, duration);
    }

    @Override
    public void onVideoSizeChanged(int width, int height) {
        super.onVideoSizeChanged(width, height);
    }
}
