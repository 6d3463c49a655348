/*
 * Handles real-time channel callbacks and Facebook share results, and also holds unrelated static
 * helpers. The three Facebook callbacks look up the share listener on
 * FacebookShareHandler.INSTANCE at call time and pass it the failure text, the cancel, or the
 * handler's platform, doing nothing when no listener is set. onJoinChannel reads the static client
 * and preview view reference held by BeautyEffectsPreviewManager, so these must be set before a
 * join succeeds; the other overridden callbacks have empty bodies. The helpers pack values into
 * longs, binary-search primitive arrays, test characters, gate logging under one tag through
 * isLoggable, and build statistics events and JS bridge responses.
 */
package app.misc;

import app.contract.RtmClient;
import app.contract.RtmEngine;
import app.contract.RtmEventListener;
import app.contract.SharePlatformListener;
import app.locator.ServiceRegistry;

import functions.UnaryFunction;

import geometry.OffsetAccessors;

import kotlin.collections.MapsKt;
import kotlin.ranges.IntRange;

import sharing.FacebookResultCallback;

import text.StringHelpers;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.compose.runtime.ActualAndroid_androidKt;
import androidx.compose.runtime.ParcelableSnapshotMutableIntState;
import androidx.compose.ui.graphics.aZi;
import androidx.compose.ui.graphics.bcx_2;
import androidx.compose.ui.input.pointer.PointerEvent;

import com.facebook.FacebookException;
import com.google.common.collect.Ordering;
import com.google.common.collect.SortedMultiset;
import com.next.app.common.host.StatisticsProvider2;
import com.next.app.js_bridge.model.JsResponseBody;
import com.next.app.statistics.publish.LogEvent;
import com.next.base.corelib.log.LoggerExtKt;
import com.next.base.share.handler.FacebookShareHandler;
import com.next.feature.facebeauty.internal.BeautyEffectsPreviewManager;
import com.next.lovey.R;
import com.tencent.qgame.animplayer.mix.MixAnimPlugin;

import java.lang.ref.Reference;
import java.util.Comparator;
import java.util.List;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentSkipListMap;

public class AppCallbacks implements RtmEventListener, FacebookResultCallback {

    /**
     * Zero-length arrays shared as constants, so an empty result needs no new allocation.
     */
    public static final int [] EMPTY_INTS = new int [ 0 ];

    public static final long [] EMPTY_LONGS = new long [ 0 ];

    public static final Object [] EMPTY_OBJECTS = new Object [ 0 ];

    /**
     * The class has no instance fields, so this instance and the two other static instances below
     * behave identically.
     */
    public static final AppCallbacks DEFAULT_INSTANCE = new AppCallbacks (
    );

    public static final int [] SPINNER_ATTR = { R . attr . swipeRefreshLayoutProgressSpinnerBackgroundColor };

    /**
     * Puts the raw bits of val1 in the high 32 bits and those of val2 in the low 32 bits, keeping
     * NaN payloads unchanged. For example, packFloats(1f, 0f) gives 0x3F80000000000000, because
     * the bits of 1f are 0x3F800000.
     */
    public static final long packFloats (
        final float val1 , 
        final float val2
        ) {
        final long high = ( ( long ) ( ( ( int ) ( Float . floatToRawIntBits ( val1 ) ) ) ) << 32 );
        // The mask removes sign extension. For val2 = -1f the bits are 0xBF800000, which would
        // widen to 0xFFFFFFFFBF800000 and overwrite the high half when ORed.
        final long low = ( ( ( long ) ( ( ( int ) ( Float . floatToRawIntBits ( val2 ) ) ) ) ) & 4294967295L );
        return high | low;
    };

    public static final AppCallbacks SHARED_INSTANCE = new AppCallbacks (
    );

    public static final AppCallbacks LISTENER_INSTANCE = new AppCallbacks (
    );

    public AppCallbacks (
        ) {
    };

    public AppCallbacks (
        final MixAnimPlugin plugin
        ) {
    };

