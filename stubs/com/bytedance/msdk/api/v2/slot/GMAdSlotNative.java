// Stand-in for the GroMore SDK: the Native ad slot (see GMAdSlot).
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotNative extends GMAdSlot {
    public static class Builder extends GMAdSlot.Builder<Builder, GMAdSlotNative> {
        public Builder() {
            super(new GMAdSlotNative());
        }
    }
}
