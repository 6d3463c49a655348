package com.next.feature.account.aicharacter;

import app.data.response.AiImageStyle;

import com.next.base.common.file.data.PictureInfo;
import com.next.base.ui.framework.Placeholder;
import com.next.repository.repo.user.CostType;

	/**
	 * States for the AI character screen as final Placeholder subclasses: a picked photo, a cost
	 * setting, a cancelled singleton, and a generation failure that holds an AiImageStyle.
	 */
	public abstract class AiCharacterState extends Placeholder{

		public static final class PhotoPicked extends AiCharacterState{

			public final PictureInfo picture;

			public PhotoPicked(PictureInfo picture){
				this.picture = picture;
			}
		}

		public static final class CostedState extends AiCharacterState{

			public final CostType costType;

			public final String label;

			// Bit 0 of defaults replaces the given type with CostType.FREE.
			public CostedState(CostType costType, int defaults){
				this.costType = (defaults & 1) != 0 ? CostType.FREE : costType;
				// Every constructor path leaves label null.
				this.label = null;
			}

			public CostedState(){
				// The default 3 has bit 0 set (3 & 1 = 1), so this yields CostType.FREE and the
				// null type is never stored.
				this(null, 3);
			}
		}

		public static final class Cancelled extends AiCharacterState {
			public static final Cancelled INSTANCE = new Cancelled();
		}

		public static final class GenerationFailed extends AiCharacterState {

			public final AiImageStyle error;

			public GenerationFailed(AiImageStyle error) {
				this.error = error;
			}
		}
	}
