// Stand-in for the Rong Cloud push SDK (no push service can be had): push channels.
package io.rong.push;

public enum PushType {
    RONG("RONG"), HUAWEI("HW"), XIAOMI("MI"), GOOGLE_FCM("FCM"), MEIZU("MEIZU"), VIVO("VIVO"),
    OPPO("OPPO"), HONOR("HONOR"), UNKNOWN("UNKNOWN");

    private final String name;

    PushType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /** The type whose enum name or short name is type; UNKNOWN for null or no match. */
    public static PushType getType(String type) {
        for (PushType pushType : values()) {
            if (pushType.name().equals(type) || pushType.name.equals(type)) return pushType;
        }
        return UNKNOWN;
    }
}