    /**
     * A null message becomes an empty string, so the listener never receives null from this path.
     */
    @Override
    public void onFailure (
        final FacebookException exception
        ) {
        // The listener is fetched on every call rather than cached, so whichever callback is
        // registered at that moment gets the result.
        final SharePlatformListener listener = FacebookShareHandler . INSTANCE . getShareCallback ( );
        if ( listener != null ) {
            final String message = exception . getMessage (
            );
            listener . onShareResult ( message == null ? ( "" ) : message );
        }
    };

    @Override
    public void onCancel (
        ) {
        final SharePlatformListener listener = FacebookShareHandler . INSTANCE . getShareCallback ( );
        if ( listener != null ) {
            listener . onShareCancel (
            );
        }
    };

    @Override
    public void onChannelStreamUpdate (
        final boolean local , 
        final List list
        ) {
    };

    /**
     * The result argument is not read. Success reports only the platform the handler currently
     * holds.
     */
    @Override
    public void onSuccess (
        final Object result
        ) {
        final SharePlatformListener listener = FacebookShareHandler . INSTANCE . getShareCallback ( );
        if ( listener != null ) {
            listener . shareTo ( FacebookShareHandler . INSTANCE . getPlatform ( ) );
        }
    };

    /**
     * Appends the class name, '{' and the identity hash in hex, for example "Foo{1b6d3586". A null
     * object appends "null". No closing brace is written here.
     */
    public static void appendObjectIdentity (
        final Object obj , 
        final StringBuilder builder
        ) {
        if ( obj == null ) {
            builder . append (
                "null"
                );
        }
        else {
            String class_name = obj . getClass (
                ) . getSimpleName (
                );
            // Anonymous classes have an empty simple name, so the name is rebuilt from the text
            // after the last dot of the binary name. For example, com.x.Outer$1 gives Outer$1.
            if ( class_name . length (
                ) <= 0 ) {
                final String full_name = obj . getClass (
                    ) . getName (
                    );
                final int last_dot = full_name . lastIndexOf (
                    46
                    );
                class_name = full_name;
                // Without a dot, as for a class in the default package, the full name is kept as
                // is.
                if ( last_dot > 0 ) {
                    class_name = full_name . substring (
                        last_dot + 1
                        );
                }
            }
            builder . append (
                class_name
                );
            builder . append (
                '{'
                );
            builder . append (
                Integer . toHexString (
                    System . identityHashCode (
                        obj
                        )
                    )
                );
        }
    };

    @Override
    public void onChannelMemberUpdate (
        final String channel_name , 
        final boolean running , 
        final List list
        ) {
    };

    @Override
    public void onJoinChannel (
        final int error , 
        final String msg
        ) {
        // Only error code 0 counts as success. Any other code only logs and starts nothing.
        if ( error == 0 ) {
            LoggerExtKt . getAppLog (
                ) . info (
                "BeautyEffectsPreviewManager" ,
                "onJoinChannel Success And Start Preview"
                );
            // Preview needs both a client and its engine, and a missing one skips only the
            // preview. The client is read again below, so publishing is still attempted on its
            // own.
            RtmClient client = BeautyEffectsPreviewManager . rtmClient;
            if ( client != null ) {
                final RtmEngine engine = client . expansion (
                    );
                if ( engine != null ) {
                    Reference ref = BeautyEffectsPreviewManager . previewViewRef;
                    View view = null;
                    // A null or already cleared reference passes a null view to startPreview.
                    if ( ref != null ) {
                        view = ( View ) ref . get (
                            );
                    }

                    engine . startPreview ( view );
                }
            }

            LoggerExtKt . getAppLog (
                ) . info (
                "BeautyEffectsPreviewManager" ,
                "Start Publishing Stream"
                );
            client = BeautyEffectsPreviewManager . rtmClient;
            if ( client != null ) {
                final RtmEngine engine = client . expansion (
                    );
                if ( engine != null ) {
                    // The message from the join callback is passed unchanged to startPublishing.
                    engine . startPublishing ( msg );
                }
            }
        }
        else {
            LoggerExtKt . getAppLog (
                ) . info (
                "BeautyEffectsPreviewManager" ,
                "onJoinChannel Failed"
                );
        }
    };

