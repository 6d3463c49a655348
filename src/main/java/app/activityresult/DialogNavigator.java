package app.activityresult;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import app.bundle.ArgsBuilder;

import com.next.app.aegis.AppRouteHandler;

public interface DialogNavigator {
    void initialize(Application application, AppRouteHandler handler, String scheme);

    /**
     * Arguments put on the returned ArgsBuilder reach its callback only when build() is called on
     * it.
     */
    ArgsBuilder createDialog(Context context, String url, RequestResult requestResult);

    void openPage(Context context, String url);

    /** The page request for the route host; put its extras, then navigate(). Callers pass no url. */
    default ArgsBuilder build(Context context, String host, String url) {
        return createDialog(context, host, null);
    }
    ArgsBuilder showFragment(FragmentManager fragmentManager, String tag, String url, boolean isDialog);
}
