package com.next.feature.account;

import app.login.AccountToken;

import com.next.base.ui.framework.Placeholder;
import com.next.data.model.login.AuthChannel;

	/**
	 * Login request states: a shared idle singleton, or a pending request for a channel with a
	 * request id and an AccountToken.
	 */
	public abstract class LoginState extends Placeholder{

		public static final class LoginIdle extends LoginState{

			/**
			 * Single shared instance; compare against it by reference rather than creating new
			 * idle states.
			 */
			public static final LoginIdle INSTANCE=new LoginIdle();
		}

		public static final class LoginRequested extends LoginState{

			public final AuthChannel channel;

			public final long requestId;

			public final AccountToken listener;

			public LoginRequested(AuthChannel channel,long requestId,AccountToken listener){
				this.channel = channel;
				this.requestId = requestId;
				this.listener = listener;
			}
		}
	}
