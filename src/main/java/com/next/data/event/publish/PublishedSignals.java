package com.next.data.event.publish;

import com.next.data.event.flow.SharedEventFlow;

import kotlin.Unit;

public final class PublishedSignals {

    /**
     * Unit flows carry no payload, so only the fact that an emission happened matters; the four
     * are separate streams.
     */
    public static final SharedEventFlow<Unit> signalA = new SharedEventFlow<>();
    public static final SharedEventFlow<Unit> signalB = new SharedEventFlow<>();
    public static final SharedEventFlow<Unit> signalC = new SharedEventFlow<>();
    public static final SharedEventFlow<Unit> signalD = new SharedEventFlow<>();

    /** The heartbeat's names for the same flows: a pong consumed a report (PongCollector sends C), a report went out, too many went unanswered (the not-available dialog collects A). */
    public static final SharedEventFlow<Unit> heartbeatConsumed = signalC;
    public static final SharedEventFlow<Unit> heartbeatReported = signalD;
    public static final SharedEventFlow<Unit> heartbeatOverflow = signalA;

    /** A response with status 20000 (ResponseStatusInterceptor): the service is not available here; the not-available dialog collects A. */
    public static final SharedEventFlow<Unit> statusSignal = signalA;
}
