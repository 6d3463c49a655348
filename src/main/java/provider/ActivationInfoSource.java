// Missing interface: the activation settings the service registry hands out (ActivationStateProvider implements it).
package provider;

public interface ActivationInfoSource {
    String getAppId();

    String getAppKey();

    String getChannel();

    boolean isStatsEnabled();

    boolean isCacheEnabled();

    boolean isDebugMode();

    boolean isLogEnabled();

    String getExtraInfo();
}
