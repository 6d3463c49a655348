/*
 * Checked exception that carries ban information alongside its message, for callers that need the
 * details.
 */
package com.next.feature.account;

import com.next.data.model.login.AccountBanInfo;

	public final class AccountBanException extends Exception{

		public final AccountBanInfo banInfo;

		public AccountBanException(AccountBanInfo banInfo,String message){
			super(message);
			this.banInfo = banInfo;
		}
	}
