/*
 * Listens for rollout state changes and turns each Assignment into a SimpleRolloutEntry, cutting
 * its parameter value to at most 256 characters. It applies the whole list to the metadata's
 * RolloutList while holding that list's lock. Only when the update reports a change is a
 * RolloutFlushTask queued on the metadata's worker. A debug log follows every update, changed or
 * not.
 */
package app.nativecrash;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.axi;

import metadata.RolloutEntry;
import metadata.RolloutFlushTask;
import metadata.RolloutList;
import metadata.SessionMetadata;
import metadata.SimpleRolloutEntry;

import rollouts.Assignment;
import rollouts.RolloutState;
import rollouts.RolloutStateListener;

/**
 * Copies rollout assignments into the session metadata
 * and schedules a flush when they have changed.
 */
public final class RolloutStateUpdater implements RolloutStateListener {
    /**
     * The metadata that receives the rollout assignments.
     */
    public final SessionMetadata rolloutState;

    /**
     * Creates a rollout state updater for the
     * given metadata.
     *
     * @param rolloutState The metadata to update on state changes
     */
    public RolloutStateUpdater(final SessionMetadata rolloutState) {
        this.rolloutState = rolloutState;
    }

    @Override
    public void onStateUpdate(final RolloutState state) {
        final SessionMetadata rolloutState = this.rolloutState;
        final Iterable<Assignment> rolloutsState = state.getAssignments();

        final List<RolloutEntry> rolloutAssignments = new ArrayList<>(axi.bSx(rolloutsState));
        for (final Assignment assignment : rolloutsState) {
            final String rolloutId = assignment.getRolloutId();
            final String parameterKey = assignment.getParameterKey();
            final String parameterValue = assignment.getParameterValue();
            final String variantId = assignment.getVariantId();
            final long templateVersion = assignment.getTemplateVersion();

            // Parameter values are cut to at most 256 characters.
            final String storedValue = parameterValue.length() > 256
                    ? parameterValue.substring(0, 256)
                    : parameterValue;
            // The constructor takes templateVersion before variantId, which is not the order the
            // getters are read. A 300-character value keeps its first 256 characters, while a
            // value of exactly 256 is stored as is.
            final RolloutEntry rolloutAssignment =
                    new SimpleRolloutEntry(
                            rolloutId,
                            parameterKey,
                            storedValue,
                            templateVersion,
                            variantId
                    );
            rolloutAssignments.add(rolloutAssignment);
        }

        final RolloutList userProps = rolloutState.rollouts;
        // Updates from different threads are serialized on the RolloutList object. The entries
        // handed to the flush task are read while the lock is still held, right after the update.
        synchronized (userProps) {
            final RolloutList userProps2 = rolloutState.rollouts;
            final boolean changed =
                    userProps2.update(rolloutAssignments);
            // Delivering the same assignments twice schedules a flush only the first time, because
            // the second update reports no change.
            if (changed) {
                final List<RolloutEntry> list = rolloutState.rollouts.getEntries();
                rolloutState.worker.submit(new RolloutFlushTask(rolloutState, list));
            }
        }
        // The debug message is written whether or not anything changed or was flushed.
        final boolean debugLog = Log.isLoggable("FirebaseCrashlytics", Log.DEBUG);
        if (debugLog) {
            Log.d("FirebaseCrashlytics", "Updated Crashlytics Rollout State", null);
        }
    }
}
