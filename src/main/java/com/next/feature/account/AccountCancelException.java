/*
 * Checked exception carrying a cancellation time and an AccountToken reason alongside its message;
 * both values are stored as given, with no validation.
 */
package com.next.feature.account;

import app.login.AccountToken;

	public final class AccountCancelException extends Exception{

		public final long cancelTime;

		public final AccountToken cancelReason;

		public AccountCancelException(long cancelTime,AccountToken cancelReason,String message){
			super(message);
			this.cancelTime = cancelTime;
			this.cancelReason = cancelReason;
		}
	}
