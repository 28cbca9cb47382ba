// Stand-in for JVerification's JVerifyCollectControl (not served here): which device data may be collected.
package cn.jiguang.verifysdk.api;

public class JVerifyCollectControl {
    private final boolean cell, imei, mac, imsi;

    private JVerifyCollectControl(Builder b) {
        cell = b.cell;
        imei = b.imei;
        mac = b.mac;
        imsi = b.imsi;
    }

    public static class Builder {
        private boolean cell = true, imei = true, mac = true, imsi = true;

        public Builder cell(boolean v) { cell = v; return this; }
        public Builder imei(boolean v) { imei = v; return this; }
        public Builder mac(boolean v) { mac = v; return this; }
        public Builder imsi(boolean v) { imsi = v; return this; }

        public JVerifyCollectControl build() {
            return new JVerifyCollectControl(this);
        }
    }
}
