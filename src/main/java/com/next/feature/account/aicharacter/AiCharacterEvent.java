package com.next.feature.account.aicharacter;

import android.content.Context;

import functions.UnaryFunction;

import com.next.base.ui.framework.UiMarker;
import com.next.data.model.user.Photo;

	/**
	 * UI events for the AI character screen, each a final UiMarker subclass: singleton or
	 * data-free markers, toggle and error events, and a generation result that carries its photo.
	 */
	public abstract class AiCharacterEvent extends UiMarker{

		public static final class Dismissed extends AiCharacterEvent{

			/**
			 * Shared instance for the dismiss event.
			 */
			public static final Dismissed INSTANCE=new Dismissed();
		}

		public static final class EmptyEvent extends AiCharacterEvent{}

		public static final class DefaultEvent extends AiCharacterEvent{

			public DefaultEvent(){}

			/**
			 * Constant true, so every DefaultEvent reports enabled no matter how it was created.
			 */
			public final boolean enabled=true;

		}

		public static final class ErrorWithHandler extends AiCharacterEvent{

			public final UnaryFunction<Context,Throwable> errorFactory;

			public ErrorWithHandler(UnaryFunction<? super Context,? extends Throwable> errorFactory){
				// Takes the wildcard type and stores it with an unchecked cast to the exact type;
				// erasure allows this with no runtime check.
				this.errorFactory = (UnaryFunction<Context,Throwable>)errorFactory;
			}
		}

		public static final class Toggled extends AiCharacterEvent{

			public final boolean enabled;

			public Toggled(boolean enabled){
				this.enabled = enabled;
			}
		}

		public static final class Failure extends AiCharacterEvent{

			public final UnaryFunction<Context,Throwable> errorFactory;

			public Failure(UnaryFunction<? super Context,? extends Throwable> errorFactory){
				this.errorFactory = (UnaryFunction<Context,Throwable>)errorFactory;
			}
		}

		public static final class Generated extends AiCharacterEvent {

			public final boolean success;

			public final int count;

			public final boolean saved;

			public final int index;

			public final Photo photo;

			public final int slot;

			/**
			 * Stores all six values as given; nothing here ties index or slot to count or checks
			 * their ranges.
			 */
			public Generated(boolean success, int count, boolean saved, int index, Photo photo, int slot){
				this.success = success;
				this.count = count;
				this.saved = saved;
				this.index = index;
				this.photo = photo;
				this.slot = slot;
			}
		}
	}
