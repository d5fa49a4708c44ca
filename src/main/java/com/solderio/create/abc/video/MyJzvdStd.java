package com.solderio.create.abc.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import com.solderio.create.abc.R;

/**
 * Player view with its own layout and a "Complete" toast. The other overrides only call the
 * superclass and add no behaviour.
 */
public class MyJzvdStd extends b.a.y {

    public MyJzvdStd(Context context) {
        super(context);
    }

    public MyJzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.jz_layout_std;
    }

    @Override
    public void b(Context context) {
        super.b(context);
    }

    @Override
    public void E() {
        super.E();
    }

    @Override
    public void F() {
        super.F();
    }

    @Override
    public void G() {
        super.G();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.fullscreen) {
            int screen = n;
        }
    }

    @Override
    public void p() {
        super.p();
        // Needs VideoPlayActivity.onCreate to have run first. Otherwise the static context may be
        // null or belong to a finished activity.
        Toast.makeText(VideoPlayActivity.currentContext,"Complete",Toast.LENGTH_SHORT).show();
    }

    @Override
    public void q() {
        super.q();
    }

    @Override
    public void r() {
        super.r();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return super.onTouch(v, event);
    }

    @Override
    public void s() {
        super.s();
    }

    @Override
    public void t() {
        super.t();
    }

    @Override
    public void I() {
        super.I();
    }

    @Override
    public void v() {
        super.v();
    }

    @Override
    public void J() {
        super.J();
    }

    @Override
    public void K() {
        super.K();
    }

    @Override
    public void L() {
        super.L();
    }

    @Override
    public void M() {
        super.M();
    }

    @Override
    public void N() {
        super.N();
    }

    @Override
    public void O() {
        super.O();
    }

    @Override
    public void P() {
        super.P();
    }

    @Override
    public void a(int newProgress, int duration) {
        super.a(newProgress, duration);
    }

    @Override
    public void b(int width, int height) {
        super.b(width, height);
    }
}
