// Stand-in for the Millennial Media SDK's com.millennialmedia.internal.AdPlacementReporter: the
// placement's reporter, named only, and the auction records whose fields the project reads. A play
// list item's auction comes from the ad service, which is not rebuilt here, so it is left to the instance.
package com.millennialmedia.internal;

import java.util.List;

public class AdPlacementReporter {
    public abstract static class PlayListItemReporter {
        public String buyer;

        public String itemId;

        public abstract SuperAuction getSuperAuction();
    }

    public static class SuperAuction {
        public List<Bidder> bidders;

        public List<DemandSource> demandSources;
    }

    public static class Bidder {
        public String price;

        public String type;
    }

    public static class DemandSource {
        public String tag;

        public String type;
    }
}
