package com.next.app.aegis.im

/**
 * The push configuration that TargetIMManager hands to the IM client: it sets nothing, so the SDK
 * keeps its default push options.
 */
class NoOpCallback
