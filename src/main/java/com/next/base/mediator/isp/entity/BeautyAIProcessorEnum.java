/*
 * Three AI processor kinds: human, face, and hand gesture.
 */
package com.next.base.mediator.isp.entity;

public enum BeautyAIProcessorEnum {
    HUMAN_PROCESSOR,
    FACE_PROCESSOR,
    HAND_GESTURE_PROCESSOR;
}
