/*
 * Navigation events as UiMarker subclasses. UriEvent carries a target Uri, while BackEvent and
 * HomeEvent carry nothing and expose shared instances.
 */
package app.error;

import android.net.Uri;

import com.next.base.ui.framework.UiMarker;

public abstract class NavEvent extends UiMarker {

    /**
     * The int argument is not stored or used, and every subclass here passes 0.
     */
    public NavEvent(int i) {}


    public static final class UriEvent extends NavEvent {

        public final Uri uri;


        public UriEvent(Uri uri) {

            super(0);

            // The Uri is stored as given, with no null check.
            this.uri = uri;
        }
    }


    public static final class BackEvent extends NavEvent {

        public static final BackEvent INSTANCE = new BackEvent();


        public BackEvent() {

            super(0);
        }
    }


    public static final class HomeEvent extends NavEvent {

        public static final HomeEvent INSTANCE = new HomeEvent();


        public HomeEvent() {

            super(0);
        }
    }
}
