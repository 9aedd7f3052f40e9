// Stand-in for the GroMore SDK: the Splash ad slot (see GMAdSlot).
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotSplash extends GMAdSlot {
    public static class Builder extends GMAdSlot.Builder<Builder, GMAdSlotSplash> {
        public Builder() {
            super(new GMAdSlotSplash());
        }
    }
}
