// Stand-in for the Millennial Media SDK's com.millennialmedia.internal.adcontrollers.AdController; the
// project only names it.
package com.millennialmedia.internal.adcontrollers;

public class AdController {
}
