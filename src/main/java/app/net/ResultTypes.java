/*
 * Holds the two result types the callbacks deliver. ResponseData carries the received bytes with
 * their size, code, message and flags, and StatusInfo carries the final status code, description
 * and request statistics.
 */
package app.net;

import anet.channel.statist.RequestStatistic;

public class ResultTypes {
    public static interface ResponseData {
        public byte[] getBytes();

        public int getSize();

        public int getCode();

        public String getMessage();

        public int getFlags();
    }
    /************************** 结果信息接口 ********************************/
    public static interface StatusInfo {
        int getStatusCode();

        String getDesc();

        RequestStatistic getStatistic();
    }
}
