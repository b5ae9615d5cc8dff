/* Stand-in for Huawei Ads: keeps the slot ids, ignores the rest. */
package com.huawei.openalliance.ad.beans.parameter;

import java.util.List;

public class AdSlotParam {
    private final List<String> adIds;

    private AdSlotParam(List<String> adIds) { this.adIds = adIds; }

    /** The first slot id, or null when there is none. */
    public String getFirstAdId() { return adIds == null || adIds.isEmpty() ? null : adIds.get(0); }

    public static class Builder {
        private List<String> adIds;

        public Builder setAdIds(List<String> adIds) {
            this.adIds = adIds;
            return this;
        }

        public Builder setTest(boolean test) { return this; }

        public Builder setDeviceType(int deviceType) { return this; }

        public Builder setOrientation(int orientation) { return this; }

        public AdSlotParam build() { return new AdSlotParam(adIds); }
    }
}
