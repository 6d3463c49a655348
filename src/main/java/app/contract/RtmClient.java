package app.contract;

import functions.BinaryFunction;
import functions.Function0;

/**
 * login and logout answer through a callback taking an Integer and a String; destroy takes a
 * callback with no arguments.
 */
public interface RtmClient {
   void create(RtmEngineConfig appId);

   RtmEngine expansion();

   void destroy(Function0<kotlin.Unit> callback);

   void login(String id, RtmChannelConfig channel, BinaryFunction<? super Integer, ? super String, kotlin.Unit> callback);

   void logout(String id, BinaryFunction<? super Integer, ? super String, kotlin.Unit> callback);

   void renewToken(String token, String refreshToken);
}