    public static final ParcelableSnapshotMutableIntState createMutableIntState (
        final int initialValue
        ) {
        return new ParcelableSnapshotMutableIntState ( initialValue );
    };

    @Override
    public void onUserJoined (
        ) {
    };

    /**
     * Character.digit with radix 10 accepts any Unicode decimal digit, not only '0' to '9'. Every
     * other char returns -1, which makes this method throw.
     */
    public static final int decimalDigitValue (
        final char $receiver
        ) {
        final int digit = Character . digit (
            $receiver, 
            10
            );
        if ( digit < 0 ) {
            throw new IllegalArgumentException ( "Char " + $receiver + " is not a decimal digit" );
        }
        return digit;
    };

    /**
     * Shifts the event by minus the offset and may overwrite its action with 3. It then runs block
     * and undoes both changes, so the event leaves in its original state as long as block does not
     * keep it or change it further.
     */
    public static final void dispatchPointerEvent (
        final PointerEvent $receiver , 
        final long pixelOffset , 
        final UnaryFunction block , 
        final boolean flipVertically
        ) {
        MotionEvent motionEvent = $receiver . getMotionEvent$ui_release (
            );
        if ( motionEvent != null ) {
            // The action must be saved before the optional overwrite, because it is restored after
            // block runs.
            int action = motionEvent . getAction (
                );
            if ( flipVertically ) {
                motionEvent . setAction (
                    3
                    );
            }
            // For example, with an offset of (10, 20) a touch at (15, 25) reaches block as (5, 5).
            motionEvent . offsetLocation (
                - OffsetAccessors . x ( pixelOffset ), 
                - OffsetAccessors . y ( pixelOffset )
                );
            block . invoke (
                motionEvent
                );
            // This reverse shift adds back exactly what was subtracted, returning the location to
            // the caller's coordinates.
            motionEvent . offsetLocation (
                OffsetAccessors . x ( pixelOffset ), 
                OffsetAccessors . y ( pixelOffset )
                );
            motionEvent . setAction (
                action
                );
        } else {
            // The MotionEvent is required, and the event is left untouched when it is missing.
            throw new IllegalArgumentException (
                "The PointerEvent receiver cannot have a null MotionEvent." . toString (
                    )
                );
        }
    };

    @Override
    public void onJoinSuccess (
        ) {
    };

    /**
     * Java precedence gives (low & mask) | (((long) high) << 32). The mask keeps a negative low
     * from filling the high half, so packInts(1, -1) gives 0x00000001FFFFFFFF.
     */
    public static final long packInts (
        final int high , 
        final int low
        ) {
        return low & 4294967295L | ( long ) high << 32;
    };

    /**
     * Searches only the first size elements, which must be sorted ascending. It returns the index
     * of a match, which may be any one of several duplicates, or ~insertionPoint. For example,
     * searching 5 in [1, 3, 7] ends with low = 2 and returns -3.
     */
    public static final int binarySearchInts (
        final int size , 
        final int element , 
        final int [] $receiver
        ) {
        int low = 0;
        int high = size - 1;
        while ( low <= high ) {
            // An unsigned shift keeps the midpoint correct even if low + high overflows int.
            final int middle = ( low + high ) >>> 1;
            final int midValue = $receiver [ middle ];
            if ( midValue < element ) {
                low = middle + 1;
            }
            else if ( midValue > element ) {
                high = middle - 1;
            }
            else {
                return middle;
            }
        }
        return ~ low;
    };

    @Override
    public void onRejoin (
        ) {
    };

    @Override
    public void onUserLeaved (
        ) {
    };

    @Override
    public void onKickOut (
        final int warn
        , 
        final String msg
        ) {
    };

