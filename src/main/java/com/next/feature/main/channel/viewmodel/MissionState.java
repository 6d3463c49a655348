/*
 * Four mission states, NONE, ACTIVE, COMPLETED and EXPIRED, as bare constants.
 */
package com.next.feature.main.channel.viewmodel;

public enum MissionState {
    NONE,
    ACTIVE,
    COMPLETED,
    EXPIRED
}
