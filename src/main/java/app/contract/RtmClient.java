/*
 * Client for an Rtm engine. It is created from an engine config and hands out its RtmEngine. Login
 * and logout report results through (Integer, String) callbacks, token renewal is supported, and
 * destroy takes a completion callback.
 */
package app.contract;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public interface RtmClient {
   void create(RtmEngineConfig appId);

   RtmEngine expansion();

   void destroy(Function0<kotlin.Unit> callback);

   void login(String id, RtmChannelConfig channel, Function2<? super Integer, ? super String, kotlin.Unit> callback);

   void logout(String id, Function2<? super Integer, ? super String, kotlin.Unit> callback);

   void renewToken(String token, String refreshToken);
}
