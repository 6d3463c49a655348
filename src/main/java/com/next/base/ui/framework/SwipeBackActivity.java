/*
 * AppCompat activity base that, on creation, looks up the content view and reads touch slop,
 * display metrics and layout direction. It logs a warning when the content frame is missing or has
 * no child. It owns an optional VelocityTracker that is released in onDestroy. Touch dispatch,
 * startActivity and finish pass straight through to the superclass, and the final overrides stop
 * subclasses from replacing launching or finishing.
 */
package com.next.base.ui.framework;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.next.base.corelib.log.LoggerExtKt;

public class SwipeBackActivity extends androidx.appcompat.app.AppCompatActivity {
    public VelocityTracker velocityTracker;

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast assumes android.R.id.content resolves to a ViewGroup, as the framework content
        // frame does.
        ViewGroup contentView = (ViewGroup) findViewById(android.R.id.content);
        // The first child of the content frame is used when one exists; an empty or missing frame
        // takes the fallback branch and logs a warning.
        if (contentView != null && contentView.getChildCount() > 0) {
            contentView.getChildAt(0);
        } else {
            // The decor view is consulted only when the content frame itself is not found.
            if (contentView == null) {
                getWindow().getDecorView();
            }
            LoggerExtKt.getAppLog().warn("SwipeBackActivity", "Could not get specific content view, using content frame or decor view.");
        }
        ViewConfiguration viewConfiguration = ViewConfiguration.get(this);
        viewConfiguration.getScaledTouchSlop();
        int widthPixels = getResources().getDisplayMetrics().widthPixels;
        float density = getResources().getDisplayMetrics().density;
        float densityCopy = getResources().getDisplayMetrics().density;
        getResources().getConfiguration().getLayoutDirection();
    }

    @Override // android.app.Activity
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override // android.app.Activity
    public void onDestroy() {
        super.onDestroy();
        VelocityTracker velocityTracker = this.velocityTracker;
        // A VelocityTracker must be recycled to return it to the pool; clearing the field
        // afterwards prevents a second onDestroy from recycling it twice.
        if (velocityTracker != null) {
            velocityTracker.recycle();
        }
        this.velocityTracker = null;
    }

    @Override // android.app.Activity
    public final void startActivity(Intent intent) {
        super.startActivity(intent);
    }

    @Override // android.app.Activity
    public final void startActivity(Intent intent, Bundle bundle) {
        super.startActivity(intent, bundle);
    }

    @Override // android.app.Activity
    public final void finish() {
        super.finish();
    }
}
