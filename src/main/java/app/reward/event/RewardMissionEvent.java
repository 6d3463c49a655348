/*
 * Events for the reward mission screen: loading the mission list for a task type, claiming one
 * task's award, and a field-less success event for an ads task. Each one compares by its fields,
 * and the hash codes mix those fields with a factor of 31.
 */
package app.reward.event;

import com.next.base.ui.framework.Placeholder;

public abstract class RewardMissionEvent extends Placeholder {

    public static final class LoadRewardMissionList extends RewardMissionEvent {
        public final int taskType;

        public LoadRewardMissionList() {
            // A no-argument load uses task type 0.
            this(0);
        }

        public LoadRewardMissionList(int taskType) {
            this.taskType = taskType;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Equal only to another load event with the same task type.
            return (obj instanceof LoadRewardMissionList) && this.taskType == ((LoadRewardMissionList) obj).taskType;
        }

        public int hashCode() {
            return Integer.hashCode(this.taskType);
        }

        public String toString() {
            return "LoadRewardMissionList(taskType=" + this.taskType + ")";
        }
    }

    public static final class ReceiveTaskAward extends RewardMissionEvent {
        public final long taskId;
        public final int taskType;

        public ReceiveTaskAward(int taskType, long taskId) {
            this.taskType = taskType;
            this.taskId = taskId;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ReceiveTaskAward)) {
                return false;
            }
            ReceiveTaskAward receiveTaskAward = (ReceiveTaskAward) obj;
            return this.taskType == receiveTaskAward.taskType && this.taskId == receiveTaskAward.taskId;
        }

        public int hashCode() {
            // Combines taskType times 31 with taskId folded by XOR of its high and low 32 bits;
            // taskType 2 and taskId 7 give 62 + 7 = 69.
            int i = this.taskType * 31;
            long taskId = this.taskId;
            return i + ((int) (taskId ^ (taskId >>> 32)));
        }

        public String toString() {
            return "ReceiveTaskAward(taskType=" + this.taskType + ", taskId=" + this.taskId + ")";
        }
    }

    /**
     * Has no fields, so every instance equals every other and all of them hash to 0.
     */
    public static final class WatchAdsTaskSuccess extends RewardMissionEvent {

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof WatchAdsTaskSuccess)) {
                return false;
            }
            ((WatchAdsTaskSuccess) obj).getClass();
            return true;
        }

        public int hashCode() {
            return (int) 0;
        }

        public String toString() {
            // The text always shows zero for both values, as the class holds neither.
            return "WatchAdsTaskSuccess(taskType=0, taskId=0)";
        }
    }
}
