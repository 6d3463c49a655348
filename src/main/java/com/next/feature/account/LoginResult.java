package com.next.feature.account;

import com.next.base.ui.framework.UiMarker;
import com.next.data.model.login.AuthChannel;

	/**
	 * Login outcomes as final nested UiMarker subclasses, each tagged with the AuthChannel
	 * involved: a channel was selected, the login succeeded, or the login failed.
	 */
	public abstract class LoginResult extends UiMarker{

		public static final class ChannelSelected extends LoginResult{

			public final AuthChannel channel;

			public ChannelSelected(AuthChannel channel){
				this.channel = channel;
			}
		}

		public static final class LoginSucceeded extends LoginResult{

			public final AuthChannel channel;

			public final String message;

			public final boolean retryable;

			public LoginSucceeded(AuthChannel channel,String message,boolean retryable){
				this.channel = channel;
				this.message = message;
				this.retryable = retryable;
			}
		}

		public static final class LoginFailed extends LoginResult{

			public final AuthChannel channel;

			/**
			 * Typed as Throwable, so any failure type can be reported here, including the ban and
			 * cancel exceptions in this package.
			 */
			public final Throwable cause;

			public LoginFailed(AuthChannel channel,Throwable cause){
				this.channel = channel;
				this.cause = cause;
			}
		}
	}
