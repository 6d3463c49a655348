/*
 * Adapts the RongCloud result callback for a conversation lookup into two Kotlin function
 * callbacks. A found conversation is converted by MessageMapper and passed to the success
 * function. A null result or an SDK error code goes to the error function instead.
 */
package com.next.base.im.rongcloud;

import app.im.convert.ErrorMapper;
import app.im.convert.MessageMapper;
import app.im.model.Conversation2;
import app.im.model.SdkError;

import kotlin.jvm.functions.Function1;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import kotlin.Unit;

public final class ConversationResultCallback extends RongIMClient.ResultCallback {
  public final Function1<Conversation2, Unit> successCallback;

  public final Function1<SdkError, Unit> errorCallback;

  public ConversationResultCallback(Function1<? super Conversation2, Unit> successCallback,
      Function1<? super SdkError, Unit> errorCallback) {
    super();
    this.successCallback = (Function1<Conversation2, Unit>) successCallback;
    this.errorCallback = (Function1<SdkError, Unit>) errorCallback;
  }

  @Override
  public final void onSuccess(Object conversation) {
    Conversation local = (Conversation) conversation;
    Unit handled;
    // handled stays null only when the SDK reports success without a conversation, and that case
    // becomes SdkError.unknownError below rather than being dropped.
    if (local != null) {
      Conversation2 imConversation = MessageMapper.toImConversation(local);
      this.successCallback.invoke(imConversation);
      handled = Unit.INSTANCE;
    } else {
      handled = null;
    }

    // 没有拿到会话时按错误回调
    if (handled == null) {
      SdkError error = SdkError.unknownError;
      this.errorCallback.invoke(error);
    }

  }

  @Override
  public final void onError(RongIMClient.ErrorCode errorCode) {
    // ErrorMapper turns the SDK error code into the app's SdkError before it reaches the caller.
    SdkError toSdkError = ErrorMapper.convertErrorCode(errorCode);
    this.errorCallback.invoke(toSdkError);
  }
}
