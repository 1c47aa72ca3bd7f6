package com.dralatec.traceback.ads;
import com.millennialmedia.XIncentivizedEventListener;
import com.millennialmedia.internal.AdPlacementReporter;
import com.millennialmedia.internal.video.VASTParser;
import com.millennialmedia.internal.video.VASTVideoView;
import java.util.List;

/**
 * Wraps ad SDK listeners so that their events get reported.
 */
public final class AdEventForwarder extends Bridge {
    // Counters that drive the opaque branch checks
    static int branchState;
    static int branchStep = 1;
    private static char[] cipherTable;
    private static long cipherKey;
    private String adTag;

    static List getIconClickTrackingUrls(VASTParser.IconClicks clicks) {
        int step = branchStep + 37;
        branchState = step % 128;
        int parity = step % 2;
        List clickTrackingUrls = clicks.clickTrackingUrls;
        int nextStep = branchStep + 41;
        branchState = nextStep % 128;
        int nextParity = nextStep % 2;
        return clickTrackingUrls;
    }

    static List getMediaFiles(VASTParser.LinearAd ad) {
        int step = branchStep + 109;
        branchState = step % 128;
        int parity = step % 2;
        int flag = 0;
        int odd = parity != 0 ? 1 : 0;
        List mediaFiles = ad.mediaFiles;
        if (odd == 1) {
            try {
                ((AdEventForwarder) null).superHashCode();
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        int nextStep = branchState + 57;
        branchStep = nextStep % 128;
        if ((nextStep % 2 == 0 ? 1 : flag) != 1) {
            return mediaFiles;
        }
        try {
            ((AdEventForwarder) null).superHashCode();
            return mediaFiles;
        } catch (Throwable thrown) {
            throw thrown;
        }
    }

    static String getMediaFileUrl(VASTParser.MediaFile file) {
        int step = branchStep + 11;
        branchState = step % 128;
        int parity = step % 2;
        String url = file.url;
        int nextStep = branchState + 103;
        branchStep = nextStep % 128;
        if ((nextStep % 2 == 0 ? 1 : 0) != 0) {
            try {
                int trap = 64 / 0;
                return url;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        return url;
    }

    static String getVideoClickThrough(VASTParser.VideoClicks clicks) {
        int step = branchState + 77;
        branchStep = step % 128;
        int parity = step % 2;
        String clickThrough = clicks.clickThrough;
        int nextStep = branchState + 111;
        branchStep = nextStep % 128;
        if ((nextStep % 2 == 0 ? 13 : 92) != 92) {
            try {
                int trap = 17 / 0;
                return clickThrough;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        return clickThrough;
    }

    static List getVideoClickTrackingUrls(VASTParser.VideoClicks clicks) {
        int step = branchState + 13;
        branchStep = step % 128;
        int marker = step % 2 == 0 ? 47 : 55;
        List clickTrackingUrls = clicks.clickTrackingUrls;
        if (marker == 47) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        return clickTrackingUrls;
    }

    static List getCustomClickUrls(VASTParser.VideoClicks clicks) {
        int step = branchStep + 67;
        branchState = step % 128;
        int parity = step % 2;
        List customClickUrls = clicks.customClickUrls;
        int nextStep = branchState + 27;
        branchStep = nextStep % 128;
        if ((nextStep % 2 == 0 ? 1 : 0) != 0) {
            try {
                ((AdEventForwarder) null).superHashCode();
                return customClickUrls;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        return customClickUrls;
    }

    static VASTParser.ButtonClicks getButtonClicks(VASTParser.Button button) {
        int step = branchStep + 33;
        branchState = step % 128;
        int parity = step % 2;
        VASTParser.ButtonClicks buttonClicks = button.buttonClicks;
        int nextStep = branchStep + 25;
        branchState = nextStep % 128;
        if ((nextStep % 2 != 0 ? 0 : 1) != 0) {
            return buttonClicks;
        }
        try {
            int length = ((Object[]) null).length;
            return buttonClicks;
        } catch (Throwable thrown) {
            throw thrown;
        }
    }

    static String getButtonClickThrough(VASTParser.ButtonClicks clicks) {
        int step = branchStep + 13;
        branchState = step % 128;
        int parity = step % 2;
        String clickThrough = clicks.clickThrough;
        int nextStep = branchStep + 33;
        branchState = nextStep % 128;
        if ((nextStep % 2 != 0 ? 0 : 1) != 1) {
            try {
                ((AdEventForwarder) null).superHashCode();
                return clickThrough;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        return clickThrough;
    }

    static List getButtonClickTrackingUrls(VASTParser.ButtonClicks clicks) {
        int step = branchStep + 117;
        branchState = step % 128;
        int parity = step % 2;
        List clickTrackingUrls = clicks.clickTrackingUrls;
        int nextStep = branchStep + 75;
        branchState = nextStep % 128;
        int nextParity = nextStep % 2;
        return clickTrackingUrls;
    }

    static String getBidderType(AdPlacementReporter.Bidder bidder) {
        int step = branchStep + 21;
        branchState = step % 128;
        int parity = step % 2;
        String type = bidder.type;
        int nextStep = branchStep + 11;
        branchState = nextStep % 128;
        if ((nextStep % 2 != 0 ? 26 : 47) != 26) {
            return type;
        }
        try {
            int length = ((Object[]) null).length;
            return type;
        } catch (Throwable thrown) {
            throw thrown;
        }
    }

    static String getBidderPrice(AdPlacementReporter.Bidder bidder) {
        int step = branchState + 51;
        branchStep = step % 128;
        int marker = step % 2 == 0 ? 69 : 19;
        String price = bidder.price;
        if (marker != 19) {
            try {
                ((AdEventForwarder) null).superHashCode();
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        int nextStep = branchStep + 115;
        branchState = nextStep % 128;
        int nextParity = nextStep % 2;
        return price;
    }

    static String getDemandSourceTag(AdPlacementReporter.DemandSource source) {
        int step = branchStep + 123;
        branchState = step % 128;
        int parity = step % 2;
        String tag = source.tag;
        int nextStep = branchStep + 15;
        branchState = nextStep % 128;
        int nextParity = nextStep % 2;
        return tag;
    }

    static String getDemandSourceType(AdPlacementReporter.DemandSource source) {
        int step = branchState + 111;
        branchStep = step % 128;
        int marker = step % 2 == 0 ? 0 : 1;
        String type = source.type;
        if (marker != 1) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        return type;
    }

    static List getBidders(AdPlacementReporter.SuperAuction auction) {
        int step = branchStep + 35;
        branchState = step % 128;
        int parity = step % 2;
        List bidders = auction.bidders;
        int nextStep = branchState + 57;
        branchStep = nextStep % 128;
        if ((nextStep % 2 == 0 ? 1 : 0) != 1) {
            return bidders;
        }
        try {
            int trap = 77 / 0;
            return bidders;
        } catch (Throwable thrown) {
            throw thrown;
        }
    }

    static List getDemandSources(AdPlacementReporter.SuperAuction auction) {
        int step = branchStep + 51;
        branchState = step % 128;
        int parity = step % 2;
        List demandSources = auction.demandSources;
        int nextStep = branchStep + 97;
        branchState = nextStep % 128;
        int nextParity = nextStep % 2;
        return demandSources;
    }

    static String getItemId(AdPlacementReporter.PlayListItemReporter reporter) {
        int step = branchStep + 95;
        branchState = step % 128;
        int marker = step % 2 != 0 ? 0 : 1;
        String itemId = reporter.itemId;
        if (marker != 1) {
            try {
                ((AdEventForwarder) null).superHashCode();
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        return itemId;
    }

    static String getBuyer(AdPlacementReporter.PlayListItemReporter reporter) {
        int step = branchState + 19;
        branchStep = step % 128;
        int marker = step % 2 == 0 ? 1 : 0;
        String buyer = reporter.buyer;
        if (marker != 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        return buyer;
    }

    static AdPlacementReporter.SuperAuction getSuperAuction(AdPlacementReporter.PlayListItemReporter reporter) {
        int step = branchState + 77;
        branchStep = step % 128;
        int marker = step % 2 == 0 ? 1 : 0;
        AdPlacementReporter.SuperAuction superAuction = reporter.getSuperAuction();
        if (marker == 1) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        int nextStep = branchStep + 15;
        branchState = nextStep % 128;
        int nextParity = nextStep % 2;
        return superAuction;
    }

    static List getCreatives(VASTParser.Ad ad) {
        int step = branchStep + 31;
        branchState = step % 128;
        int parity = step % 2;
        List creatives = ad.creatives;
        int nextStep = branchState + 13;
        branchStep = nextStep % 128;
        int nextParity = nextStep % 2;
        return creatives;
    }

    // Decodes a string from the shared character table
    private static String decode(char key, int offset, int length) {
        int step = branchStep + 115;
        branchState = step % 128;
        int parity = step % 2;
        char[] chars = new char[length];
        int index = 0;
        while ((index < length ? 1 : 0) == 1) {
            int loopStep = branchStep + 7;
            branchState = loopStep % 128;
            if ((loopStep % 2 != 0 ? 31 : 89) != 31) {
                chars[index] = (char) (int) (cipherTable[offset + index] ^ index * cipherKey ^ key);
                index++;
                continue;
            }
            chars[index] = (char) (int) (cipherTable[offset + index] - (index & cipherKey) + key);
            index += 106;
        }
        return new String(chars);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Wrapper that forwards events to decorated listeners
    class ListenerForwarder implements VASTVideoView.VASTVideoViewListener, Supplier {
        private static int branchStep = 1;
        private static int branchState;
        private static char tableKey = '\u0006';
        private static char[] charTable = {};
        private AdEventForwarder forwarder = AdEventForwarder.this;
        private VASTVideoView.VASTVideoViewListener listener;
        private AdRequestContext placement;

        ListenerForwarder(VASTVideoView.VASTVideoViewListener listener, AdRequestContext placement) {
            this.listener = listener;
            this.placement = placement;
        }

        @Override
        public void onLoaded() {
            forwarder.dispatch(this, placement,
                    unscramble(30,
                    "",
                    (byte) 74).intern());
            if ((listener != null ? 18 : 36) != 36) {
                int step = branchStep + 53;
                branchState = step % 128;
                if ((step % 2 != 0 ? 25 : 62) != 25) {
                    listener.onLoaded();
                } else {
                    listener.onLoaded();
                    try {
                        ((ListenerForwarder) null).superHashCode();
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                }
                int nextStep = branchState + 5;
                branchStep = nextStep % 128;
                int nextParity = nextStep % 2;
            }
        }

        @Override
        public void onFailed() {
            forwarder.dispatch(this, placement,
                    unscramble(30,
                    "",
                    (byte) 75).intern());
            if ((listener != null ? 0 : 1) != 1) {
                int step = branchStep + 91;
                branchState = step % 128;
                if ((step % 2 != 0 ? 33 : 30) != 30) {
                    listener.onFailed();
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                } else {
                    listener.onFailed();
                }
                int nextStep = branchState + 81;
                branchStep = nextStep % 128;
                if (nextStep % 2 == 0) {}
            }
        }

        @Override
        public void onClicked() {
            int step = branchStep + 81;
            branchState = step % 128;
            int parity = step % 2;
            int flag = 0;
            if ((parity != 0 ? 0 : 1) != 0) {
                forwarder.dispatch(this, placement,
                        unscramble(31,
                        "",
                        (byte) 79).intern());
                if (listener == null) {
                    return;
                }
            } else {
                forwarder.dispatch(this, placement,
                        unscramble(82,
                        "",
                        (byte) 67).intern());
                if ((listener == null ? 1 : flag) == 1) {
                    return;
                }
            }
            listener.onClicked();
            int nextStep = branchState + 121;
            branchStep = nextStep % 128;
            if (nextStep % 2 == 0) {}
        }

        @Override
        public void onIncentiveEarned(XIncentivizedEventListener.XIncentiveEvent event) {
            int step = branchState + 19;
            branchStep = step % 128;
            if (step % 2 == 0) {
                AdEventForwarder outer = this.forwarder;
                AdRequestContext context = placement;
                String eventName = unscramble(81,
                        "",
                        (byte) 23).intern();
                Object[] args = new Object[0];
                args[0] = event;
                outer.dispatch(this, context, eventName, args);
                if ((listener != null ? 16 : 53) != 16) {
                    return;
                }
            } else {
                this.forwarder.dispatch(this, placement,
                        unscramble(39,
                        "",
                        (byte) 74).intern(), event);
                if ((listener != null ? 64 : 25) == 25) {
                    return;
                }
            }
            int nextStep = branchState + 55;
            branchStep = nextStep % 128;
            if (nextStep % 2 == 0) {
                listener.onIncentiveEarned(event);
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            } else {
                listener.onIncentiveEarned(event);
            }
        }

        @Override
        public void onAdLeftApplication() {
            forwarder.dispatch(this, placement,
                    unscramble(41,
                    "",
                    (byte) 13).intern());
            if ((listener == null ? 1 : 0) == 0) {
                listener.onAdLeftApplication();
                int step = branchState + 121;
                branchStep = step % 128;
                if (step % 2 == 0) {}
            }
            int nextStep = branchStep + 65;
            branchState = nextStep % 128;
            int nextParity = nextStep % 2;
        }

        @Override
        public void close() {
            int step = branchState + 9;
            branchStep = step % 128;
            int parity = step % 2;
            forwarder.dispatch(this, placement,
                    unscramble(27,
                    "",
                    (byte) 104).intern());
            if ((listener != null ? 3 : 0) != 0) {
                int listenerStep = branchState + 27;
                branchStep = listenerStep % 128;
                if ((listenerStep % 2 == 0 ? 76 : 52) != 52) {
                    listener.close();
                    try {
                        int trap = 79 / 0;
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                } else {
                    listener.close();
                }
            }
            int nextStep = branchState + 89;
            branchStep = nextStep % 128;
            int nextParity = nextStep % 2;
        }

        @Override
        public final Object get() {
            int step = branchStep + 31;
            branchState = step % 128;
            int parity = step % 2;
            int flag = 1;
            VASTVideoView.VASTVideoViewListener wrapped;
            if ((parity != 0 ? 1 : 0) != 0) {
                wrapped = listener;
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            } else {
                wrapped = listener;
            }
            int nextStep = branchState + 99;
            branchStep = nextStep % 128;
            if ((nextStep % 2 != 0 ? 0 : flag) != 0) {
                try {
                    ((ListenerForwarder) null).superHashCode();
                    return wrapped;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
            return wrapped;
        }

        // Decodes a pairwise-scrambled string using the character grid
        private static String unscramble(int length, String data, byte shift) {
            Object source = data;
            int step = branchState + 95;
            branchStep = step % 128;
            if ((step % 2 == 0 ? 29 : 40) != 40) {
                try {
                    ((ListenerForwarder) null).superHashCode();
                } catch (Throwable thrown) {
                    throw thrown;
                }
                if (data != null) {
                    source = data.toCharArray();
                }
            } else if (data != null) {
                source = data.toCharArray();
            }
            char[] input = (char[]) source;
            char[] table = charTable;
            char key = tableKey;
            char[] output = new char[length];
            if (length % 2 != 0) {
                length--;
                output[length] = (char) (input[length] - shift);
            }
            if (length > 1) {
                for (int index = 0; index < length; index += 2) {
                    char first = input[index];
                    int pairIndex = index + 1;
                    char second = input[pairIndex];
                    if ((first == second ? 0 : 1) != 1) {
                        int pairStep = branchStep + 121;
                        branchState = pairStep % 128;
                        if ((pairStep % 2 != 0 ? 3 : 30) != 3) {
                            output[index] = (char) (first - shift);
                            output[pairIndex] = (char) (second - shift);
                        } else {
                            output[index] = (char) (first >>> shift);
                            output[index / 1] = (char) (second << shift);
                        }
                    } else {
                        int firstRow = com.dralatec.traceback.ads.CharGrid.rowOf(first, key);
                        int firstColumn = com.dralatec.traceback.ads.CharGrid.columnOf(first, key);
                        int secondRow = com.dralatec.traceback.ads.CharGrid.rowOf(second, key);
                        int secondColumn = com.dralatec.traceback.ads.CharGrid.columnOf(second, key);
                        if ((firstColumn == secondColumn ? 0 : 1) != 1) {
                            int firstNextRow = com.dralatec.traceback.ads.CharGrid.nextIndex(firstRow, key);
                            int secondNextRow = com.dralatec.traceback.ads.CharGrid.nextIndex(secondRow, key);
                            int firstCell = com.dralatec.traceback.ads.CharGrid.cellIndex(firstNextRow, firstColumn, key);
                            int secondCell = com.dralatec.traceback.ads.CharGrid.cellIndex(secondNextRow, secondColumn, key);
                            output[index] = table[firstCell];
                            output[pairIndex] = table[secondCell];
                        } else if ((firstRow == secondRow ? 0 : 1) != 1) {
                            int rowStep = branchState + 41;
                            branchStep = rowStep % 128;
                            int rowParity = rowStep % 2;
                            int firstNextColumn = com.dralatec.traceback.ads.CharGrid.nextIndex(firstColumn, key);
                            int secondNextColumn = com.dralatec.traceback.ads.CharGrid.nextIndex(secondColumn, key);
                            int firstCell = com.dralatec.traceback.ads.CharGrid.cellIndex(firstRow, firstNextColumn, key);
                            int secondCell = com.dralatec.traceback.ads.CharGrid.cellIndex(secondRow, secondNextColumn, key);
                            output[index] = table[firstCell];
                            output[pairIndex] = table[secondCell];
                        } else {
                            int firstCell = com.dralatec.traceback.ads.CharGrid.cellIndex(firstRow, secondColumn, key);
                            int secondCell = com.dralatec.traceback.ads.CharGrid.cellIndex(secondRow, firstColumn, key);
                            output[index] = table[firstCell];
                            output[pairIndex] = table[secondCell];
                        }
                    }
                }
            }
            return new String(output);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }
}
