/*
 * UiMessage subclasses that describe changes to media items and picture selections: insert,
 * reorder, move, replace, remove, select and clear, plus a duration change. Each event only holds
 * data, in final fields set once in its constructor. Nothing here applies the change, so the
 * receiver decides how each index or position maps onto its items.
 */
package app.media;

import com.next.base.common.file.data.PictureInfo;
import com.next.base.ui.framework.UiMessage;
import com.next.data.model.user.Photo;
import com.next.feature.design.compose.PhotoInfo;

public abstract class MediaEvent extends UiMessage {

    public MediaEvent() {}


    public static final class MediaInserted extends MediaEvent {

        public final PhotoInfo mediaItem;
        public final int index;


        /**
         * Arguments come index first, then item, while the fields are declared item first.
         * MediaReordered and ComposeMediaSelected follow the same order.
         */
        public MediaInserted(int index, PhotoInfo mediaItem) {

            super();

            this.mediaItem = mediaItem;
            this.index = index;
        }
    }


    public static final class MediaReordered extends MediaEvent {

        public final PhotoInfo mediaItem;
        public final int index;


        public MediaReordered(int index, PhotoInfo mediaItem) {

            super();

            this.mediaItem = mediaItem;
            this.index = index;
        }
    }


    public static final class PictureMoved extends MediaEvent {

        public final PhotoInfo mediaItem;
        public final int toPosition;
        public final int fromPosition;


        /**
         * The item sits between the two positions, so callers must pass fromPosition first and
         * toPosition last. Both are plain ints, so swapping them compiles and silently reverses
         * the move.
         */
        public PictureMoved(int fromPosition, PhotoInfo mediaItem, int toPosition) {

            super();

            this.fromPosition = fromPosition;
            this.mediaItem = mediaItem;
            this.toPosition = toPosition;
        }
    }


    public static final class PictureReplaced extends MediaEvent {

        /**
         * This is the base library's PictureInfo, a different type from the PhotoInfo held in
         * mediaItem.
         */
        public final PictureInfo picture;
        public final PhotoInfo mediaItem;
        public final int position;


        /**
         * Takes the item first and the position last, unlike the index-first constructors above.
         */
        public PictureReplaced(PhotoInfo mediaItem,
                               PictureInfo picture,
                               int position) {

            super();

            this.mediaItem = mediaItem;
            this.picture = picture;
            this.position = position;
        }
    }


    public static final class DurationChanged extends MediaEvent {

        /**
         * Stored unchanged with no range check, so zero or negative values pass through.
         */
        public final long duration;


        public DurationChanged(long duration) {

            super();

            this.duration = duration;
        }
    }


    public static final class MediaCleared extends MediaEvent {

        /**
         * Carries no data but, unlike the stateless cases elsewhere, has no shared instance, so
         * each use allocates a new object.
         */
        public MediaCleared() {

            super();
        }
    }


    public static final class ComposeMediaRemoved extends MediaEvent {

        public final PhotoInfo mediaItem;


        public ComposeMediaRemoved(PhotoInfo mediaItem) {

            super();

            this.mediaItem = mediaItem;
        }
    }


    public static final class ComposeMediaSelected extends MediaEvent {

        public final PhotoInfo mediaItem;
        public final int index;


        public ComposeMediaSelected(int index, PhotoInfo mediaItem) {

            super();

            this.mediaItem = mediaItem;
            this.index = index;
        }
    }


    public static final class PhotoSelected extends MediaEvent {

        /**
         * The Photo is a model object from the data layer, not the PhotoInfo used by the other
         * events.
         */
        public final Photo photo;


        public PhotoSelected(Photo photo) {

            super();

            this.photo = photo;
        }
    }


    public static final class PictureSelected extends MediaEvent {

        public final PictureInfo picture;
        public final int position;
        /**
         * Nothing checks that position lies inside total. For example, position 7 with total 3 is
         * accepted as is.
         */
        public final int total;


        public PictureSelected(com.next.base.common.file.data.PictureInfo picture,
                               int position, int total) {

            super();

            this.picture = picture;
            this.position = position;
            this.total = total;
        }
    }
}
