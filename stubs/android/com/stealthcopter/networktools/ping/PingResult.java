package com.stealthcopter.networktools.ping;

/**
 * Replacement for networktools PingResult (not served): result is the round trip in milliseconds,
 * null when the host did not answer within the time-out.
 */
public class PingResult {
    public final Float result;

    public PingResult(Float result) {
        this.result = result;
    }
}