    /**
     * Both tests are needed. isWhitespace rejects non-breaking spaces such as U+00A0, which
     * isSpaceChar accepts, and isSpaceChar rejects control whitespace such as tab.
     */
    public static final boolean isWhitespaceOrSpace (
        final char $receiver
        ) {
        return Character . isWhitespace (
            $receiver
            ) || Character . isSpaceChar (
            $receiver
            );
    };

    /**
     * Same search as binarySearchInts but over longs, and here the array comes first in the
     * parameters. A size of 0 returns ~0, which is -1.
     */
    public static final int binarySearchLongs (
        final long [] $receiver , 
        final int size , 
        final long element
        ) {
        int low = 0;
        int high = size - 1;
        while ( low <= high ) {
            final int middle = ( low + high ) >>> 1;
            final long midValue = $receiver [ middle ];
            if ( midValue < element ) {
                low = middle + 1;
            }
            else if ( midValue > element ) {
                high = middle - 1;
            }
            else {
                return middle;
            }
        }
        return ~ low;
    };

    /**
     * Adds 0.05 to each of two values from bcx_2.wO and divides the larger by the smaller, so the
     * result is at least 1 whatever the order. For example, values 1.0 and 0.2 give 1.05 / 0.25 =
     * 4.2.
     */
    public static final float contrastRatio (
        final long color1 , 
        final float alpha1 , 
        final long background , 
        final long color2
        ) {
        final long foreground = bcx_2 . gX (
            aZi . iO (
                color1, 
                alpha1
                ), 
            color2
            );
        final float l2 = bcx_2 . wO (
            foreground
            ) + 0.05F;
        // This value uses foreground as an input, so foreground has to be computed first.
        final float l1 = bcx_2 . wO (
            bcx_2 . gX (
                background, 
                foreground
                )
            ) + 0.05F;
        return Math . max (
            l1, 
            l2
            ) / Math . min (
            l1, 
            l2
            );
    };

    @Override
    public void onLocalStatus (
        final String channel_name , 
        final boolean isAudio , 
        final boolean iscVideo
        ) {
    };

    @Override
    public void onLeaveChannel (
        ) {
    };

    @Override
    public void onConnectionLost (
        ) {
    };

    /**
     * Warning, debug and verbose output all go to the same fixed tag, each passing its level
     * through isLoggable first.
     */
    public void logWarning (
        final String systemOutPrintln , 
        final Exception e
        ) {
        final boolean is_loggable = isLoggable ( 5 );
        if ( is_loggable ) {
            Log . w (
                "FirebaseCrashlytics" ,
                systemOutPrintln ,
                e
                );
        }
    };

    @Override
    public void onUserOffline (
        ) {
    };

    public void logDebug (
        final String systemOutPrintln
        ) {
        final boolean is_loggable = isLoggable ( 3 );
        if ( is_loggable ) {
            Log . d (
                "FirebaseCrashlytics" ,
                systemOutPrintln ,
                null
                );
        }
    };

    /**
     * Levels of 4 or more pass without asking Log.isLoggable, so logWarning with 5 always writes.
     * The 3 and 2 used by logDebug and logVerbose depend on the level set for the tag.
     */
    public boolean isLoggable (
        final int level
        ) {
        return 4 <= level || Log . isLoggable (
            "FirebaseCrashlytics" ,
            level
            );
    };

    public void logVerbose (
        final String systemOutPrintln
        ) {
        final boolean is_loggable = isLoggable ( 2 );
        if ( is_loggable ) {
            Log . v (
                "FirebaseCrashlytics" ,
                systemOutPrintln ,
                null
                );
        }
    };

    /**
     * Equal chars match at once. With ignoreCase it compares the uppercase forms, then the
     * lowercase of those uppercase forms, which catches letters whose case mappings do not
     * round-trip. For example, 'a' and 'A' match in the first step.
     */
    public static final boolean charsMatch (
        final char char1 , 
        final char char2 , 
        final boolean ignoreCase
        ) {
        if ( char1 == char2 ) {
            return true;
        }
        if ( ! ignoreCase ) {
            return false;
        }
        final char c1 = Character . toUpperCase (
            char1
            );
        final char c2 = Character . toUpperCase (
            char2
            );
        final boolean upper = c1 == c2;
        boolean lower = upper;
        if ( ! upper ) {
            lower = Character . toLowerCase (
                c1
                ) == Character . toLowerCase (
                c2
                );
        }
        return lower;
    };

