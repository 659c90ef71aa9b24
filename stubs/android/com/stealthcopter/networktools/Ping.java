package com.stealthcopter.networktools;

import com.stealthcopter.networktools.ping.PingResult;
import com.stealthcopter.networktools.ping.PingStats;

import java.net.InetAddress;

/**
 * Replacement for networktools Ping (a JitPack library, not served): one round trip to the host,
 * timed on a background thread with InetAddress.isReachable (ICMP echo where allowed, else a TCP
 * connection attempt, which a refusal also answers). An unknown host goes to onError.
 */
public class Ping {

    public interface PingListener {
        void onResult(PingResult pingResult);

        void onFinished(PingStats pingStats);

        void onError(Exception e);
    }

    private final String address;
    private int timeOutMillis = 1000;

    private Ping(String address) {
        this.address = address;
    }

    public static Ping onAddress(String address) {
        return new Ping(address);
    }

    public Ping setTimeOutMillis(int timeOutMillis) {
        this.timeOutMillis = timeOutMillis;
        return this;
    }

    public void doPing(PingListener listener) {
        new Thread(() -> {
            try {
                InetAddress host = InetAddress.getByName(address);
                long start = System.nanoTime();
                boolean reachable = host.isReachable(timeOutMillis);
                float millis = (System.nanoTime() - start) / 1_000_000f;
                listener.onResult(new PingResult(reachable ? millis : null));
                listener.onFinished(new PingStats());
            } catch (Exception e) {
                listener.onError(e);
            }
        }, "Ping " + address).start();
    }
}
