// Stand-in for the Millennial Media SDK's com.millennialmedia.BidRequestErrorStatus; the project only
// names it.
package com.millennialmedia;

public class BidRequestErrorStatus {
}
