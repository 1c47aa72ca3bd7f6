// Stand-in for the Vungle ad SDK's com.vungle.warren.model.Report; the project only names it.
package com.vungle.warren.model;

public class Report {
}
