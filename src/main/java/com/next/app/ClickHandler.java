/*
 * Click listener whose type picks the action: 0 casts target to CommonWebActivity and calls
 * onBackPressed; any other value casts it to WorkModeFloatWindow and calls Router.openWithExtras
 * with its context, "work_mode" and null extras.
 */
package com.next.app;

import android.view.KeyEvent;
import android.view.View;

import com.next.feature.anchor.floatwindow.WorkModeFloatWindow;
import com.next.feature.design.route.Router;

public final class ClickHandler implements View.OnClickListener {

    public final int type;

    public final KeyEvent.Callback target;

    public ClickHandler(KeyEvent.Callback target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 0: ((CommonWebActivity)target).onBackPressed(); break;
            default: Router.INSTANCE.openWithExtras(((WorkModeFloatWindow)target)
                    .getContext(), "work_mode", null);
        }
    }
}
