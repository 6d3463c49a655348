package app.drawable2;

import android.content.res.Resources;
import android.util.Log;
import android.util.TypedValue;

import androidx.compose.runtime.aG5;
import androidx.compose.runtime.cGZ;
import androidx.compose.ui.AZ;
import androidx.compose.ui.graphics.aZi;
import androidx.compose.ui.layout.Gx_2;
import androidx.compose.ui.layout.Hi;
import androidx.compose.ui.layout.IntrinsicMinMax;
import androidx.compose.ui.layout.IntrinsicWidthHeight;
import androidx.compose.ui.layout.a85;
import androidx.compose.ui.node.NodeCoordinator;

import com.google.firebase.messaging.FirebaseMessagingRegistrar;

import fOQ.OZ;

import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;

import uCx.awx_2;
import uCx.ti;

public final class IntrinsicMeasures implements ti, OZ.cs {


    /**
     * Logs at debug level and returns a new, empty Stack that has no link to the log call.
     */
    public static Stack logAndNewStack(String tag, String msg) {
        Log.d(tag, msg);
        return new Stack();
    }



        public static cGZ applyConstraints(long j, aG5 receiver) {
        return receiver.dA(new aZi(j));
    }


    public static AZ fillMaxSize(androidx.compose.foundation.lazy.cs scope) {
        return scope.d(1.0f);
    }



        /**
         * Computes (f - f2) * currentAlpha + targetFraction. For example f=10, f2=4,
         * currentAlpha=0.5, targetFraction=2 gives 5.
         */
        public static float lerpFloat(float f, float f2, float currentAlpha, float targetFraction) {
        return (f - f2) * currentAlpha + targetFraction;
    }



    public static int hashCombine(Map Map,int inputAdditionalHashCode, int startingHashCode){
        // Int arithmetic wraps silently on overflow. For example hashCode 3, additional 2,
        // starting 31 gives 155.
        return (Map.hashCode() + inputAdditionalHashCode)*startingHashCode;
    }  


    /**
     * Appends to the caller's builder. The result includes whatever it already held, and the
     * builder keeps the new text.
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
     * Each element of list2 must be a List of Gx_2, or the cast throws ClassCastException. The
     * outer grouping is preserved, and each measurable is wrapped for a max-width query.
     */
    public static int maxIntrinsicWidth(a85 measurePolicy, NodeCoordinator nodeCoordinator, ArrayList list2, int i) {
        // wrap every measurable for the intrinsic query
        ArrayList wrapped = new ArrayList(list2.size());
        int size = list2.size();
        for (int i1 = 0; i1 < size; i1++) {
            List group = (List) list2.get(i1);
            ArrayList wrappedGroup = new ArrayList(group.size());
            int groupSize = group.size();
            for (int i2 = 0; i2 < groupSize; i2++) {
                Gx_2 measurable = (Gx_2) group.get(i2);
                wrappedGroup.add(new androidx.compose.ui.layout.sx(measurable, IntrinsicMinMax.Max, IntrinsicWidthHeight.Width));
            }
            wrapped.add(wrappedGroup);
        }
        return measurePolicy.iO(new Hi(nodeCoordinator, nodeCoordinator.aJg.beX), wrapped, c6Q.fi.dA(0, i, 7)).getWidth();
    }

    
    /**
     * Same wrapping as the width variant, but for max height. i goes in the first argument of the
     * constraint call instead of the second.
     */
    public static int maxIntrinsicHeight(a85 measurePolicy, NodeCoordinator nodeCoordinator, ArrayList list2, int i) {
        // wrap every measurable for the intrinsic query
        ArrayList wrapped = new ArrayList(list2.size());
        int size = list2.size();
        for (int i1 = 0; i1 < size; i1++) {
            List group = (List) list2.get(i1);
            ArrayList wrappedGroup = new ArrayList(group.size());
            int groupSize = group.size();
            for (int i2 = 0; i2 < groupSize; i2++) {
                Gx_2 measurable = (Gx_2) group.get(i2);
                wrappedGroup.add(new androidx.compose.ui.layout.sx(measurable, IntrinsicMinMax.Max, IntrinsicWidthHeight.Height));
            }
            wrapped.add(wrappedGroup);
        }
        return measurePolicy.iO(new Hi(nodeCoordinator, nodeCoordinator.aJg.beX), wrapped, c6Q.fi.dA(i, 0, 13)).getHeight();
    }

