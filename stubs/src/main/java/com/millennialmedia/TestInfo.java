// Stand-in for the Millennial Media SDK's com.millennialmedia.TestInfo; the project only names it.
package com.millennialmedia;

public class TestInfo {
}
