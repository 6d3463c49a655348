/*
 * Enum of the two button shapes: Circle and Rectangle.
 */
package com.next.feature.account.component;

	public enum ButtonShape{

		Circle,

		Rectangle
	}
