/*
 * Catalogue of UI events as UiMarker subtypes: events with no data are shared singletons exposed
 * through INSTANCE, while events carrying values are immutable holders created per occurrence.
 * Reset is the one data-free event without INSTANCE, so each use builds a new object.
 */
package app.ui.state;

import app.contract.RtmMember;

import com.next.base.common.permission.PermissionCompat;
import com.next.base.ui.framework.UiMarker;

import java.util.List;

public abstract class UiEvent extends UiMarker {

    public static final class Refresh extends UiEvent {
        /**
         * Data-free events like this one reuse a single INSTANCE, so the same object stands for
         * every occurrence.
         */
        public static final UiEvent.Refresh INSTANCE = new UiEvent.Refresh();
    }

    public static final class Retry extends UiEvent {
        public static final UiEvent.Retry INSTANCE = new UiEvent.Retry();
    }

    public static final class Dismiss extends UiEvent {
        public static final UiEvent.Dismiss INSTANCE = new UiEvent.Dismiss();
    }

    public static final class NavigateBack extends UiEvent {
        public static final UiEvent.NavigateBack INSTANCE = new UiEvent.NavigateBack();
    }

    public static final class IdSelected extends UiEvent {
        public final long id;

        public IdSelected(long id) {
            this.id = id;
        }
    }

    /**
     * Unlike the other data-free events, Reset has no shared INSTANCE; callers construct a fresh
     * object each time.
     */
    public static final class Reset extends UiEvent {}

    public static final class IdToggled extends UiEvent {
        public final boolean enabled;
        public final long id;

        /**
         * Arguments come id first, enabled second, the reverse of the field declaration order, so
         * check the order when calling.
         */
        public IdToggled(long id, boolean enabled) {
            this.enabled = enabled;
            this.id = id;
        }
    }

    public static final class Confirm extends UiEvent {
        public static final UiEvent.Confirm INSTANCE = new UiEvent.Confirm();
    }

    public static final class Cancel extends UiEvent {
        public static final UiEvent.Cancel INSTANCE = new UiEvent.Cancel();
    }

    public static final class FlagChanged extends UiEvent {
        public final boolean flag;

        public FlagChanged(boolean flag) {
            this.flag = flag;
        }
    }

    public static final class MemberUpdated extends UiEvent {
        public final boolean flag;
        public final RtmMember member;

        /**
         * Both values are stored as given; member is not checked for null.
         */
        public MemberUpdated(boolean flag, RtmMember member) {
            this.flag = flag;
            this.member = member;
        }
    }

    public static final class SwitchChanged extends UiEvent {
        public final boolean on;

        public SwitchChanged(boolean on) {
            this.on = on;
        }
    }

    public static final class OpenSettings extends UiEvent {
        public static final UiEvent.OpenSettings INSTANCE = new UiEvent.OpenSettings();
    }

    public static final class Finish extends UiEvent {
        public static final UiEvent.Finish INSTANCE = new UiEvent.Finish();
    }

    public static final class Resume extends UiEvent {
        public static final UiEvent.Resume INSTANCE = new UiEvent.Resume();
    }

    public static final class PermissionsResult extends UiEvent {
        /**
         * The list reference is stored as passed and not copied, so later changes made by the
         * caller to that list show through this event.
         */
        public final List<PermissionCompat.PermissionRule> permissions;

        public PermissionsResult(List<PermissionCompat.PermissionRule> permissions) {
            this.permissions = permissions;
        }
    }

    public static final class VisibilityChanged extends UiEvent {
        public final boolean visible;

        public VisibilityChanged(boolean visible) {
            this.visible = visible;
        }
    }

    public static final class DualFlagChanged extends UiEvent {
        public final boolean first;
        public final boolean second;

        /**
         * Values are kept in argument order: first from the first argument, second from the
         * second.
         */
        public DualFlagChanged(boolean first, boolean second) {
            this.first = first;
            this.second = second;
        }
    }
}
