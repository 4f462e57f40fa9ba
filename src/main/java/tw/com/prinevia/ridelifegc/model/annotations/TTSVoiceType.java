/*
 * Gives the lowercase string keys for five TTS voice choices, checked by StringDef lint at compile
 * time; keys with several words use underscores, such as emotional_children.
 */
package tw.com.prinevia.ridelifegc.model.annotations;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({TTSVoiceType.MALE, TTSVoiceType.FEMALE, TTSVoiceType.EMOTIONAL_MALE, TTSVoiceType.EMOTIONAL_CHILDREN,
    TTSVoiceType.SPECIAL_MALE})
@Retention(RetentionPolicy.SOURCE)
public @interface TTSVoiceType {
    String MALE = "male";
    String FEMALE = "female";
    String EMOTIONAL_MALE = "emotional_male";
    String EMOTIONAL_CHILDREN = "emotional_children";
    String SPECIAL_MALE = "special_male";
}
