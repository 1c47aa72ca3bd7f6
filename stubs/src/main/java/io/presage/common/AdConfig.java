// Stand-in for the Presage (Ogury) ad SDK's io.presage.common.AdConfig; the project only names it.
package io.presage.common;

public class AdConfig {
}
