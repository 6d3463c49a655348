/*
 * Fragment base that, once its view exists, runs view setup and then registers itself as that
 * view's touch listener, so the page swallows touches.
 */
package app.pages;

import android.view.MotionEvent;
import android.view.View;

import com.next.base.ui.framework.BindingFragment;
import com.next.feature.chat.ui.ChattingFragment;

import androidx.viewbinding.ViewBinding;

public abstract class TouchPageFragment<
        Binding extends ViewBinding
        >
        extends BindingFragment<Binding>
        implements View.OnTouchListener {

    public boolean touchEnabled;

    @Override
    public final void onViewCreated(final View view) {
        ((ChattingFragment) this).initViews();

        // Attached after initViews, so the listener sits on the root view that setup has already
        // filled.
        view.setOnTouchListener(this);
    }

    @Override
    public final boolean onTouch(
            View view,
            MotionEvent motionEvent
    ) {
        // Consumes every touch so it does not reach the views underneath.
        return true;
    }
}
