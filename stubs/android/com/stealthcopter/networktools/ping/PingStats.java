package com.stealthcopter.networktools.ping;

/**
 * Replacement for networktools PingStats (not served): handed to onFinished once the single ping
 * is done; its callers read nothing from it.
 */
public class PingStats {
}
