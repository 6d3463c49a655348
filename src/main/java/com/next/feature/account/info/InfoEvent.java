package com.next.feature.account.info;

import com.next.base.common.file.data.PictureInfo;
import com.next.base.common.file.data.VideoInfo;
import com.next.base.ui.framework.Placeholder;
import com.next.data.model.user.Country;
import com.next.data.model.user.Gender;

import functions.UnaryFunction;

import kotlin.Unit;

	/**
	 * User actions on the info screen as final Placeholder subclasses: text edits for name and
	 * bio, gender and country changes, chosen pictures and videos, a crop request with a callback,
	 * and three singleton requests for submit, skip and back.
	 */
	public abstract class InfoEvent extends Placeholder{

		public static final class NameChanged extends InfoEvent {

			public final String name;

			/**
			 * Holds the text as given; no trimming or null check happens here.
			 */
			public NameChanged(String name){
				this.name = name;
			}
		}

		/**
		 * Same payload as GenderChanged below; the two differ only in type, so handlers must match
		 * each one separately.
		 */
		public static final class GenderSelected extends InfoEvent {

			public final Gender gender;

			public GenderSelected(Gender gender){
				this.gender = gender;
			}
		}

		public static final class SubmitRequested extends InfoEvent{

			/**
			 * Singleton with no data; handlers can compare against INSTANCE.
			 */
			public static final SubmitRequested INSTANCE=new SubmitRequested();

		}

		public static final class SkipRequested extends InfoEvent {

			public static final SkipRequested INSTANCE = new SkipRequested();
		}

		public static final class BackRequested extends InfoEvent {

			public static final BackRequested INSTANCE = new BackRequested();
		}

		public static final class GenderChanged extends InfoEvent{

			public final Gender gender;

			public GenderChanged(Gender gender){
				this.gender = gender;
			}
		}

		public static final class PictureCropRequested extends InfoEvent{

			public final PictureInfo picture;

			public final UnaryFunction<Boolean,Unit> callback;

			public PictureCropRequested(PictureInfo picture,UnaryFunction<? super Boolean,Unit> callback){
				this.picture = picture;
				// Stored with an unchecked cast from the wildcard type, which erasure allows
				// without any runtime check.
				this.callback = (UnaryFunction<Boolean,Unit>)callback;
			}
		}

		public static final class VideoChosen extends InfoEvent{

			public final VideoInfo video;

			public VideoChosen(VideoInfo video){
				this.video = video;
			}
		}

		/**
		 * Unlike PictureCropRequested, this carries only the picture, with no callback.
		 */
		public static final class PictureChosen extends InfoEvent{

			public final PictureInfo picture;

			public PictureChosen(PictureInfo picture){
				this.picture = picture;
			}
		}

		public static final class CountryChanged extends InfoEvent{

			public final Country country;

			public CountryChanged(Country country){
				this.country = country;
			}
		}

		public static final class BioChanged extends InfoEvent{

			public final String bio;

			public BioChanged(String bio){
				this.bio = bio;
			}
		}
	}
