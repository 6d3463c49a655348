package com.next.base.im.rongcloud;

import app.im.convert.ErrorMapper;
import app.im.convert.MessageMapper;
import model.ImConversation;
import app.im.model.SdkError;

import functions.UnaryFunction;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import kotlin.Unit;

/**
 * Adapts the RongIM result callback to two function callbacks. Each result runs exactly one of
 * them: success with the mapped conversation, or error.
 */
public final class ConversationResultCallback extends RongIMClient.ResultCallback {
  public final UnaryFunction<ImConversation, Unit> successCallback;

  public final UnaryFunction<SdkError, Unit> errorCallback;

  public ConversationResultCallback(UnaryFunction<? super ImConversation, Unit> successCallback,
      UnaryFunction<? super SdkError, Unit> errorCallback) {
    super();
    this.successCallback = (UnaryFunction<ImConversation, Unit>) successCallback;
    this.errorCallback = (UnaryFunction<SdkError, Unit>) errorCallback;
  }

  @Override
  public final void onSuccess(Object conversation) {
    Conversation local = (Conversation) conversation;
    Unit handled;
    if (local != null) {
      ImConversation imConversation = MessageMapper.toImConversation(local);
      this.successCallback.invoke(imConversation);
      handled = Unit.INSTANCE;
    } else {
      handled = null;
    }

    // 没有拿到会话时按错误回调
    if (handled == null) {
      SdkError error = SdkError.NO_RESULT;
      this.errorCallback.invoke(error);
    }

  }

  @Override
  public final void onError(RongIMClient.ErrorCode errorCode) {
    // SDK error codes are mapped to SdkError before being handed on.
    SdkError toSdkError = ErrorMapper.convertErrorCode(errorCode);
    this.errorCallback.invoke(toSdkError);
  }
}
