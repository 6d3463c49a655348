/*
 * Closed set of UI states for the props screen. Idle, Loading and Failed are shared singletons.
 * InitOutFitList asks for the outfit list of one type, and UseOutFit applies one item. These two
 * value classes define equals, hashCode and toString over their fields, so states holding the same
 * data compare equal.
 */
package com.next.feature.main.me.props;

import com.next.base.ui.framework.Placeholder;
import com.next.data.model.user.OutFitType;

public abstract class PropsState2 extends Placeholder {

    public static final class Idle extends PropsState2 {
        public static final Idle INSTANCE = new Idle();
    }

    public static final class InitOutFitList extends PropsState2 {
        public final OutFitType propsType;

        public InitOutFitList(OutFitType propsType) {
            this.propsType = propsType;
        }

        /**
         * Two InitOutFitList states are equal when their propsType fields are the same object,
         * compared by reference.
         */
        public boolean equals(Object obj) {
            boolean result;
            if (this == obj) {
                result = true;
            } else if (!(obj instanceof InitOutFitList)) {
                result = false;
            } else {
                InitOutFitList initOutFitList = (InitOutFitList) obj;
                if (propsType == initOutFitList.propsType) {
                    result = true;
                } else {
                    return false;
                }
            }
            return result;
        }

        /**
         * Agrees with equals; throws NullPointerException if propsType is null.
         */
        public int hashCode() {
            return propsType.hashCode();
        }

        public String toString() {
            return "InitOutFitList(propsType=" + propsType + ")";
        }
    }

    public static final class Loading extends PropsState2 {
        public static final Loading INSTANCE = new Loading();
    }

    public static final class Failed extends PropsState2 {
        public static final Failed INSTANCE = new Failed();
    }

    /**
     * Carries the id of the item to apply and its outfit type.
     */
    public static final class UseOutFit extends PropsState2 {
        public final int itemId;
        public final OutFitType outFitType;

        public UseOutFit(int itemId, OutFitType outFitType) {
            this.itemId = itemId;
            this.outFitType = outFitType;
        }

        /**
         * Equal only when itemId matches and outFitType is the same object; the id is checked
         * first.
         */
        public boolean equals(Object obj) {
            boolean result;
            boolean sameId;
            if (this == obj) {
                result = true;
            } else if (!(obj instanceof UseOutFit)) {
                result = false;
            } else {
                UseOutFit useOutFit = (UseOutFit) obj;
                if (itemId != useOutFit.itemId) {
                    sameId = false;
                } else {
                    sameId = true;
                }
                if (!sameId) {
                    return false;
                }
                if (outFitType == useOutFit.outFitType) {
                    result = true;
                } else {
                    return false;
                }
            }
            return result;
        }

        /**
         * Mixes both fields compared in equals; for example UseOutFit(2, t) hashes to t.hashCode()
         * + 62.
         */
        public int hashCode() {
            return outFitType.hashCode() + (itemId * 31);
        }

        public String toString() {
            return "UseOutFit(id=" + itemId + ", type=" + outFitType + ")";
        }
    }
}
