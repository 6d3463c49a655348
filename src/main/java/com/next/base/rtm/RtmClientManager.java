/*
 * Keeps a registry of engine clients keyed by RtmType; setListener fills it and the other two
 * methods read it. setListener registers a Zego client built from the config's app id and sign
 * only if none exists, so repeat calls keep the first client. createCard looks up only the Zego
 * entry, creates it with the engine config and returns it, throwing when nothing is registered.
 * setOnReady destroys the Zego client with the given callback and removes its entry, so
 * setListener must run again before the next createCard.
 */
package com.next.base.rtm;

import app.contract.CardProvider;
import app.contract.RtmAppConfig;
import app.contract.RtmClient;
import app.contract.RtmEngineConfig;

import functions.Function0;

import com.next.base.mediator.isp.RtmType;
import com.next.base.rtm.zego.ZegoRtmClient;

import java.util.LinkedHashMap;
import java.util.Map;

public final class RtmClientManager implements CardProvider {

    /**
     * Raw map from RtmType to RtmClient, keeping insertion order.
     */
    public final LinkedHashMap clients;


    public RtmClientManager() {
        clients = new LinkedHashMap();
    }

    @Override
    public final RtmClient createCard(RtmEngineConfig config) {
        RtmClient client;
        RtmType type = RtmType.Zego;
        LinkedHashMap clientMap = clients;
        if (clientMap.containsKey(type)) {
            client = (RtmClient) clientMap.get(type);
            client.create(config);
            return client;
        } else throw new RuntimeException("RtmClient not found");
    }

    @Override
    public final void setOnReady(Function0 onDestroy) {
        RtmType type = RtmType.Zego;
        LinkedHashMap clientMap = clients;
        if (clientMap.containsKey(type)) {
            RtmClient client = (RtmClient) clientMap.get(type);
            if (client != null) {
                client.destroy(onDestroy);
            }

            clientMap.remove(type);
        }
    }

    @Override
    public final void setListener(RtmAppConfig rtmConfig) {
        RtmType type = rtmConfig.getType();
        // Only Zego clients are registered.
        if (type.ordinal() == 0) {
            Map clientMap = clients;
            if (!clientMap.containsKey(type)) {
                clientMap.put(type, new ZegoRtmClient(rtmConfig.getAppId(), rtmConfig.getAppSign()));
            }
        }
    }
}
