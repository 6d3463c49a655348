/*
 * Stateless static helpers: logging, a linear float blend, hash mixing, string concatenation, unit
 * conversion against system metrics, and filling raw HashMaps.
 */
package app.drawable2;

import android.content.res.Resources;
import android.util.Log;
import android.util.TypedValue;




import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;


public final class IntrinsicMeasures {


    public static Stack logAndNewStack(String tag, String msg) {
        Log.d(tag, msg);
        return new Stack();
    }






        /**
         * Scales the difference f - f2 by currentAlpha and adds targetFraction; for f=10, f2=4,
         * currentAlpha=0.5, targetFraction=2 the result is 5.
         */
        public static float lerpFloat(float f, float f2, float currentAlpha, float targetFraction) {
        return (f - f2) * currentAlpha + targetFraction;
    }



    /**
     * Int arithmetic wraps on overflow, and a zero startingHashCode always yields 0.
     */
    public static int hashCombine(Map Map,int inputAdditionalHashCode, int startingHashCode){
        return (Map.hashCode() + inputAdditionalHashCode)*startingHashCode;
    }  


    /**
     * Appends to the caller's builder, so earlier contents stay in front and the builder is left
     * changed.
     */
    public static String appendSimpleName(Class context,StringBuilder String,String message){
        String.append(context.getSimpleName());
        String.append(message);
        return String.toString();
    }

 
    public static StringBuilder newStringBuilder(String View,String message1,String message2){
        return new StringBuilder(View).append(message1).append(message2);
    }




    


    



        /**
         * Converts f in unit i using the system display metrics, not the app's resources, then
         * rounds to the nearest int.
         */
        public static int dpToPx(int i, float f) {
        return kotlin.math.MathKt.roundToInt(TypedValue.applyDimension(i, f,
                Resources.getSystem().getDisplayMetrics()));
    }





    public static String appendLong(String intOne,long intTwo){
        return new StringBuilder(intOne).append(intTwo).toString();
    }

    public static java.lang.String concatWithInts(String one, int two, String three, int four, String five) {
        return new java.lang.StringBuilder(one).append(two).append(three).append(four).append(five).toString();
    }

    public static HashMap createConversationMap(String first, Conversation.ConversationType second, String third, String fourth)
    {
        HashMap map = new HashMap();

        map.put(first, second);
        // If third equals first, the ConversationType stored under it is replaced by fourth.
        map.put(third, fourth);

        return map;
    }


    public static java.lang.String concatStrings(int seven, String eight, String ten, String eleven) {
        // The int constructor sets only initial capacity, so seven never appears in the returned
        // string.
        return new java.lang.StringBuilder(seven).append(eight).append(ten).append(eleven).toString();
    }


    public static void instantiateDateAndList() {
        new Date();
        new ArrayList();
    }


    public static void putIntEntries(int minTimeBetweenYears, java.util.HashMap map, String key_min_time, int timeGroupOffset, String key_group1, int timeMaxGroup1, String key_group2,int timeMaxGroup2,String key_group3){
        map.put(key_min_time, minTimeBetweenYears);
        map.put(key_group1, timeGroupOffset);
        map.put(key_group2, timeMaxGroup1);
        map.put(key_group3, timeMaxGroup2);
    }

    public static void throwUnsupported()
    {
        // throw null raises a NullPointerException, so callers never return normally.
        throw null;

    }





    public IntrinsicMeasures()
    {
    }

}
