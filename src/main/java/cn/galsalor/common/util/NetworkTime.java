package cn.galsalor.common.util;

/**
 * 网络时间：本机时间加上服务器下发的时间差
 */
public class NetworkTime {

    private static final NetworkTime INSTANCE = new NetworkTime();

    /**
     * Server time minus this device's time, in milliseconds; 0 until the first updateTime.
     */
    private volatile long interval = 0L;

    private NetworkTime() {
    }

    public static NetworkTime getInstance() {
        return INSTANCE;
    }

    /**
     * @param interval 服务器时间与本机时间之差（毫秒）
     */
    public void updateTime(long interval) {
        this.interval = interval;
    }

    /**
     * 当前网络时间（毫秒）
     */
    public long getCurrentNetworkTime() {
        return System.currentTimeMillis() + interval;
    }
}
