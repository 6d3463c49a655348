/*
 * Lets InternalActivationImpl2 continue once a GAID lookup answers: the result enables networking
 * on the owner and then starts its request.
 */
package com.next.app.activation.impl;

import com.next.app.channel.utils.GaidExtractor;

public final class ActivationGaidListener implements GaidExtractor.GaidListener {
    public final InternalActivationImpl2 owner;

    public ActivationGaidListener(InternalActivationImpl2 owner) {
        this.owner = owner;
    }

    @Override
    public final void onReady() {
    }

    @Override
    public final void onGaidResult(String gaid) {
        InternalActivationImpl2 activationImpl = this.owner;
        // This is set before startNetRequest so that the request sees networking enabled. The gaid
        // value itself is not kept here.
        activationImpl.netEnabled = true;
        
        // Start the network request once the GAID result has arrived
        activationImpl.startNetRequest();
    }
}
