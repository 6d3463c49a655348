// Out of the build for good: the members of IntrinsicMeasures that nothing calls, copies of library internals
// (Compose layout intrinsics and constraints, a lazy-scope fillMaxSize, Firebase messaging's component factory, a view
// callback) that need a dozen obfuscated library classes; IntrinsicMeasures keeps every member with callers.
package app.drawable2;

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
import uCx.awx_2;
import uCx.ti;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds static helpers for Compose layout intrinsics plus two callback implementations. The four
 * intrinsic methods share one shape: each wraps every measurable of every group in
 * androidx.compose.ui.layout.sx, along with its Min or Max and Width or Height enum. The policy
 * then measures the wrapped groups under constraints built from i, and the method returns the
 * width or height of the result. applyConstraints and fillMaxSize forward to a single call on
 * their receiver, create forwards a component container to FirebaseMessagingRegistrar, and invoke
 * calls one method on the view it is given.
 */
final class IntrinsicMeasuresLib implements ti, OZ.cs {

        /**
         * The packed long is passed through unchanged inside a new aZi.
         */
        public static cGZ applyConstraints(long j, aG5 receiver) {
        return receiver.dA(new aZi(j));
    }


    public static AZ fillMaxSize(androidx.compose.foundation.lazy.cs scope) {
        return scope.d(1.0f);
    }

    /**
     * Groups keep their order and sizes, so the policy sees the same nested shape as the input. i
     * goes in as the second argument of c6Q.fi.dA, with 7, which is the same call
     * minIntrinsicWidth makes, and the result's width is returned.
     */
    public static int maxIntrinsicWidth(a85 measurePolicy, NodeCoordinator nodeCoordinator, ArrayList list2, int i) {
        // wrap every measurable for the intrinsic query
        ArrayList wrapped = new ArrayList(list2.size());
        // An empty outer list gives an empty wrapped list, and the policy is still asked to
        // measure it.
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
     * Same as maxIntrinsicWidth except that it uses IntrinsicWidthHeight.Height, puts i first in
     * c6Q.fi.dA with 13, and returns the result's height.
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
        * Differs from maxIntrinsicHeight only in passing IntrinsicMinMax.Min; the constraint call
        * and the returned height are the same.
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
     * Mirrors maxIntrinsicWidth with IntrinsicMinMax.Min: the same c6Q.fi.dA call on i with 7, and
     * the result's width.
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

    /**
     * The container must be an awx_2 at run time; anything else throws ClassCastException before
     * the registrar is reached.
     */
    @Override
    public Object create(uCx.mZ container)
    {
        return FirebaseMessagingRegistrar.d((awx_2) container);
    }

    /**
     * The view must be a gcD.ti; a view of any other class throws ClassCastException.
     */
    @Override
    public void invoke(Object view)
    {
        ((gcD.ti)view).aKx();
    }

    /**
     * Neither argument is stored or read, so instances carry no state.
     */
    public IntrinsicMeasuresLib(gcD.ti.cs config, boolean flag)
    {
    }
}
