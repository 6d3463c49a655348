// Stand-in for the FaceUnity beauty SDK (its native renderer can't load on the JVM): the SDK's table of system error messages.
package com.faceunity.core.support;

import java.util.HashMap;

public final class SDKController$systemErrorMaps$1 extends HashMap<Integer, String> {
}
