/*
 * UiMessage subclasses that report media status. Four cases hold one value each: a flag, a count,
 * a duration and an enabled switch. Three stateless cases (MediaEmpty, MediaLoading and MediaIdle)
 * expose shared instances. Values are stored exactly as passed, with no range checks.
 */
package app.media;

import com.next.base.ui.framework.UiMessage;

public abstract class MediaState extends UiMessage {

    public MediaState() {}


    public static final class MediaFlagState extends MediaState {

        public final boolean flag;


        public MediaFlagState(boolean flag) {

            super();

            this.flag = flag;
        }
    }


    public static final class MediaCountState extends MediaState {

        /**
         * A plain int with no lower bound here, so a negative count is carried unchanged.
         */
        public final int count;


        public MediaCountState(int count) {

            super();

            this.count = count;
        }
    }


    public static final class MediaDurationState extends MediaState {

        /**
         * A long passed through without conversion; zero and negative values are accepted.
         */
        public final long duration;


        public MediaDurationState(long duration) {

            super();

            this.duration = duration;
        }
    }


    public static final class MediaEnabledState extends MediaState {

        public final boolean enabled;


        public MediaEnabledState(boolean enabled) {

            super();

            this.enabled = enabled;
        }
    }


    public static final class MediaEmpty extends MediaState {

        /**
         * The constructor is public, so other instances can exist. Identity checks against
         * INSTANCE can miss those, while type checks cannot.
         */
        public static final MediaEmpty INSTANCE = new MediaEmpty();


        public MediaEmpty() {

            super();
        }
    }


    public static final class MediaLoading extends MediaState {

        /**
         * Shared instance. The same caveat about the public constructor applies as for MediaEmpty.
         */
        public static final MediaLoading INSTANCE = new MediaLoading();


        public MediaLoading() {

            super();
        }
    }


    public static final class MediaIdle extends MediaState {

        public static final MediaIdle INSTANCE = new MediaIdle();


        public MediaIdle() {

            super();
        }
    }
}
