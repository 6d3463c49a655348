/*
 * Three bubble variants, Start, Center and End, with no extra data.
 */
package com.next.feature.account.component;

	public enum LastLoginBubbleType{

		Start,

		Center,

		End
	}
