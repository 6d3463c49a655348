/*
 * Three recording stages: idle, recording in progress, and recording completed.
 */
package com.next.feature.design.dialog.record;

public enum RecordState {
    IDLE, RECORDING, RECORDING_COMPLETED
}