       /**
        * Differs from maxIntrinsicHeight only in IntrinsicMinMax.Min.
        */
       public static int minIntrinsicHeight(a85 measurePolicy, NodeCoordinator nodeCoordinator, ArrayList list2, int i) {
        // wrap every measurable for the intrinsic query
        ArrayList wrapped = new ArrayList(list2.size());
        int size = list2.size();
        for (int i1 = 0; i1 < size; i1++) {
            List group = (List) list2.get(i1);
            ArrayList wrappedGroup = new ArrayList(group.size());
            int groupSize = group.size();
            for (int i2 = 0; i2 < groupSize; i2++) {
                Gx_2 measurable = (Gx_2) group.get(i2);
                wrappedGroup.add(new androidx.compose.ui.layout.sx(measurable, IntrinsicMinMax.Min, IntrinsicWidthHeight.Height));
            }
            wrapped.add(wrappedGroup);
        }
        return measurePolicy.iO(new Hi(nodeCoordinator, nodeCoordinator.aJg.beX), wrapped, c6Q.fi.dA(i, 0, 13)).getHeight();
    }

    
    /**
     * Differs from maxIntrinsicWidth only in IntrinsicMinMax.Min.
     */
    public static int minIntrinsicWidth(a85 measurePolicy, NodeCoordinator nodeCoordinator, ArrayList list2, int i) {
        // wrap every measurable for the intrinsic query
        ArrayList wrapped = new ArrayList(list2.size());
        int size = list2.size();
        for (int i1 = 0; i1 < size; i1++) {
            List group = (List) list2.get(i1);
            ArrayList wrappedGroup = new ArrayList(group.size());
            int groupSize = group.size();
            for (int i2 = 0; i2 < groupSize; i2++) {
                Gx_2 measurable = (Gx_2) group.get(i2);
                wrappedGroup.add(new androidx.compose.ui.layout.sx(measurable, IntrinsicMinMax.Min, IntrinsicWidthHeight.Width));
            }
            wrapped.add(wrappedGroup);
        }
        return measurePolicy.iO(new Hi(nodeCoordinator, nodeCoordinator.aJg.beX), wrapped, c6Q.fi.dA(0, i, 7)).getWidth();
    }



        public static int dpToPx(int i, float f) {
        // Uses Resources.getSystem() metrics, not an app context's, so context-specific
        // configuration is ignored.
        return kotlinx.coroutines.aZi.bDg(TypedValue.applyDimension(i, f,
                Resources.getSystem().getDisplayMetrics()));
    }




    @Override
    public Object create(uCx.mZ container)
    {
        // Throws ClassCastException unless container is an awx_2.
        return FirebaseMessagingRegistrar.d((awx_2) container);
    }

    @Override
    public void invoke(Object view)
    {
        ((gcD.ti)view).aKx();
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

        // If first equals third, the second put replaces the ConversationType with the fourth
        // string.
        map.put(first, second);
        map.put(third, fourth);

        return map;
    }


    public static java.lang.String concatStrings(int seven, String eight, String ten, String eleven) {
        // seven sets the builder's initial capacity and never appears in the result. A negative
        // value throws NegativeArraySizeException.
        return new java.lang.StringBuilder(seven).append(eight).append(ten).append(eleven).toString();
    }


    public static void instantiateDateAndList() {
        new Date();
        new ArrayList();
    }


    public static void putIntEntries(int minTimeBetweenYears, java.util.HashMap map, String key_min_time, int timeGroupOffset, String key_group1, int timeMaxGroup1, String key_group2,int timeMaxGroup2,String key_group3){
        // Each key takes the int just before it in the parameter list, boxed to Integer. A
        // repeated key keeps the later value.
        map.put(key_min_time, minTimeBetweenYears);
        map.put(key_group1, timeGroupOffset);
        map.put(key_group2, timeMaxGroup1);
        map.put(key_group3, timeMaxGroup2);
    }

    public static void throwUnsupported()
    {
        // throw null raises a NullPointerException.
        throw null;

    }





    public IntrinsicMeasures()
    {
    }

    /**
     * Both arguments are ignored.
     */
    public IntrinsicMeasures(gcD.ti.cs config, boolean flag)
    {
    }
}
