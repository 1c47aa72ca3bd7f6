// Stand-in for the Vungle ad SDK's com.vungle.warren.ui.state.OptionsState; the project only names it.
package com.vungle.warren.ui.state;

public class OptionsState {
}
