package com.next.feature.account.info;

import android.content.Context;

import functions.UnaryFunction;

import com.next.base.ui.framework.UiMarker;

	/**
	 * Info screen states as final UiMarker subclasses: idle and loading singletons, a toggle, and
	 * an error that wraps a UnaryFunction over Context and Throwable.
	 */
	public abstract class InfoState extends UiMarker{

		public static final class InfoIdle extends InfoState {
			public static final InfoIdle INSTANCE = new InfoIdle();
		}

		public static final class InfoLoading extends InfoState{

			public static final InfoLoading INSTANCE=new InfoLoading();
		}

		public static final class InfoToggled extends InfoState{

			public final boolean enabled;

			public InfoToggled(boolean enabled){
				this.enabled = enabled;
			}
		}

		public static final class InfoError extends InfoState{

			public final UnaryFunction<Context,Throwable> errorFactory;

			public InfoError(UnaryFunction<? super Context,? extends Throwable> errorFactory){
				// Unchecked cast from the wildcard type; because of erasure, no check happens
				// here, so a mistyped function fails only later, at its use.
				this.errorFactory = (UnaryFunction<Context,Throwable>)errorFactory;
			}
		}
	}