    public static boolean hasSameComparator (
        final Comparator comparator , 
        final Iterable iterable
        ) {
        Comparator other;
        // These getClass calls only force a NullPointerException on null arguments before any
        // other work.
        comparator . getClass (
            );
        iterable . getClass (
            );
        if ( iterable instanceof SortedSet ) {
            other = ( ( SortedSet ) iterable ) . comparator (
                );
            // A null comparator on a SortedSet means natural order, so Ordering.natural() is
            // compared in its place.
            if ( other == null ) {
                other = Ordering . natural (
                    );
            }
        }
        else {
            if ( ! ( iterable instanceof SortedMultiset ) ) {
                return false;
            }
            other = ( ( SortedMultiset ) iterable ) . comparator (
                );
        }
        // This relies on Comparator.equals, so two distinct comparators that order the same way
        // still differ unless their class overrides equals.
        return comparator . equals (
            other
            );
    };

    public static final void checkRadix (
        final int $receiver
        ) {
        // Accepts 2 to 36 inclusive. For example, radix 1 throws with the message "radix 1 was not
        // in valid range 2..36".
        final boolean is_valid_radix = new IntRange (
            2,
            36
            ) . contains (
            $receiver
            );
        if ( ! is_valid_radix ) {
            throw new IllegalArgumentException ( "radix " + $receiver + " was not in valid range " + new IntRange (
                2,
                36
                ) );
        }
    };

    public static final int unboxOrZero (
        final Integer $receiver
        ) {
        // Null and 0 both give 0, so callers cannot tell them apart from the result.
        return $receiver != null ? $receiver . intValue (
            ) : 0;
    };

    public static final float dpToPx (
        final Number $receiver
        ) {
        // Uses the system resources' display metrics, not those of a Context, so any per-context
        // configuration is ignored. For example, 16 at density 2.0 gives 32f.
        return android . util . TypedValue . applyDimension (
            android . util . TypedValue . COMPLEX_UNIT_DIP, 
            $receiver . floatValue (
                ), 
            android . content . res . Resources . getSystem (
                ) . getDisplayMetrics (
                )
            );
    };

    public static void trackUpdaterClick (
        final String validateResult
        ) {
        // StatisticsProvider2 must be registered before this runs. Otherwise it throws
        // IllegalStateException with a "Need impl ... interface" message and no event is sent.
        final Object it = ServiceRegistry . builder . getInstance (
            StatisticsProvider2 . class
            );
        if ( it == null ) {
            final String message = StringHelpers . appendClassName (
                StatisticsProvider2 . class ,
                new StringBuilder ( "Need impl " ) ,
                " interface"
                );
            throw new IllegalStateException ( message . toString (
                ) );
        }
        final LogEvent event = ( ( StatisticsProvider2 ) it ) . getStatistics (
            "updater_click"
            );
        // act carries the caller's result string, while pkg_from is always the fixed value "gp".
        event . put ( "act", validateResult );
        event . put ( "pkg_from", "gp" );
        event . send (
            );
    };

    public Object wO (
        ) {
        // Each call returns a new empty map typed as Object. A ConcurrentSkipListMap keeps keys in
        // natural order and rejects null keys and values.
        return new ConcurrentSkipListMap (
            );
    };

    public static JsResponseBody successResponse (
        final Object data
        ) {
        final JsResponseBody response = new JsResponseBody (
            );
        response . setStatus ( 200 );
        response . setMessage ( "" );
        // Null data is replaced by an empty map, so the response always has non-null data with
        // status 200 and an empty message.
        response . setData ( data != null ? data : MapsKt . emptyMap (
            ) );
        return response;
    };
};
