package app.network.monitor;

/**
 * The device security service that DeviceComponent hands out as its security member.
 */
public interface SessionManager {
}
