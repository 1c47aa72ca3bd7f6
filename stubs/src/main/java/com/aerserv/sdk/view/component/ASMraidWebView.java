// Stand-in for the AerServ ad SDK's com.aerserv.sdk.view.component.ASMraidWebView; the project only names it.
package com.aerserv.sdk.view.component;

public class ASMraidWebView {
}
